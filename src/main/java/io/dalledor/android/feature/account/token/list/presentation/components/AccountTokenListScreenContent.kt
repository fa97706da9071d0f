/*
 * Renders the account token list screen from an AccountTokenListUIState and turns every user
 * interaction into an AccountTokenListAction passed to onAction. Data moves one way: the state's
 * items go in, and actions come out. A pull-to-refresh Box holds a LazyColumn that picks a
 * composable for each entry of state.items by its runtime type. A refresh indicator is drawn over
 * the list in the same Box. The list and the indicator both follow state.isRefreshing, and the
 * only state this code remembers itself is the pull refresh state.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.account.token.list.R
import io.dalledor.android.feature.account.token.list.presentation.AccountTokenListAction
import io.dalledor.android.feature.account.token.list.presentation.models.AppInfoUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.AssetsTitleWithSettingsIconUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.ChartAndroidUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.ClaimXpBannerUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.FundWalletUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.ReceiveCryptoBannerUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.TokenPositionLoadingUIItem
import io.dalledor.android.feature.account.token.list.presentation.models.TotalValueUIItem
import io.dalledor.android.feature.account.token.list.state.AccountTokenListUIState
import io.dalledor.android.ui.components.compose.BannerItem
import io.dalledor.android.ui.components.compose.TokenPositionItem
import io.dalledor.android.ui.components.items.ErrorUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.TokenPositionUIItem
import io.dalledor.android.ui.components.legacy.views.ChartAction
import io.dalledor.android.ui.components.legacy.views.ChartAndroidItem
import io.dalledor.android.ui.components.models.BannerUIItem
import io.dalledor.android.ui.components.models.DividerUIItem

/**
 * The modifier parameter goes to the outer Box. The list items build their own modifiers from
 * Modifier. The when over each item has no else branch, so an item that matches none of the listed
 * types emits no content and takes no space in the list.
 */
