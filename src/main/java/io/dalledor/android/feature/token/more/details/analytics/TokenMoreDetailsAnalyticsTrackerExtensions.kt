/*
 * Reports button presses on the asset more-details screen as Metabase events; each public
 * extension fixes a button label and hands off to one private helper, which reads the account
 * address and analytics provider from the given state.
 */
package io.dalledor.android.feature.token.more.details.analytics

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.feature.token.more.details.state.TokenMoreDetailsState

fun AnalyticsManager.trackBuyPremiumButtonClick(state: TokenMoreDetailsState) {
    trackButtonClick(state, "Available in Premium")
}

fun AnalyticsManager.trackNetworkDistributionButtonClick(state: TokenMoreDetailsState) {
    trackButtonClick(state, "Network Distribution")
}

/**
 * The screen name and GENERAL type are fixed here, so events from different buttons differ only by
 * buttonName.
 */
private fun AnalyticsManager.trackButtonClick(state: TokenMoreDetailsState, buttonName: String) {
    val analyticsAccountProvider = state.analyticsAccountProvider
    val type = ButtonPressedMetabaseEvent.ButtonType.GENERAL
    val accountAddress = state.accountAddress
    trackMetabaseEvent(
        ButtonPressedMetabaseEvent(
            accountAddress, analyticsAccountProvider,
            "Asset More Details", buttonName, type
        )
    )
}
