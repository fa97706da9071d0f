/*
 * Renders the explore section screen from an ExploreSectionUIState, as a single-column list or,
 * when state.isGridView is set, a two-column grid. Each entry of state.items is drawn by matching
 * its runtime type to a composable, and clicks are turned into ExploreSectionAction values passed
 * to the caller's actionHandler instead of being handled here. Both layouts end with a footer that
 * shows a load-more indicator and sends LoadMore while another page can be fetched. The preview
 * only wraps an empty theme.
 */
package io.dalledor.android.feature.explore.section.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.explore.section.presentation.ExploreSectionAction
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionLoadingUIItem
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionMintForYouUIItem
import io.dalledor.android.feature.explore.section.state.ExploreSectionUIState
import io.dalledor.android.feature.quests.common.QuestItem
import io.dalledor.android.feature.quests.common.model.QuestUIItem
import io.dalledor.android.ui.components.compose.AssetInfoItem
import io.dalledor.android.ui.components.compose.DappsItem
import io.dalledor.android.ui.components.compose.LoadMoreItem
import io.dalledor.android.ui.components.compose.NewDesignEmptyItem
import io.dalledor.android.ui.components.compose.PopularWalletItem
import io.dalledor.android.ui.components.compose.TrendingNftCollectionItem
import io.dalledor.android.ui.components.items.AssetInfoUIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.PopularWalletUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.TrendingNftCollectionUIItem
import io.dalledor.android.ui.components.items.DalledorErrorUIItem
import io.dalledor.android.ui.components.models.SiteInfoUI

/**
 * Stateless: everything it shows comes from state, and its only output is calls to actionHandler,
 * so changing what is shown means changing the state or the action handling upstream.
 */
