/*
 * Renders one selectable cell for choosing an item: a square image with a one-line name beneath
 * it, inside a rounded card whose border turns to the primary color when the item is selected.
 * SelectNFTForWidgetItem tags its children with SelectWidgetNftItemConstrains ids, and
 * dalledorDnaListItemSet places those same ids. Adding a child therefore needs both a tag here and
 * a reference with constraints in the set.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.models.SelectWidgetNftItemConstrains
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.models.SelectWidgetNftItemUI

@Composable
fun SelectNFTForWidgetItem(modifier: Modifier, item: SelectWidgetNftItemUI) {
    // Unselected items keep the same border with a transparent color, so selection changes only
    // the color and the card's size stays the same.
    val motionModifier = modifier
        .fillMaxWidth()
        .border(2.dp, if (item.isSelected) DalledorTheme.colors.primaryRegular else Color.Transparent, RoundedCornerShape(Gap.s))
        .background(DalledorTheme.colors.onSurfaceSecondary, shape = RoundedCornerShape(Gap.s))

    // Children are placed by matching their layoutId tags against dalledorDnaListItemSet, not by
    // call order.
    ConstraintLayout(
        constraintSet = dalledorDnaListItemSet(),
        modifier = motionModifier
    ) {
        // Padding comes before aspectRatio, so the square is measured inside the horizontal
        // padding. Its width comes from the start and end links in the constraint set.
        DalledorImage(
            modifier = Modifier.padding(horizontal = Gap.xs, vertical = 0.dp)
                .aspectRatio(1.0f)
                .clip(RoundedCornerShape(6.dp))
                .layoutId(SelectWidgetNftItemConstrains.IMAGE),
            model = item.imageUrl,
            size = DalledorImageSize.SMALL
        )

        Text(
            text = item.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.xs, vertical = 0.dp)
                .layoutId(SelectWidgetNftItemConstrains.TITLE),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.bodyRegular
        )

        // The badge is composed only when the item is selected. Otherwise the PRIMARY_BADGE
        // reference in the set has no matching child. It is emitted after the image, so it draws
        // on top of it.
        if (item.isSelected) {
            Image(
                painter = painterResource(id = R.drawable.ic_check_in_circle_blue),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .layoutId(SelectWidgetNftItemConstrains.PRIMARY_BADGE)
            )
        }
    }
}

private fun dalledorDnaListItemSet() = ConstraintSet {
    val title = createRefFor(SelectWidgetNftItemConstrains.TITLE)
    val image = createRefFor(SelectWidgetNftItemConstrains.IMAGE)
    val primaryBadge = createRefFor(SelectWidgetNftItemConstrains.PRIMARY_BADGE)

    // Linking both start and end to the parent centers the image horizontally within the xs
    // margins.
    constrain(image) {
        top.linkTo(parent.top, margin = Gap.xs)
        start.linkTo(parent.start, margin = Gap.xs)
        end.linkTo(parent.end, margin = Gap.xs)
    }

    // The smaller xxxs margins than the image's xs put the badge over the image's top-start
    // corner.
    constrain(primaryBadge) {
        top.linkTo(parent.top, margin = Gap.xxxs)
        start.linkTo(parent.start, margin = Gap.xxxs)
    }

    // The title hangs below the image and reaches the parent bottom, so the card's height is the
    // image plus the title plus both s gaps. fillToConstraints stretches it to the full width, so
    // long names end in an ellipsis.
    constrain(title) {
        top.linkTo(image.bottom, margin = Gap.s)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom, margin = Gap.s)
        width = Dimension.fillToConstraints
    }
}
