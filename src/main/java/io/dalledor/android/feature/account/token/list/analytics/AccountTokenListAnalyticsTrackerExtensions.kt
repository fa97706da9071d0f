/*
 * Sends a screen-opened analytics event for the token list. The screen is named "All wallets" when
 * the account address is the literal "all_wallets" and "Overview" otherwise. The event carries the
 * address and two value sums taken over every chain in the state, not just the selected chain.
 */
package io.dalledor.android.feature.account.token.list.analytics

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState

fun AnalyticsManager.trackScreenViewed(state: AccountTokenListState) {
    val name =
        if (state.accountAddress == "all_wallets") {
            "All wallets"
        } else {
            "Overview"
        }
    trackOpenedScreen(
        name,
        null,
        buildMap<String, Any> {
            put("wallet_address", state.accountAddress)
            put(
                "wallet_value",
                state.byApps.values.flatten()
                    .filter { it.appInfo.id == "wallet" }.sumOf { it.value ?: 0.0 },
            )
            put(
                "protocols_value",
                state.byTokens.values.flatten()
                    .sumOf { it.value },
            )
        },
    )
}
