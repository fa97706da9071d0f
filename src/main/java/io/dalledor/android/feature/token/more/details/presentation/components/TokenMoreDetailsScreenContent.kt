/*
 * Renders the token more-details screen as a lazy, vertically scrolling list built from the
 * state's item list, picking a composable for each entry by its concrete type. Each row sets its
 * own full width and horizontal padding from the shared Gap scale. Taps in the rows are turned
 * into TokenMoreDetailsAction values and sent through the single action callback. The function
 * holds no state of its own, so what it shows changes only when the caller passes a new state.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.token.more.details.models.BuyPremiumUIItem
import io.dalledor.android.feature.token.more.details.models.ChainDistributionListUIItem
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem
import io.dalledor.android.feature.token.more.details.models.HeaderUIItem
import io.dalledor.android.feature.token.more.details.models.NavigationData
import io.dalledor.android.feature.token.more.details.models.PnlStatUIItem
import io.dalledor.android.feature.token.more.details.models.TabsUIItem
import io.dalledor.android.feature.token.more.details.presentation.TokenMoreDetailsAction
import io.dalledor.android.feature.token.more.details.state.TokenMoreDetailsUIState

/**
 * Stateless entry point for the screen body: the caller owns the state and handles every action,
 * and the modifier applies only to the outer list, not to the rows.
 */
@Composable
internal fun TokenMoreDetailsScreenContent(
    modifier: Modifier = Modifier,
    state: TokenMoreDetailsUIState,
    action: (action: TokenMoreDetailsAction) -> Unit,
) {
    // Spacing comes from the column's arrangement rather than from per-row padding, so rows only
    // add horizontal padding.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Gap.m),
    ) {
        // The list order in state.items is the on-screen order, and each row's layout depends only
        // on the item's runtime type.
        items(state.items) { item ->
            when (item) {
                is HeaderUIItem -> HeaderItem(
                        modifier = Modifier
                          .fillMaxWidth()
                          .padding(
                            horizontal = Gap.gap,
                          ),
                        uiItem = item,
                )

                is PnlStatUIItem -> PnlStatItem(
                    modifier = Modifier
                      .fillMaxWidth()
                      .padding(
                        horizontal = Gap.gap,
                      ),
                    uiItem = item,
                )

                is ChainDistributionListUIItem -> {
                    // An empty chain list still occupies a lazy row but draws no content for it.
                    if (item.itemList.isNotEmpty()) {
                        // Expanding the list only reports NetworkDistributionExpanded; this
                        // composable does not change itemList itself.
                        ChainDistributionListItem(
                                modifier = Modifier.fillMaxWidth(),
                                itemList = item.itemList,
                                topDividerVisible = false,
                                titleTopGap = Gap.none,
                                listStartEndGap = Gap.s,
                                titleStartGap = Gap.gap,
                                onExpandListClick = {
                                    action(TokenMoreDetailsAction.NetworkDistributionExpanded)
                                }
                         )
                    }
                }

                is TabsUIItem -> {
                    // TabsItem reports the tapped tab as a Boolean, true for the wallet tab and
                    // false for the DeFi tab.
                    TabsItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap),
                        uiItem = item,
                        tabClick = { isWallet ->
                            if (isWallet) {
                                // Any true value maps to WalletTabClick.
                                action(TokenMoreDetailsAction.WalletTabClick)
                            } else {
                                // Every other click, meaning false, maps to DefiTabClick.
                                action(TokenMoreDetailsAction.DefiTabClick)
                            }
                        },
                        horizontalGap = Gap.none,
                        verticalGap = Gap.none,
                    )
                }

                is DistributionByUIItem -> DistributionByItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.xxs)
                        .safeClick(ripple = DalledorRipple.Ripple(isBounded = true)) {
                            // The whole padded row is the click target, and the action is chosen
                            // from the item's navigationData: an App target sends its url, and an
                            // Account target sends its address.
                            when (val navData = item.navigationData) {
                                is NavigationData.App -> {
                                    action(TokenMoreDetailsAction.AppClick(navData.url))
                                }

                                is NavigationData.Account -> {
                                    action(TokenMoreDetailsAction.AccountClick(navData.address))
                                }

                                // Rows without navigation data send no action when tapped.
                                null -> Unit
                            }
                        },
                    uiItem = item,
                    verticalGap = Gap.none,
                )

                is BuyPremiumUIItem -> BuyPremiumItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Gap.gap,
                        ),
                    onAction = action
                )
            }
        }
    }
}

/**
 * Preview with an empty item list, so it shows only the empty LazyColumn and no rows.
 */
@ScreenContentPreview
@Composable
private fun WalletsWatchlistScreenContentPreview() {
    TokenMoreDetailsScreenContent(
        state = TokenMoreDetailsUIState(items = emptyList()),
        action = {},
    )
}
