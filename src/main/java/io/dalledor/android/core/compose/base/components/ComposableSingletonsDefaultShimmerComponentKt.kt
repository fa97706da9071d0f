/*
 * Holds two stored composable lambdas for a loading placeholder. The first fills a ColumnScope
 * with one shimmering row: a square block followed by a bar. The second draws
 * DefaultShimmerComponent at full width, with its height set by its content's maximum intrinsic
 * height.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme

object ComposableSingletonsDefaultShimmerComponentKt {
    /**
     * The row fills the width and wraps its height, adds Gap.gap inside its edges and places its
     * children from the start, aligned to the top.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shimmer()
                .padding(all = Gap.gap),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Clip comes before background, so the shimmerBase fill takes the 6 dp rounded corners
            // of the 40 dp square.
            Box(
                modifier = Modifier
                    .size(size = 40.dp)
                    .clip(
                        shape = RoundedCornerShape(6.dp)
                    )
                    .background(color = DalledorTheme.colors.shimmerBase)
            )
            // The start padding comes before the clip, so the Gap.xs space stays outside the
            // rounded fill; fillMaxWidth takes what remains after the square.
            Box(
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .clip(
                        shape = RoundedCornerShape(6.dp)
                    )
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(color = DalledorTheme.colors.shimmerBase)
            )
        }
    }

    /**
     * IntrinsicSize.Max gives the component a fixed height that its content can fill.
     */
    internal val lambda_2: @Composable () -> Unit = {
        DefaultShimmerComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        )
    }
}
