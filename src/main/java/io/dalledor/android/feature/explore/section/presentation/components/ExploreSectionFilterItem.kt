/*
 * Draws one tappable filter chip for the explore section. It is a rounded, bordered row with a
 * one-line label and a down-arrow icon. The border, background, text and icon colors all come from
 * the UI item and are resolved through dalledorThemedColor. A tap sends the item's filter value to
 * the caller.
 */
package io.dalledor.android.feature.explore.section.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.explore.section.R
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionFilterUIItem

/**
 * The callback gets uiItem.filter exactly as stored, null included, so the caller must handle a
 * missing filter. There is no default for modifier, so every call site must pass one.
 */
@Composable
internal fun ExploreSectionFilterItem(
    modifier: Modifier,
    uiItem: ExploreSectionFilterUIItem,
    onClick: (filter: Any?) -> Unit,
) {
    // The clip comes before the background and safeClick, so the fill and the bounded ripple stay
    // inside the rounded corners. Padding is added last, so the padded area still takes taps. Top
    // alignment on the row has no effect because each child centers itself vertically.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(Corner.s))
            .border(
                width = 0.5.dp,
                color = uiItem.borderColor.dalledorThemedColor(),
                shape = RoundedCornerShape(Corner.s)
            )
            .background(uiItem.backgroundColor.dalledorThemedColor())
            .safeClick(
                ripple = DalledorRipple.Ripple(
                    isBounded = true
                ),

                onClick = { onClick(uiItem.filter) }
            )
            .padding(
                horizontal = Gap.s,
                vertical = Gap.middleXs
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // maxLines = 1 keeps the chip at one line whatever the length of the label.
        Text(
            text = stringResource(uiItem.text),
            modifier = Modifier
                .padding(start = Gap.xxs)
                .align(Alignment.CenterVertically),
            color = uiItem.textColor.dalledorThemedColor(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular
        )

        // A null contentDescription keeps accessibility services from announcing the arrow, so
        // only the label is read out.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .padding(start = Gap.xs)
                .align(Alignment.CenterVertically),
            tint = uiItem.iconTintColor.dalledorThemedColor()
        )
    }
}

/**
 * This is a design-time preview, wrapped in DalledorTheme.
 */
@Composable
@ComponentPreview
private fun ExploreSectionFilterItemPreview() {
    DalledorTheme {
    }
}
