/*
 * Describes a button press as a Metabase event whose name and path come from its ButtonType, so
 * one class covers both general and loyalty presses. toHashMap sends the wallet, screen and button
 * name but not the type, which shows only through the name and path.
 */
package io.dalledor.android.analytics.models

class ButtonPressedMetabaseEvent(
    private val address: String,
    private val walletProvider: String,
    private val screenName: String,
    private val buttonName: String,
    private val buttonType: ButtonType
) : MetabaseEvent {
    override val name: String
        get() = buttonType.nameEvent
    override val path: String
        get() = buttonType.path
    override var userId: String = ""

    override fun toHashMap(): HashMap<String, Any> {
        return hashMapOf(
            "wallet_address" to address,
            "wallet_provider" to walletProvider,
            "screen_name" to screenName,
            "button_name" to buttonName
        )
    }

    enum class ButtonType(
        val nameEvent: String,
        val path: String
    ) {
        GENERAL("General: Button Pressed", "button_pressed"),
        LOYALTY("Loyalty: Button Pressed", "loyalty_button_pressed")
    }
}
