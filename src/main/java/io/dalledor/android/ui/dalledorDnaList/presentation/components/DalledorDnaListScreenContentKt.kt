/*
 * Renders the DNA list screen body as separate animated blocks: a loading skeleton, an empty
 * placeholder with a mint card, the DNA list and an error panel. Each block is shown or hidden by
 * its own flags on DalledorDnaListUiState. No container wraps the blocks, so the caller's layout
 * scope decides how they stack. User intents go back through the single action callback as
 * MintDna, DnaClicked or Load.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.ui.components.compose.NewDesignEmptyItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.dalledorDnaList.models.DalledorDnaListItemUi
import io.dalledor.android.ui.dalledorDnaList.presentation.DalledorDnaListAction
import io.dalledor.android.ui.dalledorDnaList.state.DalledorDnaListUiState

@Composable
fun DalledorDnaListScreenContent(
    state: DalledorDnaListUiState,
    paddingValues: PaddingValues,
    action: (DalledorDnaListAction) -> Unit,
) {
    // The skeleton depends only on isLoading, not on isContent, so it can appear alongside
    // whichever other block the flags select.
    AnimatedItem(
        isVisible = state.isLoading,
    ) {
        // Only the top edge takes the scaffold inset plus Gap.gap. With a 56dp top bar, the row
        // starts 56dp plus Gap.gap down, and bottom insets are not applied.
        val animateModifier = Modifier
            .padding(
                start = Gap.gap,
                top = paddingValues.calculateTopPadding() + Gap.gap,
                end = Gap.gap,
            )
            .fillMaxWidth()

        Row(
            modifier = animateModifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Both boxes have weight 1f, so each gets half the row. Padding comes before clip, so
            // this box's Gap.s end padding and the next box's Gap.s start padding leave an
            // uncoloured 2 × Gap.s gap. The rounded clip, shimmer and background cover only the
            // inner area.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Gap.s)
                    .height(200.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase),
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Gap.s)
                    .height(200.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase),
            )
        }
    }

    // The placeholder needs both showEmpty and isContent, fills the available space, and takes
    // paddingValues on every side.
    AnimatedItem(
        isVisible = state.showEmpty && state.isContent,
    ) {
        NewDesignEmptyItem(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            uiItem = EmptyPlaceholderUIItem(
                title = R.string.no_nfts_yet,
                icon = R.drawable.ic_no_results_found_with_x,
            ),
        )
    }

    // A wallet with no DNA yet is offered one above the empty placeholder; its button opens the claim.
    AnimatedItem(
        isVisible = state.showEmpty && state.isContent,
    ) {
        // The mint card uses the same top offset as the skeleton row, and tapping it sends MintDna
        // with no payload.
        MintDnaItem(
            modifier = Modifier.padding(start = Gap.gap, top = paddingValues.calculateTopPadding() + Gap.gap, end = Gap.gap),
            mintCallback = { action(DalledorDnaListAction.MintDna) },
        )
    }

    // The list needs shouldShowUserDnas, a flag separate from showEmpty, as well as isContent.
    AnimatedItem(
        isVisible = state.shouldShowUserDnas && state.isContent,
    ) {
        // Only the top inset is applied here, plus Gap.xs rather than Gap.gap, and the tapped item
        // is passed unchanged inside DnaClicked.
        DalledorDnaListComponent(
            modifier = Modifier
                .padding(
                    top = paddingValues.calculateTopPadding() + Gap.xs,
                ),
            dnas = state.dnas,
            clickCallback = { action(DalledorDnaListAction.DnaClicked(dna = it)) },
        )
    }

    // The error panel is gated by isError alone, and its retry button sends Load.
    AnimatedItem(
        isVisible = state.isError,
    ) {
        DalledorErrorComponent(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            title = R.string.something_went_wrong,
            button = R.string.retry,
            action = {
                action(DalledorDnaListAction.Load)
            },
            img = R.drawable.ic_error_img,
        )
    }
}

@ScreenContentPreview
@Composable
private fun DalledorDnaListScreenContentPreview() {
    DalledorTheme {
        // The preview turns loading off and sets isContent and shouldShowUserDnas with one item,
        // so the list block is drawn. Zero padding puts the list Gap.xs from the top.
        DalledorDnaListScreenContent(
            state = DalledorDnaListUiState(
                isLoading = false,
                isContent = true,
                shouldShowUserDnas = true,
                dnas = listOf(
                    DalledorDnaListItemUi(
                        title = "pudgy",
                        img = "https://preview.example",
                        subtitle = "#1",
                        isPrimary = true,
                        tokenId = "1",
                        contractAddress = "",
                    ),
                ),
            ),
            paddingValues = PaddingValues(0.dp),
            action = {},
        )
    }
}
