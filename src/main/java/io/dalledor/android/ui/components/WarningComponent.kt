/*
 * Draws a warning box with a border, an optional background, an optional icon and title, a
 * description and an optional "read more" link, all taken from a WarningUIItem. WarningComponent
 * decides which children to emit from the item's fields. It passes the same presence flags to
 * itemConstraints, which builds the ConstraintSet that places those children by their layout ids.
 * The ids on the children and in the constraint set must match through WarningConstraintSetIds, or
 * a child ends up unplaced. A click on the link goes to the optional callback.
 */
package io.dalledor.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.layoutId
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.ui.components.items.WarningUIItem

@Composable
fun WarningComponent(
    modifier: Modifier,
    item: WarningUIItem,
    paddingValues: PaddingValues = PaddingValues(Gap.gap),
    titleStyle: TextStyle = DalledorTheme.typography.bodyAccent,
    onReadMoreClick: (() -> Unit)? = null,
) {
    // This is null when the warning type has no background colour resource, and then conditional
    // skips the background so only the border is drawn.
    val backgroundColor = item.type.backgroundColor?.let { colorResource(it) }
    val shape = RoundedCornerShape(8.dp)

    // The modifier order matters: the border wraps the background and both share the 8dp shape,
    // while padding comes last so the content sits inset inside the filled, bordered area.
    ConstraintLayout(
        constraintSet = itemConstraints(
            isDescriptionPresent = item.description.isNotBlank(),
            titleIsPresent = item.title.isNotBlank(),
            isIconVisible = item.isIconVisible
        ),
        modifier = modifier
            .border(
                width = 1.dp,
                color = colorResource(item.type.borderColor),
                shape = shape
            )
            .conditional(backgroundColor != null) { background(backgroundColor!!, shape) }
            .padding(paddingValues)
    ) {
        // Icon and title are drawn only when a title is provided
        if (item.title.isNotBlank()) {
            // The icon is nested under the title check, so a warning without a title never shows
            // an icon even when isIconVisible is true.
            if (item.isIconVisible) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_privacy),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .layoutId(WarningConstraintSetIds.ICON),
                    tint = colorResource(item.type.borderColor),
                )
            }
            Text(
                text = item.title.capitalizeWords(),
                modifier = Modifier
                    .layoutId(WarningConstraintSetIds.TITLE)
                    .wrapContentHeight(Alignment.CenterVertically),
                color = colorResource(id = item.type.titleColor),
                style = titleStyle,
            )
        }

        // The same non-blank description decides the top gap and the filled width in
        // itemConstraints, so this check and that flag have to stay in step.
        if (!item.description.isNullOrBlank()) {
            Text(
                text = item.description,
                modifier = Modifier
                    .layoutId(WarningConstraintSetIds.DESCRIPTION)
                    .wrapContentHeight(Alignment.CenterVertically),
                color = colorResource(id = item.type.descriptionColor),
                style = DalledorTheme.typography.smallRegular,
            )
        }

        // The link shows only on its own flag, so it can appear even when the title and
        // description are blank.
        if (item.isReadMoreButtonVisible) {
            Text(
                text = stringResource(id = R.string.read_more),
                modifier = Modifier
                    .padding(top = Gap.xs)
                    .layoutId(WarningConstraintSetIds.READ_MORE)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .safeClick {
                        // With no callback the link is still drawn and clickable, but a tap does
                        // nothing.
                        onReadMoreClick?.invoke()
                    },
                color = DalledorTheme.colors.primaryRegular,
                style = DalledorTheme.typography.smallAccent,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Builds a fresh ConstraintSet from the flags each time WarningComponent recomposes; the icon is
 * pinned to the top-start corner and the other children hang off it.
 */
private fun itemConstraints(
    isDescriptionPresent: Boolean,
    titleIsPresent: Boolean,
    isIconVisible: Boolean
) = ConstraintSet {
    val iconRef = createRefFor(WarningConstraintSetIds.ICON)
    val titleRef = createRefFor(WarningConstraintSetIds.TITLE)
    val descriptionRef = createRefFor(WarningConstraintSetIds.DESCRIPTION)
    val readMoreRef = createRefFor(WarningConstraintSetIds.READ_MORE)

    constrain(iconRef) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }

    constrain(titleRef) {
        // Linking both top and bottom to the icon centres the title vertically on it; the xs gap
        // applies only when an icon is shown, so a hidden icon leaves no leading space.
        start.linkTo(iconRef.end, if (isIconVisible) Gap.xs else Gap.none)
        top.linkTo(iconRef.top)
        bottom.linkTo(iconRef.bottom)
        end.linkTo(parent.end)
        this.width = Dimension.fillToConstraints
    }

    constrain(descriptionRef) {
        start.linkTo(parent.start)
        // The xs gap is added only when a title and a description are both present, which keeps an
        // empty gap from opening above a lone description.
        top.linkTo(iconRef.bottom, if (isDescriptionPresent && titleIsPresent) Gap.xs else Gap.none)
        end.linkTo(parent.end)

        // Filling to the constraints lets a long description wrap within the box width instead of
        // growing past the parent's end edge.
        if (isDescriptionPresent) {
            this.width = Dimension.fillToConstraints
        }
    }

    constrain(readMoreRef) {
        start.linkTo(parent.start)
        // No margin is set here; the space above the link comes from the Gap.xs top padding on the
        // link itself.
        top.linkTo(descriptionRef.bottom)
    }
}

@ComponentPreview
@Composable
private fun WarningComponentPreview() {
    DalledorTheme {
        WarningComponent(
            modifier = Modifier.fillMaxSize(),
            item = WarningUIItem(
                title = "sample title",
                description = "sample description",
                isReadMoreButtonVisible = true,
                type = WarningUIItem.Type.InfoSolid,
                isIconVisible = true,
            ),
        )
    }
}
