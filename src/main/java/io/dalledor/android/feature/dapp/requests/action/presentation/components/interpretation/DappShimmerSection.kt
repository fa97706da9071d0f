/*
 * Draws a loading placeholder for a dapp request's interpretation: two outlined, shimmering
 * transfer-row skeletons, one above the other. DappShimmerSection stacks two ShimmerTransferItem
 * calls. Each item places three grey boxes (icon, title, subtitle) through the ConstraintSet from
 * itemConstraints. The boxes and the set are matched by ShimmerTransferSetIds layout ids, so an id
 * changed on only one side leaves that box unconstrained.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun DappShimmerSection(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerTransferItem(Modifier)
        // Only the second row gets top padding, which keeps Gap.xxs between the two outlines; the
        // first row starts flush with the caller's modifier.
        ShimmerTransferItem(modifier = Modifier.padding(top = Gap.xxs))
    }
}

@ComponentPreview
@Composable
private fun DappShimmerSectionPreview() {
    DalledorTheme {
        DappShimmerSection(modifier = Modifier)
    }
}

@Composable
private fun ShimmerTransferItem(modifier: Modifier) {
    ConstraintLayout(
        constraintSet = itemConstraints(),
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = 1.dp, color = DalledorTheme.colors.neutralDividers, shape = RoundedCornerShape(Gap.xs)
            )
            .shimmer()
            .padding(vertical = Gap.gap, horizontal = Gap.s)
    ) {
        Box(
            modifier = Modifier
                .layoutId(ShimmerTransferSetIds.ICON)
                .size(size = 36.dp)
                .clip(shape = CircleShape)
                .background(color = DalledorTheme.colors.neutralBackground)
        )
        Box(
            modifier = Modifier
                .layoutId(ShimmerTransferSetIds.TITLE)
                .clip(shape = RoundedCornerShape(4.dp))
                .width(128.dp)
                .height(22.dp)
                .background(color = DalledorTheme.colors.neutralBackground)
        )
        Box(
            modifier = Modifier
                .layoutId(ShimmerTransferSetIds.SUBTITLE)
                .clip(shape = RoundedCornerShape(4.dp))
                .width(88.dp)
                .height(15.dp)
                .background(color = DalledorTheme.colors.neutralBackground)
        )
    }
}

// Icon on the left, title and subtitle stacked to its right.
private fun itemConstraints() = ConstraintSet {
    val title = createRefFor(ShimmerTransferSetIds.TITLE)
    val icon = createRefFor(ShimmerTransferSetIds.ICON)
    val subtitle = createRefFor(ShimmerTransferSetIds.SUBTITLE)

    // Linking the icon to both parent top and bottom centres it vertically in the padded row.
    constrain(icon) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
    // Title and subtitle form a vertical chain from icon top to icon bottom. Their 22dp plus
    // Gap.xxs plus 15dp, at least 37dp, is taller than the 36dp icon.
    constrain(title) {
        start.linkTo(icon.end, Gap.xs)
        top.linkTo(icon.top)
        bottom.linkTo(subtitle.top)
    }
    constrain(subtitle) {
        start.linkTo(icon.end, Gap.xs)
        top.linkTo(title.bottom, Gap.xxs)
        bottom.linkTo(icon.bottom)
    }
}
