/*
 * Renders the widget NFT-selection screen as three overlapping layers, each shown through
 * AnimatedItem according to its own flag on SelectNFTForWidgetUIState: a loading placeholder, the
 * NFT picker and an error view. Data flows one way: values are read from the state, and every user
 * event is wrapped in a SelectNFTForWidgetAction and passed to the single action callback.
 * Visibility depends only on the flags, so if more than one is true, several layers are drawn at
 * once.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.components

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
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.SelectNFTForWidgetAction
import io.dalledor.android.presentation.widgets.configuration.selectNft.state.SelectNFTForWidgetUIState

/**
 * The caller's modifier is reused by all three layers, so anything set on it applies to whichever
 * layer is visible.
 */
@Composable
fun SelectNFTForWidgetScreenContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    state: SelectNFTForWidgetUIState,
    action: (SelectNFTForWidgetAction) -> Unit,
) {
    // Two shimmering placeholder cards while the NFTs load
    AnimatedItem(isVisible = state.isLoading) {
        // The top inset is the scaffold's top padding plus Gap.gap, so the placeholders sit below
        // the top bar with the same spacing as the side margins.
        Row(
            modifier = modifier
                .padding(
                    start = Gap.gap,
                    top = paddingValues.calculateTopPadding() + Gap.gap,
                    end = Gap.gap,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // With weight(1f) on both boxes, each takes half the row. Padding comes before clip,
            // so the gap stays outside the rounded card, and clip comes before shimmer and
            // background so both are rounded.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Gap.s)
                    .height(200.dp)
                    .clip(RoundedCornerShape(Gap.s))
                    .shimmer()
                    .background(DalledorTheme.colors.shimmerBase),
            )

            // The facing paddings, end here and start on the left box, leave 2 × Gap.s between the
            // two cards.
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
    // Only the top inset is applied here, unlike the error layer, which uses all of paddingValues.
    AnimatedItem(isVisible = state.isContent) {
        SelectNFTForWidgetContent(
            modifier = modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding()),
            nfts = state.nfts,
            input = state.input,
            isApplyEnabled = state.isApplyButtonEnabled,
            onInputChanged = { action(SelectNFTForWidgetAction.InputChanged(it)) },
            onNftSelected = { action(SelectNFTForWidgetAction.SelectNFT(it)) },
            onClearClicked = { action(SelectNFTForWidgetAction.ClearClick) },
            onApplyClicked = { action(SelectNFTForWidgetAction.ApplyClick) },
        )
    }
    // Retry sends Load, the same action the screen uses to fetch NFTs again.
    AnimatedItem(isVisible = state.isError) {
        DalledorErrorComponent(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
            title = R.string.something_went_wrong,
            button = R.string.retry,
            img = R.drawable.ic_error_img,
            action = { action(SelectNFTForWidgetAction.Load) },
        )
    }
}
