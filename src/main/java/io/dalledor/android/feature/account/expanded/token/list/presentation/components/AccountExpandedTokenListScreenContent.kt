/*
 * Renders a token list screen whose rows can be tapped and which refreshes on a downward pull.
 * Data comes in through the UI state and user input goes out through onAction: a pull sends
 * RefreshData, and a row tap sends TokenClick with that row's asset code. The spinner follows
 * state.isRefreshing, so the caller must set it back to false once the refresh ends.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.account.expanded.token.list.presentation.AccountExpandedTokenListAction
import io.dalledor.android.feature.account.expanded.token.list.state.AccountExpandedTokenListUIState
import io.dalledor.android.ui.components.compose.TokenPositionItem
import io.dalledor.android.ui.components.items.TokenPositionUIItem

@Composable
fun AccountExpandedTokenListScreenContent(
    modifier: Modifier,
    state: AccountExpandedTokenListUIState,
    onAction: (action: AccountExpandedTokenListAction) -> Unit
) {
    // One remembered pull-refresh state is shared by the list's pullRefresh modifier and the
    // indicator. Both must get this same instance so that the pull distance and the spinner stay
    // in step.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = { onAction(AccountExpandedTokenListAction.RefreshData) }
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The pull gesture is read from the list itself, which fills the Box so that an empty
        // list still gives the whole area to pull on.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            // Rows are keyed by the item's hashCode rather than by their position, so list changes
            // are tracked per item. The index parameter goes unused.
            itemsIndexed(
                items = state.itemList,
                key = { _, uiItem -> uiItem.hashCode() }
            ) { index, uiItem ->
                when (uiItem) {
                    is TokenPositionUIItem -> {
                        // safeClick comes before padding, so the click area and the bounded ripple
                        // cover the padded row and not just its inner content.
                        TokenPositionItem(
                            modifier = Modifier
                                .safeClick(
                                    ripple = DalledorRipple.Ripple(isBounded = true)
                                ) { onAction(AccountExpandedTokenListAction.TokenClick(uiItem.assetCode)) }
                                .padding(horizontal = Gap.gap, vertical = Gap.s)
                                .fillMaxWidth(),
                            uiItem = uiItem
                        )
                    }
                }
            }
        }

        // It is declared after the list inside the Box, so it draws on top of the list, centred at
        // the top edge.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@ScreenContentPreview
@Composable
private fun AccountExpandedTokenListScreenContentPreview() {
    DalledorTheme {
        // The preview uses an empty, non-refreshing state, so it shows no rows and no spinner.
        AccountExpandedTokenListScreenContent(
            modifier = Modifier.fillMaxSize(),
            state = AccountExpandedTokenListUIState(
                itemList = emptyList(),
                title = "Wallet",
                formattedPercentageAllocation = "17.02%",
                iconUrl = null,
                isRefreshing = false
            ),
            onAction = {}
        )
    }
}
