/*
 * Renders the explore screen as one vertically scrolling list built from uiState.items, picking a
 * section composable for each item by its runtime type. Every user interaction in a section is
 * turned into an ExploreAction and passed up through the action callback, so screen data lives
 * only in uiState. Two values are worked out from uiState on each recomposition: the list's
 * vertical arrangement, which is centred for an error before the Storyly item has loaded, and the
 * Storyly item's modifier, which shrinks it to zero size until it has loaded. A spacer item always
 * follows the last entry.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.explore.presentation.ExploreAction
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.explore.state.ExploreUIState
import io.dalledor.android.ui.components.compose.DetailedBannerCardsSection
import io.dalledor.android.ui.components.compose.DetailedCardsSection
import io.dalledor.android.ui.components.compose.HeaderWithIconItem
import io.dalledor.android.ui.components.compose.SimpleCardsTextAndIconSection
import io.dalledor.android.ui.components.compose.SmallCardsSection
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.DalledorErrorUIItem

/**
 * Stateless apart from the scroll position: callers drive it only through uiState and learn of
 * clicks only through action, so a new item type needs both a branch below and a matching
 * ExploreAction.
 */
@Composable
internal fun ExploreScreenContent(modifier: Modifier = Modifier, uiState: ExploreUIState, action: (ExploreAction) -> Unit) {
    // Although kept in remembered state, the value is overwritten on every recomposition, so it
    // always follows uiState: isError true with isStorylyLoaded false gives Center, while isError
    // true with isStorylyLoaded true gives Top.
    var verticalArrangement by remember { mutableStateOf(Arrangement.Top) }
    verticalArrangement =
        if (uiState.isError && !uiState.isStorylyLoaded) Arrangement.Center else Arrangement.Top

    // The Storyly item is still composed when not loaded, only at size 0.dp, so it keeps taking
    // space away from the list while its loading and visibility callbacks can still fire; once
    // isStorylyLoaded turns true it expands to full width.
    var contentModifier by remember { mutableStateOf(Modifier.fillMaxWidth()) }
    contentModifier =
        if (uiState.isStorylyLoaded) Modifier.fillMaxWidth()
        else Modifier.size(0.dp)

    // Remembered here and not passed in, so the scroll position survives uiState updates but no
    // caller can read or drive it.
    val listState = rememberLazyListState()
    // Centre arrangement only shows when the items are shorter than the viewport, as with a lone
    // error item.
    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Items keyed by index take a new key whenever an earlier item is added or removed, so any
        // state they remember stays with the position, not the item; types with no branch below
        // still take a slot and key but draw nothing.
        itemsIndexed(
            items = uiState.items,
            // Explore and header items have stable ids, anything else is keyed by position
            key = { index, uiItem ->
                when (uiItem) {
                    is ExploreUIItem -> uiItem.id
                    is HeaderUIItem -> uiItem.id
                    else -> index
                }
            }
        ) { _, item ->
            when (item) {
                is ExploreUIItem.StorylyUIItem -> StorylyItem(
                    modifier = contentModifier,
                    uiItem = item,
                    onStorylyVisibilityChanged = { visible -> action(ExploreAction.ToggleStorylyVisibility(visible)) },
                    onLoadingFailed = { action(ExploreAction.StorylyLoadingFailed) },
                    onStorylyActionUrlClick = { action(ExploreAction.OnStorylyActionUrlClick(it)) },
                    onForcedStoryShown = { action(ExploreAction.ForcedStoryShown) }
                )

                is ExploreUIItem.SimpleCardsTextAndIconSection -> SimpleCardsTextAndIconSection(
                    modifier = Modifier.fillMaxWidth(),
                    items = item.items,
                    shouldIncludeSecondRow = false,
                    onClick = { card -> action(ExploreAction.SimpleCardClick(card)) }
                )

                is ExploreUIItem.DetailedCardsSection -> DetailedCardsSection(
                    modifier = Modifier.fillMaxWidth(),
                    items = item.items,
                    onClick = { card -> action(ExploreAction.DetailedCardClick(card)) }
                )

                is ExploreUIItem.SmallWalletCardsSection -> SmallCardsSection(
                    modifier = Modifier.fillMaxWidth(),
                    items = item.items,
                    onClick = { card -> action(ExploreAction.SmallCardClick(card)) }
                )

                is ExploreUIItem.DetailedBannerCardsSection -> DetailedBannerCardsSection(
                    modifier = Modifier.fillMaxWidth(),
                    items = item.items,
                    onClick = { card -> action(ExploreAction.DetailedBannerCardClick(card)) }
                )

                is ExploreUIItem.MintsForYouCardSection -> ExploreMintsForYouSection(
                    modifier = Modifier.fillMaxWidth(),
                    items = item.items,
                    onClick = { card -> action(ExploreAction.OnMintsForYouCardClick(card)) }
                )

                is ExploreUIItem.MintsForYouEmptyPlaceholder -> {
                    // Uses the same horizontal inset as the header and widget items so the
                    // placeholder lines up with them.
                    ExploreMintsForYouEmptyPlaceholder(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = Gap.gap)
                    )
                }

                is HeaderUIItem -> HeaderWithIconItem(
                    headerUIItem = item,
                    onClick = { id -> action(ExploreAction.HeaderClick(id, item.titleStr)) },
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = Gap.gap)
                )

                is SpaceUIItem -> Spacer(
                    modifier = Modifier
                        .height(item.height)
                )

                is ExploreUIItem.SectionLoadingItem -> {
                    // Padded on the start side only, so the loading row runs to the trailing edge,
                    // unlike the items padded on both sides.
                    ExploreSectionLoadingItem(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = Gap.gap)
                    )
                }

                is DalledorErrorUIItem -> DalledorErrorComponent(
                    title = item.title,
                    button = item.button,
                    img = item.img,
                    action = { action(ExploreAction.Reload) },
                    modifier = Modifier
                        .fillMaxSize()
                )

                is ExploreUIItem.RewardsWidget -> {
                    // The widget's click carries no data, so ExploreAction.RewardsClick is sent
                    // without arguments.
                    ExploreRewardsWidget(
                        rewardsWidget = item,
                        onClick = { action(ExploreAction.RewardsClick) },
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = Gap.gap)
                    )
                }

                is ExploreUIItem.Quests -> {
                    // The "explore all" link sends the same HeaderClick action as a section
                    // header, with the id and title the banner supplies, so both routes are
                    // handled in one place; a single quest click becomes OpenQuest with its id,
                    // kind and link.
                    ExploreQuestsBannerItem(
                        quests = item,
                        onExploreAllQuests = { id, titleStr -> action(ExploreAction.HeaderClick(id, titleStr)) },
                        onQuestClick = { action(ExploreAction.OpenQuest(it.id, it.questKind, it.questLink)) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                is ExploreUIItem.FeaturedQuest -> {
                    // The action button sends the same OpenQuest as a quest in the banner, so a
                    // featured quest opens just like any other quest.
                    ExploreFeaturedQuestItem(
                        item = item,
                        onActionButtonClick = {
                            action(ExploreAction.OpenQuest(it.id, it.questKind, it.questLink))
                        },
                        onCreatedByClick = {
                            action(ExploreAction.OnWalletCreatedQuestClick)
                        },
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = Gap.gap)
                    )
                }

                else -> {}
            }
        }

        // Added after uiState.items without a key, so it is always the last row, even when the
        // item list is empty.
        item { VerticalSpacerView() }
    }
}

/**
 * Preview entry point; its themed body declares no content, so nothing from the screen is composed
 * in it.
 */
@ScreenContentPreview
@Composable
private fun ExploreScreenContentPreview() {
    DalledorTheme {

    }
}
