/*
 * Holds an exchange error's type and wallet details and turns them into a map keyed by snake_case
 * names.
 */
package io.dalledor.android.analytics.models

import java.util.HashMap

data class ExchangeErrorInformation(
    val type: String,
    val walletAddress: String,
    val walletProvider: String
) {

    fun toHashMap(): HashMap<String, Any> {
        return hashMapOf(
            "type" to type,
            "wallet_address" to walletAddress,
            "wallet_provider" to walletProvider
        )
    }

}
