/*
 * Describes a client error as an analytics event whose map sends type, wallet provider and message
 * under snake_case keys.
 */
package io.dalledor.android.analytics.models

data class GeneralErrorInfo(
    val type: String,
    val message: String,
    val walletProvider: String
) : MetabaseEvent {
    override val name: String = "General: Client Error"
    override val path: String = "client_error"
    /**
     * Starts empty and is left out of the map.
     */
    override var userId: String = ""
    override fun toHashMap(): HashMap<String, Any> =
        hashMapOf(
            "type" to type,
            "wallet_provider" to walletProvider,
            "message" to message
        )
}
