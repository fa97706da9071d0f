/*
 * Defines a composable lambda that draws AccountExpandedTokenListScreenContent filling the
 * available size. It passes a fixed state with no items, title "Wallet", allocation "17.02%" and
 * no refresh in progress, plus an onAction that ignores every action.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.account.expanded.token.list.state.AccountExpandedTokenListUIState

internal val accountExpandedTokenListScreenContentLambda = @Composable {
    AccountExpandedTokenListScreenContent(
        modifier = Modifier.fillMaxSize(),
        state = AccountExpandedTokenListUIState(
            itemList = emptyList(),
            title = "Wallet",
            formattedPercentageAllocation = "17.02%",
            iconUrl = "",
            isRefreshing = false
        ),
        onAction = { }
    )
}