@Composable
fun AccountTokenListScreenContent(
    modifier: Modifier,
    state: AccountTokenListUIState,
    onAction: (AccountTokenListAction) -> Unit,
) {
    // The refreshing flag always comes from state, and onRefresh only sends RefreshData. The
    // spinner therefore stays visible until whoever handles that action sets state.isRefreshing
    // back to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = { onAction(AccountTokenListAction.RefreshData) },
    )
    // pullRefresh is placed on the Box so that the LazyColumn's nested scroll reaches it. An
    // overscroll at the top of the list drives pullRefreshState.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 300.dp bottom padding adds empty scrollable space after the last item. This lets the
        // final entries scroll up past the bottom edge.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 300.dp),
        ) {
            // LazyColumn needs a distinct key for each item. Loading placeholders are keyed by
            // index, the title row by id and everything else by hashCode. Two items with equal
            // hashCodes, or an index that equals another item's hashCode, would produce a
            // duplicate key. When an item's hashCode changes between states, the list treats it as
            // a new item and drops the state remembered under the old key.
            itemsIndexed(
                state.items,
                key = { _, item ->
                    when (item) {
                        is TokenPositionLoadingUIItem -> item.index
                        is AssetsTitleWithSettingsIconUIItem -> item.id
                        else -> item.hashCode()
                    }
                },
            ) { _, item ->
                when (item) {
                    is TokenPositionUIItem -> {
                        // safeClick is applied before padding, so the click area and the bounded
                        // ripple cover the padded row. A tap sends PositionClick with this row's
                        // assetCode.
                        TokenPositionItem(
                            modifier = Modifier
                                .safeClick(
                                    ripple = DalledorRipple.Ripple(isBounded = true),
                                    onClick = {
                                        onAction(AccountTokenListAction.PositionClick(item.assetCode))
                                    },
                                )
                                .padding(horizontal = Gap.gap, vertical = Gap.s)
                                .fillMaxWidth(),
                            uiItem = item,
                        )
                    }

                    is TokenPositionLoadingUIItem -> {
                        // The loading placeholder has no click handler and only gets horizontal
                        // padding.
                        TokenPositionLoadingItem(
                            modifier = Modifier
                                .padding(horizontal = Gap.gap)
                                .fillMaxWidth(),
                        )
                    }

                    is AssetsTitleWithSettingsIconUIItem -> {
                        // The title row gets the nested tabsUIItem rather than the item itself. It
                        // receives onAction unchanged, so it can send any action directly.
                        AssetsTitleWithSettingsIconItem(
                            modifier = Modifier.padding(
                                start = Gap.gap,
                                top = Gap.m,
                                end = Gap.gap,
                            ),
                            uiItem = item.tabsUIItem,
                            onAction = onAction,
                        )
                    }

                    is ChartAndroidUIItem -> {
                        // factory creates a ChartAndroidItem view when the item first enters
                        // composition. update runs again whenever the state it reads changes. The
                        // chart data comes from the screen-level state.chartUIState, not from the
                        // ChartAndroidUIItem, which only marks where the chart sits in the list.
                        AndroidView(
                            modifier = Modifier
                                .padding(vertical = Gap.gap)
                                .fillMaxWidth(),
                            factory = { ChartAndroidItem(it) },
                            update = { chartView ->
                                chartView.update(state.chartUIState) {
                                    // Each ChartAction from the legacy view is translated into a
                                    // screen action. PeriodClick passes both its chartPeriod and
                                    // its wasClicked flag into GetChartForPeriod, so the receiver
                                    // can tell the two apart.
                                    when (it) {
                                        is ChartAction.ChartClick -> onAction(AccountTokenListAction.ChartClick)
                                        is ChartAction.InfoIconClick -> onAction(
                                            AccountTokenListAction.ChartInfoIconClick,
                                        )

                                        is ChartAction.PeriodClick -> onAction(
                                            AccountTokenListAction.GetChartForPeriod(
                                                it.chartPeriod,
                                                it.wasClicked,
                                            ),
                                        )
                                    }
                                }
                            },
                        )
                    }

                    is TotalValueUIItem -> {
                        // The total value block wraps its content instead of filling the width. It
                        // has a larger top gap (Gap.xxl) above it and no click handling.
                        TotalValueItem(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    start = Gap.gap,
                                    top = Gap.xxl,
                                    end = Gap.gap,
                                    bottom = Gap.xs,
                                ),
                            uiItem = item,
                        )
                    }

                    is AppInfoUIItem -> {
                        // Two separate callbacks apply here. A tap anywhere on the padded row
                        // sends AppItemClick with the item's appId. onManagePositionClick forwards
                        // whatever argument the child passes into ManagePositionClickClick.
                        AppInfoItem(
                            modifier = Modifier
                                .safeClick(
                                    ripple = DalledorRipple.Ripple(isBounded = true),
                                    onClick = { onAction(AccountTokenListAction.AppItemClick(item.appId)) },
                                )
                                .padding(
                                    start = Gap.gap,
                                    top = Gap.xxl,
                                    end = Gap.gap,
                                    bottom = Gap.xs,
                                )
                                .fillMaxWidth(),
                            uiItem = item,
                            onManagePositionClick = { onAction(AccountTokenListAction.ManagePositionClickClick(it)) },
                        )
                    }

                    is ClaimXpBannerUIItem -> {
                        // No item data is passed on, only onAction. This means the banner's
                        // content and the actions it sends are decided entirely inside
                        // ClaimXpItem.
                        ClaimXpItem(
                            modifier = Modifier
                                .padding(
                                    start = Gap.gap,
                                    top = Gap.gap,
                                    end = Gap.gap,
                                )
                                .fillMaxWidth(),
                            onAction = onAction,
                        )
                    }

                    is FundWalletUIItem -> {
                        // The three buttons map one to one onto BuyCryptoClick, ReceiveCryptoClick
                        // and TransferCryptoClick. Gap.gap padding is applied on all four sides.
                        FundWalletItem(
                            modifier = Modifier
                                .padding(Gap.gap)
                                .fillMaxWidth(),
                            item = item,
                            onBuyCryptoClick = { onAction(AccountTokenListAction.BuyCryptoClick) },
                            onReceiveClick = { onAction(AccountTokenListAction.ReceiveCryptoClick) },
                            onTransferCryptoClick = { onAction(AccountTokenListAction.TransferCryptoClick) },
                        )
                    }

                    is BannerUIItem -> {
                        // Any action raised by the banner sends BuyCryptoClick, whatever the
                        // content of the BannerUIItem.
                        BannerItem(
                            banner = item,
                            modifier = Modifier
                                .padding(horizontal = Gap.gap)
                                .fillMaxWidth(),
                            onAction = { onAction(AccountTokenListAction.BuyCryptoClick) },
                        )
                    }

                    is ReceiveCryptoBannerUIItem -> {
                        // Unlike the position and app rows, safeClick comes after padding and
                        // fillMaxWidth here. The click area and the ripple therefore cover only
                        // the area inside the Gap.gap inset.
                        ReceiveCryptoBannerItem(
                            modifier = Modifier
                                .padding(Gap.gap)
                                .fillMaxWidth()
                                .safeClick(
                                    onClick = {
                                        onAction(AccountTokenListAction.ReceiveCryptoClick)
                                    },
                                    ripple = DalledorRipple.Ripple(isBounded = true),
                                ),
                        )
                    }

                    is ErrorUIItem -> {
                        // Pressing the retry button sends RetryButtonClick. The title and the
                        // button text come from the item, and the image is a fixed drawable.
                        DalledorErrorComponent(
                            title = item.title,
                            button = item.buttonTitle,
                            img = R.drawable.ic_error_img,
                            action =  { onAction(AccountTokenListAction.RetryButtonClick) },
                            modifier = modifier,
                        )
                    }

                    is DividerUIItem -> {
                        // The height is set to 2.dp first and the horizontal padding last. The
                        // divider row spans the full width, while the drawn line is inset by
                        // Gap.gap on each side.
                        DalledorDivider(
                            modifier = Modifier
                                .height(2.dp)
                                .fillMaxWidth()
                                .padding(horizontal = Gap.gap),
                        )
                    }

                    is SpaceUIItem -> {
                        // The spacer's height comes straight from the item, so the state decides
                        // the spacing between sections.
                        Spacer(Modifier.height(item.height))
                    }
                }
            }
        }
        // The indicator is declared after the LazyColumn, so it is drawn on top of it, centred at
        // the top. It shares pullRefreshState and the same refreshing flag with the pullRefresh
        // modifier, which keeps the pull offset and the spinner in step.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

@ScreenContentPreview
@Composable
private fun AccountTokenListScreenContentPreview() {
    DalledorTheme {
    }
}
