/*
 * Draws a rounded search bar: a search icon, a hint text that fills the free width, and a small
 * bordered counter box at the end. The row carries a safeClick handler that calls onClick, and the
 * counter box carries its own safeClick handler, nested inside the row, that calls
 * onTabCounterClick. The counter arrives as a string and is replaced by a fixed label when it is
 * too long, and a preview shows the bar with a counter of "14".
 */
package io.dalledor.android.ui.components.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.AutosizeText
import io.dalledor.android.core.compose.base.modifier.RoundedCornerType
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.R

@Composable
fun HomeSearchButton(
    modifier: Modifier,
    tabCounterText: String,
    @StringRes hint: Int,
    textAlign: TextAlign = TextAlign.Center,
    onClick: () -> Unit,
    onTabCounterClick: () -> Unit,
) {
    // The same shape is used for the background and the clip, so the ripple added after the clip
    // stays inside the rounded corners.
    val shape = RoundedCornerType.all(Corner.m)
    // Counters longer than two digits are shown as a "more than 99" label
    val counterText = when {
        // The check counts characters, not the numeric value: "99" is shown as is and "100"
        // becomes the label, while an empty string is shown empty.
        tabCounterText.length > 2 -> {
            stringResource(id = R.string.more_than_99)
        }
        else -> tabCounterText
    }
    // The modifiers are applied in this order so the click area and ripple cover the padding as
    // well, since padding comes last.
    Row(
        modifier = modifier
            .background(
                color = DalledorTheme.colors.neutralBackground,
                shape = shape,
            )
            .clip(shape = shape)
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = { onClick() },
            )
            .padding(horizontal = Gap.xs, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_black_24dp),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
        // Weight 1 gives the hint all the width left after the icon and counter, which pushes the
        // counter to the end, and textAlign positions the hint inside that space.
        Text(
            text = stringResource(id = hint),
            modifier = Modifier
                .padding(horizontal = Gap.xs)
                .weight(weight = 1F),
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.bodyRegular,
            textAlign = textAlign,
        )

        // A fixed 24dp square with a 24dp ripple, where wrapContentHeight centres the text
        // vertically inside the box.
        AutosizeText(
            modifier = Modifier
                .border(
                    width = 2.dp,
                    color = DalledorTheme.colors.neutralTertiery,
                    shape = RoundedCornerShape(8.dp),
                )
                .size(24.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .safeClick(
                    ripple = DalledorRipple.Ripple(24.dp),
                    onClick = { onTabCounterClick() },
                ),
            text = AnnotatedString(counterText),
            color = DalledorTheme.colors.neutralTertiery,
            textStyle = DalledorTheme.typography.buttonSmall,
            textAlign = TextAlign.Center,
        )
    }
}

@ComponentPreview
@Composable
private fun HomeSearchButtonPreview() {
    DalledorTheme {
        // Sample values render the bar inside the theme with a two-digit counter.
        HomeSearchButton(
            modifier = Modifier,
            tabCounterText = "14",
            hint = R.string.search_hint,
            onClick = {},
            onTabCounterClick = {},
        )
    }
}
