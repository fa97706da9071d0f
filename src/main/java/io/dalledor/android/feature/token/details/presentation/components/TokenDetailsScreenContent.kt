/*
 * Draws the token details screen as one LazyColumn inside a pull-to-refresh Box, reporting every
 * interaction through onEvent as a TokenDetailsAction. Section items from the state are matched by
 * type to their composables, with the chart being a classic View hosted through AndroidView. After
 * the sections come, in fixed order, the history rows, an optional loading-more row, the show-more
 * button and the report button. A refresh can come from the pull gesture or from the error item's
 * button. uiState.isRefreshing drives both the gesture state and the indicator, so the spinner
 * stays until the state clears that flag.
 */
package io.dalledor.android.feature.token.details.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.AboutLoadingUIItem
import io.dalledor.android.feature.token.details.models.AboutUIItem
import io.dalledor.android.feature.token.details.models.AccountHoldingsLoadingUIItem
import io.dalledor.android.feature.token.details.models.AccountHoldingsUIItem
import io.dalledor.android.feature.token.details.models.HeaderUIItem
import io.dalledor.android.feature.token.details.models.SimplifiedHistoryActionLoadingUIItem
import io.dalledor.android.feature.token.details.models.SimplifiedHistoryActionUIItem
import io.dalledor.android.feature.token.details.models.SocialLoadingUIItem
import io.dalledor.android.feature.token.details.models.SocialUIItem
import io.dalledor.android.feature.token.details.models.StatsLoadingUIItem
import io.dalledor.android.feature.token.details.models.StatsUIItem
import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction
import io.dalledor.android.feature.token.details.presentation.components.about.AboutSectionItem
import io.dalledor.android.feature.token.details.presentation.components.about.AboutSectionLoadingItem
import io.dalledor.android.feature.token.details.presentation.components.history.SimplifiedHistorySectionItem
import io.dalledor.android.feature.token.details.presentation.components.history.SimplifiedHistorySectionLoadingItem
import io.dalledor.android.feature.token.details.presentation.components.holdings.AccountHoldingsSectionItem
import io.dalledor.android.feature.token.details.presentation.components.holdings.AccountHoldingsSectionLoadingItem
import io.dalledor.android.feature.token.details.presentation.components.social.SocialSectionItem
import io.dalledor.android.feature.token.details.presentation.components.social.SocialSectionLoadingItem
import io.dalledor.android.feature.token.details.presentation.components.stats.StatsSectionItem
import io.dalledor.android.feature.token.details.presentation.components.stats.StatsSectionLoadingItem
import io.dalledor.android.feature.token.details.state.TokenDetailsUIState
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.legacy.views.ChartAction
import io.dalledor.android.ui.components.legacy.views.ChartAndroidItem

/**
 * The scrolling body of the token screen: the sections in the order the state lists them, then the
 * history rows with the more-transactions button, and the report button at the end. Pulling down
 * refreshes everything.
 */
