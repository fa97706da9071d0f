/*
 * Draws one title and value row from a DAppActionUIItem.TextInfoUI: a title, an optional tappable
 * tooltip icon and a value. Depending on loading state the value shows as a shimmering skeleton, a
 * shimmering existing value or a plain value. The caller supplies the title color and the two
 * click callbacks, while the item's flags decide which parts appear and whether the value reacts
 * to taps.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.DAppActionUIItem

/**
 * titleColor has no default, so callers must always pass it, by name when skipping the optional
 * parameters before it.
 */
@Composable
fun DappTextInfoItem(
    modifier: Modifier,
    item: DAppActionUIItem.TextInfoUI,
    withSpacer: Boolean = true,
    onValueClick: (() -> Unit)? = null,
    onTooltipClick: (() -> Unit)? = null,
    titleColor: Color
) {
    // Children align to the top by default, so the tooltip icon centers itself, while the two
    // texts only center within their own wrapped height.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = item.title,
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
            color = titleColor,
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.smallRegular
        )
        // The icon's content description reuses the title text, and its 16 dp size matches the
        // skeleton's height below.
        if (item.showToolTip) {
            Icon(
                modifier = Modifier
                    .padding(start = Gap.xxs)
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
                    .safeClick {
                        // With a null callback the icon still receives the tap, but nothing
                        // happens.
                        onTooltipClick?.invoke()
                    },
                painter = painterResource(id = item.tooltipIcon),
                contentDescription = item.title,
                tint = DalledorTheme.colors.neutralTertiery
            )
        }
        // Weight 1f takes all space left in the row and pushes the value to the far end. With
        // withSpacer false, the value sits right after the title or icon, separated only by its
        // Gap.xs start padding.
        if (withSpacer) Spacer(modifier = Modifier.weight(1f))

        // Placeholder skeleton while the value has not been loaded yet
        if (item.isLoading && item.value.isEmpty())
            // Fixed 80 by 16 dp box, clipped before shimmer and background so that both are drawn
            // inside the rounded 4 dp corners.
            Box(
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .width(80.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer()
                    .background(DalledorTheme.colors.neutralBackground))
        else
            Text(
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .conditional(item.isLoading && item.value.isNotEmpty()) {
                        // Applied only when loading while a value is already present, so the
                        // existing value stays visible and pulses during a refresh instead of
                        // being replaced by the skeleton.
                        shimmer()
                    }
                    .conditional(item.isClickable && item.value.isNotEmpty()) {
                        // Click handling is attached only for a non-empty clickable value, and the
                        // bounded ripple keeps the press effect within the text's bounds.
                        safeClick(ripple = DalledorRipple.Ripple(isBounded = true)) {
                            onValueClick?.invoke()
                        }
                    },
                text = item.value,
                color = if (item.isClickable) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.smallAccent.copy(
                    brush = item.gradientValueColors?.let {
                        // When gradientValueColors is non-null, the style gets a linear gradient
                        // brush over those colors; when it is null, the brush stays unset.
                        Brush.linearGradient(it)
                    }
                ))
    }
}

/**
 * Previews the plain loaded state: not clickable, no tooltip and not loading, so only the title,
 * spacer and value are drawn.
 */
@ComponentPreview
@Composable
private fun DappTransactionInfoItemPreview() {
    DalledorTheme {
        // withSpacer keeps its default of true, so the value is pushed to the end of the
        // full-width row.
        DappTextInfoItem(
            modifier = Modifier.fillMaxWidth(),
            item = DAppActionUIItem.TextInfoUI(
                id = DAppActionUIItem.TextInfoUI.Id.TOTAL,
                title = "Total cost",
                value = "$200.00",
                isClickable = false,
                showToolTip = false,
                tooltipIcon = R.drawable.ic_round_info_16,
                isLoading = false
            ),
            onValueClick = {},
            onTooltipClick = {},
            titleColor = DalledorTheme.colors.neutralSecondary
        )
    }
}
