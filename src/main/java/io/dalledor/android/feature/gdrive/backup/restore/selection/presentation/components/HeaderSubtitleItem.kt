/*
 * Draws one tappable row as a ConstraintLayout. The three children are tagged with layoutIds and
 * placed by the separate ConstraintSet from itemConstraints, which puts the title above the
 * subtitle on the left and the chevron on the right.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.gdrive.backup.restore.selection.R
import io.dalledor.android.feature.gdrive.backup.restore.selection.model.HeaderSubtitleUIItem

/**
 * One backup row: the wallet group's name over the backup date, with an arrow; the whole row is
 * tappable.
 */
@Composable
fun HeaderSubtitleItem(
    modifier: Modifier,
    item: HeaderSubtitleUIItem,
    onClick: () -> Unit,
) {
    // Modifier order matters. The top padding is spacing outside the row, and clip comes before
    // background so the background gets the rounded corners. The click covers the clipped area,
    // and the last padding insets the content inside it.
    ConstraintLayout(
        constraintSet = itemConstraints(),
        modifier = modifier
            .padding(top = Gap.xs)
            .clip(RoundedCornerShape(Corner.s))
            .background(DalledorTheme.colors.neutralBackground)
            .safeClick(onClick = onClick)
            .padding(Gap.s),
    ) {
        // The title and the subtitle each keep to one line and end in an ellipsis once they reach
        // the width their constraints allow.
        Text(
            modifier = Modifier.layoutId(ConstraintSetIds.TITLE),
            text = item.title,
            color = DalledorTheme.colors.onSurfaceRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.bodyAccent,
        )
        Text(
            modifier = Modifier.layoutId(ConstraintSetIds.SUBTITLE),
            text = item.subtitle,
            color = DalledorTheme.colors.neutralTertiery,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular,
        )
        // The chevron is decorative, so it has no content description; the row's click handles the
        // tap.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .layoutId(ConstraintSetIds.ARROW)
                .size(24.dp),
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
    }
}

/**
 * The title and the subtitle run from the parent's start to Gap.s before the arrow with
 * fillToConstraints, so long text is cut off rather than running under the arrow.
 */
private fun itemConstraints(): ConstraintSet = ConstraintSet {
    val title = createRefFor(ConstraintSetIds.TITLE)
    val subtitle = createRefFor(ConstraintSetIds.SUBTITLE)
    val arrow = createRefFor(ConstraintSetIds.ARROW)

    constrain(title) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(arrow.start, margin = Gap.s)
        width = Dimension.fillToConstraints
    }
    constrain(subtitle) {
        start.linkTo(parent.start)
        top.linkTo(title.bottom, margin = Gap.xxs)
        end.linkTo(arrow.start, margin = Gap.s)
        width = Dimension.fillToConstraints
    }
    // Linking both the top and the bottom to the parent centers the arrow vertically within the
    // row's height.
    constrain(arrow) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
