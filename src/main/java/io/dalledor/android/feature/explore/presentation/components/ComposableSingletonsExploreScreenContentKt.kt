/*
 * Holds two stored composable lambdas for the explore screen: a fixed-height gap for use as lazy
 * list item content, and a full ExploreScreenContent rendering. The second builds an
 * ExploreUIState from a flat UIItem list. In that list, each header is followed by a
 * SpaceUIItem(Gap.s), then one section, then a SpaceUIItem(Gap.xxl). The exception is the first
 * header, whose quests banner comes before its small gap. Every list section is filled by an
 * endless generator cut down to ten items, and the action handler is a no-op.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.feature.explore.R
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.explore.state.ExploreUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.DetailedBannerCardUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.SiteItemUI
import io.dalledor.android.ui.components.items.SmallWalletCardUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.TokenUIItem

/** Spacer item and preview content for [ExploreScreenContent]. */
@Suppress("ktlint:standard:max-line-length")
object ComposableSingletonsExploreScreenContentKt {
    /**
     * The LazyItemScope receiver means this lambda can only be called where such a scope is
     * supplied, as it is for lazy list item content. There it adds a vertical gap of Gap.gap.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(Gap.gap),
        )
    }

    /**
     * The state mixes headers, SpaceUIItem gaps and sections in display order, and the screen
     * draws them in that order.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ExploreScreenContent(
            uiState = ExploreUIState(
                listOf<UIItem>(
                    HeaderUIItem(R.string.favorites),
                    ExploreUIItem.Quests(
                        emptyList(),
                        "1",
                        "Quests",
                    ),
                    SpaceUIItem(Gap.s),
                    ExploreUIItem.SimpleCardsTextAndIconSection(
                        generateSequence {
                            // generateSequence with only a generator never ends, because this
                            // generator never returns null. take(10) is what bounds it; without
                            // it, toList() would never return. toList() consumes the sequence once
                            // and yields ten suggestions built from identical arguments.
                            SiteItemUI.SiteSuggestionUI(
                                "",
                                "",
                                "dapp",
                                "info",
                                "https://ipfs.io/ipfs/QmaKWMBYsmWHWqTrt3z8Xd3nLK6tM86xNggrVJr3XQdysY",
                                0,
                            )
                        }.take(10).toList(),
                    ),
                    SpaceUIItem(Gap.xxl),
                    HeaderUIItem(R.string.wallet),
                    SpaceUIItem(Gap.s),
                    ExploreUIItem.SmallWalletCardsSection(
                        generateSequence {
                            // This follows the same pattern as the favorites section: ten wallet
                            // cards, each built from the same three strings.
                            SmallWalletCardUIItem(
                                "https://assets.raribleuserdata.com/prod/v1/image/t_avatar_big/aHR0cHM6Ly9pcGZzLmlvL2lwZnMvUW1TckJCWjExOEhwWHF5VGRGZHpXc01IS1A3S3V3clRzS0Mxc2dVMVc5elVUeA==",
                                "Vitalik.eth",
                                "0x123456",
                            )
                        }.take(10).toList(),
                    ),
                    SpaceUIItem(Gap.xxl),
                    HeaderUIItem(R.string.tokens),
                    SpaceUIItem(Gap.s),
                    ExploreUIItem.DetailedCardsSection(
                        generateSequence {
                            // Each token carries one text-and-colour Pair plus a one-element list
                            // of such Pairs. All ten tokens are built from identical arguments.
                            TokenUIItem(
                                "",
                                "Super Token 3000",
                                "https://ipfs.io/ipfs/QmaKWMBYsmWHWqTrt3z8Xd3nLK6tM86xNggrVJr3XQdysY",
                                Pair("1800", DalledorColor.NeutralTertiery),
                                listOf(Pair("1800", DalledorColor.NeutralTertiery)),
                            )
                        }.take(10).toList(),
                    ),
                    SpaceUIItem(Gap.xxl),
                    HeaderUIItem(R.string.nfts),
                    SpaceUIItem(Gap.s),
                    ExploreUIItem.DetailedBannerCardsSection(
                        generateSequence {
                            // Each banner card takes three text-and-colour Pairs. The last uses
                            // PositiveRegular and the other two use OnSurfaceRegular. After this
                            // section the list ends with SpaceUIItem(Gap.xl) rather than Gap.xxl,
                            // and the state sets isStorylyLoaded to true.
                            DetailedBannerCardUIItem(
                                "1",
                                "",
                                "https://ipfs.io/ipfs/QmaKWMBYsmWHWqTrt3z8Xd3nLK6tM86xNggrVJr3XQdysY",
                                "https://assets.raribleuserdata.com/prod/v1/image/t_avatar_big/aHR0cHM6Ly9pcGZzLmlvL2lwZnMvUW1TckJCWjExOEhwWHF5VGRGZHpXc01IS1A3S3V3clRzS0Mxc2dVMVc5elVUeA==",
                                Pair("Doodles", DalledorColor.OnSurfaceRegular),
                                Pair("Volume 5 ETH", DalledorColor.OnSurfaceRegular),
                                Pair("+10%", DalledorColor.PositiveRegular),
                            )
                        }.take(10).toList(),
                    ),
                    SpaceUIItem(Gap.xl),
                ),
                isStorylyLoaded = true,
            ),
            action = {},
        )
    }
}
