/*
 * Renders a clickable token card that stacks a round icon, the token name, its price and its
 * percentage change top to bottom, each text on one line. The whole card reports a tap by passing
 * back the same item it was drawn from.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.annotatedString
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.TokenUIItem

@Composable
fun DetailedCardItem(
    modifier: Modifier,
    item: TokenUIItem,
    onClick: (TokenUIItem) -> Unit,
) {
    // Modifier order matters here: the border and the clip share the 20dp rounded shape, and the
    // clip comes before safeClick so the bounded ripple stays inside the rounded corners. Padding
    // comes last, so the padded area is part of the tap target.
    Column(
        modifier =
            modifier
                .border(
                    width = 2.dp,
                    color = DalledorTheme.colors.neutralBackground,
                    shape = RoundedCornerShape(20.dp),
                ).clip(RoundedCornerShape(20.dp))
                .safeClick(
                    ripple = DalledorRipple.Ripple(isBounded = true),
                    onClick = { onClick(item) },
                ).padding(Gap.s),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon is fixed at 24dp and clipped to a circle. The custom placeholder uses the same
        // size and shape, so switching between them does not shift the text below.
        DalledorImage(
            modifier = Modifier.size(24.dp).clip(CircleShape),
            model = item.iconUrl,
            size = DalledorImageSize.SMALL,
            placeholder =
                DalledorImagePlaceHolder.CustomPlaceHolder {
                    Box(
                        modifier =
                            Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(color = DalledorTheme.colors.neutralBackground),
                        contentAlignment = Alignment.Center,
                    ) {
                        // first() throws on an empty string, so item.name must have at least one
                        // character. For example, "Bitcoin" shows "B" centered in the circle.
                        Text(
                            text = item.name.first().toString(),
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.caption,
                        )
                    }
                },
        )
        // A long name is cut to one line with an ellipsis so every card keeps the same height.
        Text(
            modifier = Modifier.padding(top = Gap.s),
            text = item.name,
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.buttonSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // No color is passed, unlike the name, so any coloring comes from the style or from spans
        // inside the annotated string.
        Text(
            modifier = Modifier.padding(top = Gap.xxxs),
            text = item.price.annotatedString(),
            style = DalledorTheme.typography.bodyAccent,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Uses the same smaller style as the name, with the tighter xxxs gap that groups it with
        // the price.
        Text(
            modifier = Modifier.padding(top = Gap.xxxs),
            text = item.percentageChange.annotatedString(),
            style = DalledorTheme.typography.buttonSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Shown as a component preview inside the theme.
 */
@[Composable ComponentPreview]
private fun DetailedCardItemPreview() {
    DalledorTheme {
    }
}
