/*
 * Shows a dApp message as text with a bounded height, optionally scrollable, bordered or on a
 * surface background, depending on flags on the item. When the text scrolls, the caller-owned
 * scroll state drives two callbacks: one when the text overflows its visible area, and one when
 * the end of the text is visible.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
internal fun DappMessageItem(
    modifier: Modifier,
    item: DAppActionUIItem.DAppMessageUI,
    scrollState: ScrollState,
    onReachBottomScroll: () -> Unit = {},
    onViewOutOfVisibleBounds: () -> Unit = {}
) {
    // For example, an 800dp-tall screen gives non-short messages a minimum height of 560dp;
    // maxSizeDp still caps the height.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val maxSizeDp = item.maxSizeDp
    // Non-short messages take at least 70% of the screen height
    val minHeight = if (item.isShort) 0.dp else screenHeight * 0.7f
    val borderColor = DalledorTheme.colors.neutralDividers
    val surfaceColor = DalledorTheme.colors.surface

    Column(modifier) {
        Text(
            text = item.message,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallRegular,
            modifier = Modifier
                .heightIn(min = minHeight, max = maxSizeDp)
                .fillMaxWidth()
                .conditional(item.isScrollable) {
                    verticalScroll(scrollState)
                        .onSizeChanged {
                            // This runs after each size change. It is true only when the text is
                            // taller than its capped height, so it can fire more than once.
                            if (scrollState.canScrollForward) {
                                onViewOutOfVisibleBounds()
                            }
                        }
                }
                .conditional(item.needBorder) {
                    // The border and padding come after verticalScroll in the chain, so they wrap
                    // the scrolled content rather than the viewport.
                    border(1.dp, borderColor, RoundedCornerShape(12.dp))
                        .padding(Gap.gap)
                }
                .conditional(item.isSurfaceBackgroundNeeded) {
                    clip(RoundedCornerShape(12.dp))
                        .background(surfaceColor)
                        .conditional(!item.needBorder) {
                            // The border branch already adds this padding, so it is skipped there
                            // to avoid doubling it.
                            padding(Gap.gap)
                        }
                }
        )

        if (item.isScrollable) {
            // Keying on canScrollForward restarts the effect each time it flips. Text that already
            // fits starts as false, so onReachBottomScroll fires at once.
            LaunchedEffect(scrollState.canScrollForward) {
                if (!scrollState.canScrollForward) {
                    onReachBottomScroll()
                }
            }
        }
    }
}