@Composable
fun ExploreSectionScreenContent(
    modifier: Modifier = Modifier,
    state: ExploreSectionUIState,
    actionHandler: (ExploreSectionAction) -> Unit,
) {

    // The list branch renders every supported item type, while the grid branch renders only
    // QuestUIItem entries, so the same items list looks different depending on this flag.
    if (!state.isGridView) {
        // The list state is remembered inside this branch, so it is only kept while the list
        // layout stays in composition; switching to the grid and back starts a new one.
        LazyColumn(
            modifier = modifier,
            state = rememberLazyListState()
        ) {
            // The filter header is always the first list item; when there are no filters it is
            // still present but emits nothing.
            item {
                if (state.filters.isNotEmpty()) {
                    // Horizontal scrolling lets any number of filter chips stay on one row instead
                    // of wrapping.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(Gap.xxs),
                        verticalAlignment = Alignment.Top
                    ) {
                        // A chip click only reports item.filter through FilterClick; which filter
                        // is selected is decided by whoever handles the action and comes back in
                        // state.filters.
                        state.filters.forEach { item ->
                            ExploreSectionFilterItem(
                                modifier = Modifier,
                                uiItem = item,
                                onClick = {
                                    actionHandler(
                                        ExploreSectionAction.FilterClick(item.filter)
                                    )
                                }
                            )
                        }
                    }

                    // This 16dp gap is added only when the chip row is shown, so an empty filter
                    // list leaves no top space.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // With key null, rows are identified by position, so inserting or removing an entry
            // shifts any remembered row state to the neighbouring row; a null contentType puts all
            // rows in one reuse pool.
            items(
                count = state.items.size,
                key = null,
                contentType = { null }
            ) { index ->

                when (val item = state.items[index]) {

                    is EmptyPlaceholderUIItem -> {
                        // fillParentMaxHeight(0.5f) sizes the placeholder to half the list
                        // viewport, e.g. 400dp in an 800dp-tall list, whatever its content needs.
                        NewDesignEmptyItem(
                            Modifier
                                .fillMaxWidth()
                                .fillParentMaxHeight(0.5f),
                            item
                        )
                    }

                    is SiteInfoUI.DappUI -> {
                        // The value DappsItem passes to its click callback is forwarded unchanged
                        // inside DappClick.
                        DappsItem(
                            modifier = Modifier.fillMaxWidth(),
                            item = item,
                            onClick = {
                                actionHandler(
                                    ExploreSectionAction.DappClick(it)
                                )
                            }
                        )
                    }

                    is PopularWalletUIItem -> {
                        // safeClick comes before padding, so the touch area and bounded ripple
                        // include the Gap.s vertical padding, not just the row content.
                        PopularWalletItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .safeClick(
                                    ripple = DalledorRipple.Ripple(isBounded = true),
                                    onClick = {
                                        actionHandler(
                                            ExploreSectionAction.PopularWalletClick(item.address)
                                        )
                                    }
                                )
                                .padding(vertical = Gap.s),
                            uiItem = item
                        )
                    }

                    is TrendingNftCollectionUIItem -> {
                        // Both values reported by the item's click callback are forwarded in order
                        // as collectionId then chain.
                        TrendingNftCollectionItem(
                            modifier = Modifier.fillMaxWidth(),
                            uiItem = item,
                            onClick = { collectionId, chain ->
                                actionHandler(
                                    ExploreSectionAction.TrendingNftCollectionClick(
                                        collectionId,
                                        chain
                                    )
                                )

                            }
                        )
                    }

                    is AssetInfoUIItem -> {
                        // Same modifier order as the wallet row: the clickable area covers the
                        // padding, and the click reports the asset's id as a PopularTokenClick.
                        AssetInfoItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .safeClick(
                                    ripple = DalledorRipple.Ripple(isBounded = true),
                                    onClick = {
                                        actionHandler(
                                            ExploreSectionAction.PopularTokenClick(item.id)
                                        )
                                    }
                                )
                                .padding(vertical = Gap.s),
                            item = item
                        )
                    }

                    is ExploreSectionMintForYouUIItem -> {
                        // The whole card opens mint details by mintId, and the card also receives
                        // actionHandler so its own inner controls can send actions directly.
                        ExploreSectionMintForYouItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .safeClick(
                                    ripple = DalledorRipple.Ripple(isBounded = true),
                                    onClick = {
                                        actionHandler(
                                            ExploreSectionAction.OpenMintDetailsClick(
                                                item.mintId
                                            )
                                        )
                                    }
                                ),
                            uiItem = item,
                            actionHandler = actionHandler
                        )
                    }

                    is DalledorErrorUIItem -> {
                        // The error view's button always sends Refresh, whatever item.button
                        // holds.
                        DalledorErrorComponent(
                            title = item.title,
                            button = item.button,
                            img = item.img,
                            action = {
                                actionHandler(ExploreSectionAction.Refresh)
                            },
                            modifier = Modifier.fillMaxSize()
                        )
                    }

                    is ExploreSectionLoadingUIItem -> {
                        // Only a loading placeholder in the first position gets an extra Gap.gap
                        // above it, separating the first skeleton from the top or the filter row;
                        // later placeholders sit directly under each other.
                        if (index == 0) {
                            Spacer(modifier = Modifier.height(Gap.gap))
                        }
                        // clip comes before background so the surface colour is drawn with the
                        // Gap.s rounded corners.
                        ExploreSectionLoadingItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(Gap.s))
                                .background(DalledorTheme.colors.surface)
                        )
                    }

                    is SpaceUIItem -> {
                        // The spacer's height comes from the item, which lets the state insert
                        // gaps between sections.
                        Spacer(modifier = Modifier.height(item.height))
                    }
                }
            }

            // The footer is the last list item, so as a lazy item it is composed only when
            // scrolling reaches the end of the list.
            item {
                // Shown only when there is no error, another page exists and the list does not
                // start with an empty placeholder; an empty items list gives null from
                // firstOrNull, which passes the last check, so the loader can appear with no
                // items.
                val showBottomLoader = !state.isError
                        && state.hasNextPage
                        && state.items.firstOrNull() !is EmptyPlaceholderUIItem

                if (showBottomLoader) {
                    LoadMoreItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = DalledorTheme.colors.surface)
                    )

                    // Requests the next page each time the loading state flips
                    LaunchedEffect(!(state.isRefreshing || state.isLoading)) {
                        // The key is one Boolean, so other state changes while the footer stays
                        // composed, such as new items, do not restart the effect; it also runs
                        // once when the footer first enters composition.
                        actionHandler(ExploreSectionAction.LoadMore)
                    }
                }
            }
        }
    } else {
        // Two fixed columns with the same Gap.gap spacing between rows and columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Gap.gap),
            horizontalArrangement = Arrangement.spacedBy(Gap.gap)
        ) {
            // Like the list, rows are keyed by position; any type other than QuestUIItem emits
            // nothing but still takes a grid cell, which can move the following quests to another
            // column.
            items(count = state.items.size, key = null, contentType = { null }) { index ->
                when (val item = state.items[index]) {
                    is QuestUIItem -> {
                        // The 2dp border uses the same Corner.l shape as the rounding, and a click
                        // reports the quest's id, kind and link from the clicked item.
                        QuestItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(
                                    width = 2.dp,
                                    color = DalledorTheme.colors.neutralBackground,
                                    shape = RoundedCornerShape(Corner.l)
                                )
                                .height(IntrinsicSize.Max),
                            questUIItem = item,
                            onQuestClick = {
                                actionHandler(
                                    ExploreSectionAction.QuestClick(
                                        it.id,
                                        it.questKind,
                                        it.questLink
                                    )
                                )
                            }
                        )
                    }

                    else -> {

                    }
                }
            }
            // Spanning both columns makes the footer a full-width row under the last grid row.
            item(span = { GridItemSpan(2) }) {
                // Same visibility rule as the list footer, so both layouts request pages under
                // identical conditions.
                val showBottomLoader = !state.isError
                        && state.hasNextPage
                        && state.items.firstOrNull() !is EmptyPlaceholderUIItem

                if (showBottomLoader) {
                    LoadMoreItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(DalledorTheme.colors.surface)
                    )

                    // Requests the next page each time the loading state flips
                    LaunchedEffect(!(state.isRefreshing || state.isLoading)) {
                        // As in the list footer, LoadMore is sent when this footer is first
                        // composed and again whenever the idle flag changes.
                        actionHandler(ExploreSectionAction.LoadMore)
                    }
                }
            }
        }
    }
}

/**
 * Preview entry point; it renders only the theme and does not call ExploreSectionScreenContent.
 */
@ScreenContentPreview
@Composable
private fun ExploreSectionScreenContentPreview() {
    // The theme is given no content, so the preview shows an empty surface.
    DalledorTheme {
    }
}
