/*
 * Draws one dApp transfer row as a rounded card: a 36dp icon on the left, an optional caption
 * title above it, and a quantity line stacked over a fiat-value line to the icon's right.
 * Placement comes from the ConstraintSet built in itemConstraints, matched to each child through
 * its layoutId. Every layoutId used here must match a ref created there. The preview only draws a
 * spacer inside the theme.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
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
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.imageLoader
import io.dalledor.android.ui.components.extensions.generatePlaceholder
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
internal fun DappTransferItem(
    modifier: Modifier,
    roundedCornerShape: Shape,
    item: DAppActionUIItem.DappTransferUI,
) {
    // Clip comes before background so the neutral fill follows the rounded shape. Padding is
    // applied last, so it insets the children inside the filled area rather than outside it.
    val requestModifier = modifier
        .clip(roundedCornerShape)
        .background(DalledorTheme.colors.neutralBackground)
        .padding(
            start = Gap.gap,
            top = Gap.xs,
            end = Gap.gap,
            bottom = Gap.s,
        )

    ConstraintLayout(
        constraintSet = itemConstraints(),
        modifier = requestModifier,
    ) {
        // An explicit placeholder takes priority; otherwise one is generated from the placeholder
        // symbol. The result is used both as the fallback model and as the loader's placeholder.
        val placeholder =
            item.iconPlaceholder ?: generatePlaceholder(item.iconPlaceholderSymbol)
        // Round icons get a circle clip; all others get the small rounded shape.
        val clipShape = if (item.isCircle) DalledorShape.circle else DalledorShape.s
        val imgModifier = Modifier
            .size(36.dp)
            .clip(clipShape)
            .layoutId(
                TransferConstraintSetIds.ICON
            )
        // With a null content description, accessibility services treat the icon as decorative.
        Image(
            painter = rememberAsyncImagePainter(
                // A blank icon URL falls back to the placeholder
                model = item.iconUrl?.takeIf { it.isNotBlank() } ?: placeholder,
                imageLoader = imageLoader(LocalContext.current, placeholder)
            ),
            contentDescription = null,
            modifier = imgModifier
        )
        // The title is emitted only when actionTitle is non-null. It is limited to one ellipsized
        // line so a long action name cannot add height.
        item.actionTitle?.let { actionTitle ->
            val textModifier = Modifier
                .layoutId(
                    TransferConstraintSetIds.TITLE
                )
            Text(
                text = actionTitle,
                modifier = textModifier,
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.caption
            )
        }
        // The quantity text has no line limit, so a long value wraps within the width that the
        // constraints give it.
        val textModifier2 = Modifier
            .layoutId(
                TransferConstraintSetIds.QUANTITY
            )
        // quantityColor is a color resource id resolved through colorResource, not a Compose Color
        // value.
        Text(
            text = item.quantityText,
            modifier = textModifier2.wrapContentHeight(Alignment.CenterVertically),
            color = colorResource(item.quantityColor),
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.titleAccent
        )
        val textModifier3 = Modifier.layoutId(
            TransferConstraintSetIds.SUBTITLE
        )
        Text(
            text = item.fiatValue,
            modifier = textModifier3.wrapContentHeight(Alignment.CenterVertically),
            color = DalledorTheme.colors.neutralTertiery,
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.caption
        )
    }
}

@ComponentPreview
@Composable
private fun PreviewDappTransferItem() {
    DalledorTheme {
        Spacer(Modifier.height(Gap.gap))
    }
}

/**
 * A new ConstraintSet is built on every call, which means each recomposition of DappTransferItem
 * builds one.
 */
private fun itemConstraints(): ConstraintSet {
    return ConstraintSet {
        val title = createRefFor(TransferConstraintSetIds.TITLE)
        val quantity = createRefFor(TransferConstraintSetIds.QUANTITY)
        val icon = createRefFor(TransferConstraintSetIds.ICON)
        val subtitle = createRefFor(TransferConstraintSetIds.SUBTITLE)
        // The title is pinned to the top-start corner and sized to its content.
        constrain(title) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
        // The icon sits Gap.xxxs below the title, and its bottom is tied to the parent's bottom.
        constrain(icon) {
            start.linkTo(parent.start)
            top.linkTo(title.bottom, Gap.xxxs)
            bottom.linkTo(parent.bottom)
        }
        // The quantity and subtitle form a vertical chain between the icon's top and bottom edges.
        // fillToConstraints makes each one span from Gap.s past the icon's end to the parent's
        // end.
        constrain(quantity) {
            start.linkTo(icon.end, Gap.s)
            top.linkTo(icon.top)
            end.linkTo(parent.end)

            bottom.linkTo(subtitle.top)
            width = Dimension.fillToConstraints
        }
        // Linking the subtitle's bottom to the icon's bottom closes the chain, keeping both text
        // lines inside the icon's vertical extent.
        constrain(subtitle) {
            start.linkTo(icon.end, Gap.s)
            top.linkTo(quantity.bottom)
            end.linkTo(parent.end)

            bottom.linkTo(icon.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
