/*
 * Renders one allowance row of a dapp request: an optional caption title, then a row of icon,
 * amount text and an optional edit link. DappAllowanceItem emits children tagged with
 * AllowanceConstraintSetIds values, and itemConstraints places them by the same ids, so a child
 * only gets a position if its id has a matching reference in the set. The icon is loaded through
 * Coil from iconUrl, or from a placeholder generated from iconPlaceholderSymbol. Taps on the edit
 * link go to the caller's onEditClick.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.imageLoader
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.ui.components.extensions.generatePlaceholder
import io.dalledor.android.ui.components.items.DAppActionUIItem

/**
 * Children set no position of their own; their whole layout comes from itemConstraints, matched
 * through layoutId.
 */
@Composable
internal fun DappAllowanceItem(
    modifier: Modifier,
    item: DAppActionUIItem.DappAllowanceUI,
    onEditClick: () -> Unit
) {
    // The clip comes before the background so the fill follows the DalledorShape.s corners; the
    // padding comes after so it insets the children.
    ConstraintLayout(
        constraintSet = itemConstraints(),
        modifier = modifier
            .clip(DalledorShape.s)
            .background(DalledorTheme.colors.neutralBackground)
            .padding(horizontal = Gap.gap, vertical = Gap.xs)
    ) {
        val context = LocalContext.current
        val placeholder = generatePlaceholder(item.iconPlaceholderSymbol)
        // The shape is applied by the clip on the Image, so the 36.dp icon is either a full circle
        // or a square with 6.dp rounded corners.
        val iconShape = if (item.isCircle) CircleShape else RoundedCornerShape(6.dp)
        val iconUri = item.iconUrl
        // A null, empty or whitespace-only iconUrl loads the placeholder instead; for example,
        // iconUrl " " gives the placeholder. The same placeholder is also passed to imageLoader
        // along with the context.
        val iconModel = if (!iconUri.isNullOrBlank()) iconUri else placeholder
        Image(
            modifier = Modifier
                .size(36.dp)
                .clip(iconShape)
                .layoutId(AllowanceConstraintSetIds.ICON),
            painter = rememberAsyncImagePainter(
                model = iconModel,
                imageLoader = imageLoader(context, placeholder)
            ),
            contentDescription = null
        )
        // The title is composed only when actionTitle is non-null; otherwise no child carries the
        // TITLE id, although the icon is still linked below the title reference.
        item.actionTitle?.let { actionTitle ->
            Text(
                modifier = Modifier.layoutId(AllowanceConstraintSetIds.TITLE),
                text = actionTitle,
                style = DalledorTheme.typography.caption,
                color = DalledorTheme.colors.neutralTertiery,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                textAlign = TextAlign.Start
            )
        }
        // The value keeps to one line and ends with an ellipsis, because its width is fixed by the
        // constraints and not by the text.
        Text(
            modifier = Modifier
                .layoutId(AllowanceConstraintSetIds.VALUE)
                .wrapContentHeight(align = Alignment.CenterVertically),
            text = item.value,
            style = DalledorTheme.typography.titleAccent,
            color = DalledorTheme.colors.onSurfaceRegular,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            textAlign = TextAlign.Start
        )
        // When isEditVisible is false, no child carries the BUTTON id, though the value's end is
        // still linked to the button reference.
        if (item.isEditVisible) {
            // In modifier order, the start padding keeps the link clear of the value, and
            // safeClick comes last in the chain, inside both paddings.
            Text(
                modifier = Modifier
                    .layoutId(AllowanceConstraintSetIds.BUTTON)
                    .padding(start = Gap.xs)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .padding(vertical = Gap.xs)
                    .safeClick(onClick = onEditClick),
                text = stringResource(R.string.edit),
                style = DalledorTheme.typography.smallAccent,
                color = DalledorTheme.colors.primaryRegular
            )
        }
    }
}

/**
 * A new set is built on each call. The title sits at the top left, the icon sits below it, and the
 * value and button are centred vertically on the icon by linking to its top and bottom.
 */
private fun itemConstraints(): ConstraintSet = ConstraintSet {
    val title = createRefFor(AllowanceConstraintSetIds.TITLE)
    val value = createRefFor(AllowanceConstraintSetIds.VALUE)
    val icon = createRefFor(AllowanceConstraintSetIds.ICON)
    val button = createRefFor(AllowanceConstraintSetIds.BUTTON)

    constrain(title) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }

    constrain(icon) {
        start.linkTo(parent.start)
        // The 6.dp margin puts space between the caption and the icon row, and the bottom link
        // holds the icon to the parent's bottom edge.
        top.linkTo(title.bottom, margin = 6.dp)
        bottom.linkTo(parent.bottom)
    }

    // With fillToConstraints, the value's width is exactly the space from the icon's end plus
    // Gap.xs up to the button's start, so a long amount gets truncated instead of pushing the
    // button out.
    constrain(value) {
        start.linkTo(icon.end, margin = Gap.xs)
        end.linkTo(button.start)
        top.linkTo(icon.top)
        bottom.linkTo(icon.bottom)

        width = Dimension.fillToConstraints
    }

    // The button and the value link to each other, so they share the row between the icon and the
    // parent's end.
    constrain(button) {
        start.linkTo(value.end, margin = Gap.xs)
        end.linkTo(parent.end)
        top.linkTo(icon.top)
        bottom.linkTo(icon.bottom)
    }
}

/**
 * The preview uses a null iconUrl so that it shows the placeholder generated from "USDC", with the
 * edit link visible.
 */
@ComponentPreview
@Composable
private fun DappAllowanceItemPreview() {
    DalledorTheme {
        DappAllowanceItem(
            modifier = Modifier,
            item = DAppActionUIItem.DappAllowanceUI(
                value = "1000 USDC",
                iconUrl = null,
                actionTitle = "Set Token Allowance",
                isCircle = false,
                isEditVisible = true,
                iconPlaceholderSymbol = "USDC"
            ),
            onEditClick = {}
        )
    }
}
