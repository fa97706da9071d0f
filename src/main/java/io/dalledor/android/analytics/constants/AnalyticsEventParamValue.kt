/*
 * Defines capitalized, space-separated strings, unlike the snake_case keys in
 * AnalyticsEventParamName, with the asset-related ones grouped in a nested Asset object.
 */
package io.dalledor.android.analytics.constants

object AnalyticsEventParamValue {
   const val AVAILABLE_IN_PREMIUM = "Available in Premium"
    const val MY_WALLETS = "My Wallets"
    const val BRIDGE = "Bridge"
    const val SEND = "Send"
    const val SWAP = "Swap"
    const val SHARE = "Share"
    const val FAVOURITE = "Favourite"

    /**
     * ASSET here has the same text as AnalyticsEventParamName.Asset.ASSET. Warpcast and Explorer
     * use mixed-case constant names, so references must match that casing.
     */
    object Asset{
        const val ASSET = "Asset"
        const val ADDRESS_COPIED = "Asset Address Copied"
        const val MORE_DETAILS = "More Details"
        const val WALLET_SELECTOR = "Wallet Selector"
        const val NETWORK_DISTRIBUTION = "Network Distribution"
        const val REPORT = "Report"
        const val TWITTER = "Twitter"
        const val Warpcast = "Warpcast"
        const val DEXSCREENER = "Dexscreener"
        const val Explorer = "Explorer"
        const val ASSET_MORE_DETAILS_SCREEN = "Asset More Details"
    }
}