@Composable
internal fun TokenDetailsScreenContent(
    modifier: Modifier,
    uiState: TokenDetailsUIState,
    onEvent: (TokenDetailsAction) -> Unit,
    contentLazyColumnState: LazyListState,
) {
    // The pull state is remembered across recompositions, but its refreshing value is read from
    // uiState. This composable never ends a refresh by itself; the state must turn isRefreshing
    // off.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = { onEvent(TokenDetailsAction.RefreshData) },
    )
    // pullRefresh sits on the Box rather than the list, so the gesture covers the whole content
    // area.
    Box(modifier = modifier.pullRefresh(pullRefreshState)) {
        // The scroll state is owned by the caller, so the position survives here only as long as
        // the caller keeps that state.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = contentLazyColumnState) {
            // One modifier for every section and history row: full width, Gap.gap at the sides and
            // Gap.xs above and below.
            val sectionModifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.gap, vertical = Gap.xs)
            // Section items have no keys, so rows are tracked by position. A section type not
            // listed in this when produces an empty row.
            items(uiState.screenSectionItemList) { item ->
                when (item) {
                    is HeaderUIItem -> HeaderSectionItem(sectionModifier, item, onEvent)
                    is ChartAndroidUIItem -> AndroidView(
                        modifier = Modifier.fillMaxWidth().padding(vertical = Gap.gap),
                        factory = { ChartAndroidItem(it) },
                        update = { chartView ->
                            chartView.update(item.chartUIState) {
                                // Only period clicks are forwarded, together with the chosen
                                // period and the wasClicked flag; every other chart action is
                                // dropped. factory builds the chart view once, while update runs
                                // again on recomposition and pushes this item's chartUIState into
                                // it.
                                when (it) {
                                    is ChartAction.PeriodClick -> onEvent(TokenDetailsAction.ChartPeriodClick(it.chartPeriod, it.wasClicked))
                                    else -> Unit
                                }
                            }
                        },
                    )
                    is StatsUIItem -> StatsSectionItem(sectionModifier, item)
                    is StatsLoadingUIItem -> StatsSectionLoadingItem(sectionModifier)
                    is AccountHoldingsUIItem -> AccountHoldingsSectionItem(sectionModifier, item, onEvent)
                    is AccountHoldingsLoadingUIItem -> AccountHoldingsSectionLoadingItem(sectionModifier, item, onEvent)
                    is SocialUIItem -> SocialSectionItem(sectionModifier, item, onEvent)
                    is SocialLoadingUIItem -> SocialSectionLoadingItem(sectionModifier)
                    is AboutUIItem -> AboutSectionItem(sectionModifier, item)
                    is AboutLoadingUIItem -> AboutSectionLoadingItem(sectionModifier)
                    is ErrorUIItem -> DalledorErrorComponent(
                        title = item.title,
                        button = item.buttonTitle,
                        img = R.drawable.ic_error_img,
                        action = { onEvent(TokenDetailsAction.RefreshData) },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            // A local copy so the four history blocks below all read the same snapshot.
            val history = uiState.historyUIItem
            // itemList holds both real and loading rows. The History title therefore shows as soon
            // as any placeholder is present, not only once real rows arrive.
            if (history.itemList.isNotEmpty()) {
                item {
                    Text(
                        modifier = sectionModifier,
                        text = stringResource(R.string.history),
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.h3,
                    )
                }
            }
            // Real rows are clickable and report their actionId. Loading rows get the same
            // modifier without a click, so they line up with the real rows.
            items(history.itemList) { item ->
                when (item) {
                    is SimplifiedHistoryActionUIItem -> SimplifiedHistorySectionItem(
                        sectionModifier.safeClick { onEvent(TokenDetailsAction.HistoryActionClick(item.actionId)) },
                        item,
                    )
                    is SimplifiedHistoryActionLoadingUIItem -> SimplifiedHistorySectionLoadingItem(sectionModifier)
                }
            }
            // One extra placeholder below the list while more pages load. This is separate from
            // any placeholders already inside itemList.
            if (history.loadingMoreVisible) {
                item { SimplifiedHistorySectionLoadingItem(sectionModifier) }
            }
            // The button and the loading-more row have separate flags, so if the state sets both,
            // both are drawn.
            if (history.moreTransactionButtonVisible) {
                item {
                    DalledorSecondaryButton(
                        modifier = sectionModifier,
                        text = stringResource(R.string.show_more),
                        onClick = { onEvent(TokenDetailsAction.MoreTransactionsButtonClick) },
                    )
                }
            }
            // When visible, the report button is always the last row, after all history content.
            if (uiState.reportTokenButtonVisible) {
                item { ReportTokenItem(sectionModifier, onEvent) }
            }
        }
        // Placed after the LazyColumn, so it is stacked on top of the list at the top centre. It
        // shares pullRefreshState with the gesture modifier, so its position follows the pull.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
