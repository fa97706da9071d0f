/*
 * Renders the XP breakdown screen from one UI state as a loading spinner, an error panel or a
 * scrolling list of breakdown items. Each of the three views sits in its own AnimatedItem and is
 * driven by its own flag on the state. The composable keeps no state of its own and only reads
 * what it is given. User input leaves only through the error panel's retry button, which sends
 * Load through the action callback.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.rewards.xp.breakdown.R
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.RewardsXpBreakdownAction
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.models.RewardsXpBreakdownUIItem
import io.dalledor.android.feature.rewards.xp.breakdown.state.RewardsXpBreakdownUIState
import io.dalledor.android.ui.components.items.SpaceUIItem

/**
 * The caller's modifier is applied to the outer container of each of the three views, so size and
 * padding set by the caller reach whichever one is visible.
 */
@Composable
internal fun RewardsXpBreakdownScreenContent(
    modifier: Modifier = Modifier,
    uiState: RewardsXpBreakdownUIState,
    action: (RewardsXpBreakdownAction) -> Unit,
) {
    // Shows a 40dp spinner, centred in a box that fills the available space, while isLoading is
    // true.
    AnimatedItem(isVisible = uiState.isLoading) {
        Box(modifier = modifier.fillMaxSize()) {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                color = DalledorTheme.colors.onSurfaceRegular,
                strokeWidth = 2.dp,
            )
        }
    }
    // Tapping retry only sends RewardsXpBreakdownAction.Load through action. Reloading the data
    // and clearing isError are left to whoever handles that action.
    AnimatedItem(isVisible = uiState.isError) {
        Box(modifier = modifier.fillMaxSize()) {
            DalledorErrorComponent(
                title = R.string.something_went_wrong,
                button = R.string.retry,
                img = R.drawable.ic_error_img,
                action = { action(RewardsXpBreakdownAction.Load) },
                modifier = modifier.align(Alignment.Center),
            )
        }
    }
    AnimatedItem(isVisible = uiState.isContent) {
        LazyColumn(modifier = modifier) {
            // Items are keyed by position. Each item type is matched to its own composable: a
            // Title becomes styled text, and a SpaceUIItem becomes a spacer of its own height. Any
            // other type hits the empty else branch and adds an entry that draws nothing.
            items(uiState.items) { item ->
                when (item) {
                    is RewardsXpBreakdownUIItem.BreakdownDetails ->
                        XpBreakdownDetailItem(
                            item = item,
                            modifier =
                                Modifier
                                    .fillMaxWidth(),
                        )

                    is RewardsXpBreakdownUIItem.Title ->
                        Text(
                            text = item.title,
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.titleAccent,
                        )

                    is SpaceUIItem ->
                        Spacer(
                            modifier = Modifier.height(item.height),
                        )

                    else -> {}
                }
            }
        }
    }
}

/**
 * Previews the screen with an empty item list and a no-op action, so retry does nothing here.
 * Which view appears depends on the flags the state derives from its defaults.
 */
@ScreenContentPreview
@Composable
fun RewardsXpBreakdownScreenContentPreview() {
    DalledorTheme {
        RewardsXpBreakdownScreenContent(
            uiState = RewardsXpBreakdownUIState(items = emptyList()),
            action = {},
        )
    }
}
