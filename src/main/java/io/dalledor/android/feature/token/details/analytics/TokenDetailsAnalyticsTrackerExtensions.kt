/*
 * Records analytics for user actions on the token details screen, which is reported as "Asset".
 * Link taps go through trackLinkClicked and become a "General: Link Clicked" event. Button taps go
 * through trackButtonClick and become a Metabase button-pressed event. Both helpers take the
 * wallet provider from the state's account and fix the screen name. The public functions only
 * choose the link or button label.
 */
package io.dalledor.android.feature.token.details.analytics

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.domain.tokens.models.SocialLinkTypeEntity
import io.dalledor.android.feature.token.details.state.TokenDetailsState

/**
 * Only Warpcast, Dexscreener and X links are tracked, and X is reported as "Twitter"; any other
 * link type hits the empty branch and sends nothing.
 */
fun AnalyticsManager.trackSocialLinkClick(type: SocialLinkTypeEntity, state: TokenDetailsState) {
    when (type) {
        SocialLinkTypeEntity.WARPCAST -> trackLinkClicked(state, "Warpcast")
        SocialLinkTypeEntity.DEXSCREENER -> trackLinkClicked(state, "Dexscreener")
        SocialLinkTypeEntity.X -> trackLinkClicked(state, "Twitter")
        else -> {}
    }
}

fun AnalyticsManager.trackExplorerClick(state: TokenDetailsState) {
    trackLinkClicked(state, "Explorer")
}

private fun AnalyticsManager.trackLinkClicked(state: TokenDetailsState, linkName: String) {
    trackEvent(
        key = "General: Link Clicked",
        params = mapOf(
            "wallet_provider" to state.account.getAnalyticNameProvider(),
            "link_name" to linkName,
            "screen_name" to "Asset",
        ),
    )
}

fun AnalyticsManager.trackSwapButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "Swap")
}

fun AnalyticsManager.trackBridgeButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "Bridge")
}

fun AnalyticsManager.trackSendButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "Send")
}

fun AnalyticsManager.trackFavouriteButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "Favourite")
}

fun AnalyticsManager.trackReportButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "Report")
}

fun AnalyticsManager.trackShareButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "Share")
}

fun AnalyticsManager.trackAddressCopyButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "Asset Address Copied")
}

fun AnalyticsManager.trackMoreDetailsButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "More Details")
}

/**
 * Sends two events in order: first the button press, then a screen-open event naming "My Wallets"
 * and "Asset".
 */
fun AnalyticsManager.trackWalletSelectorButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "Wallet Selector")
    trackOpenedScreen("My Wallets", "Asset")
}

fun AnalyticsManager.trackBuyPremiumButtonClick(state: TokenDetailsState) {
    trackButtonClick(state, "Available in Premium")
}

/**
 * When the state has no account, the address falls back to an empty string instead of being left
 * out. The button type is GENERAL for every button in this file.
 */
private fun AnalyticsManager.trackButtonClick(state: TokenDetailsState, buttonName: String) {
    trackMetabaseEvent(
        ButtonPressedMetabaseEvent(
            address = state.account?.address.orEmpty(),
            screenName = "Asset",
            buttonName = buttonName,
            buttonType = ButtonPressedMetabaseEvent.ButtonType.GENERAL,
            walletProvider = state.account.getAnalyticNameProvider(),
        ),
    )
}
