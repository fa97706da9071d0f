/*
 * Draws a small rounded pill: a row with a colored 8dp-rounded background, an optional 16dp icon
 * and a one-line label. Callers must pass the background and text colors, while the icon tint
 * defaults to Color.Unspecified. A private preview shows the chip with theme colors and a sample
 * drawable.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun ChipComponent(
    modifier: Modifier = Modifier,
    text: String,
    icon: IconHolder? = null,
    iconTintColor: Color = Color.Unspecified,
    backgroundTintColor: Color,
    textTintColor: Color,
) {
    // The background comes before the padding, so the colored shape covers the padded area;
    // swapping the two would leave the padding outside the background.
    Row(
        modifier = modifier
            .background(
                backgroundTintColor,
                shape = RoundedCornerShape(
                    8.dp,
                ),
            )
            .padding(
                vertical = Gap.xxs,
                horizontal = Gap.xs,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With a null icon no slot is drawn, but the label keeps its Gap.xxs start padding.
        if (icon != null) {
            // The fixed 16dp box gives the icon the same slot size whatever the drawable's own
            // size.
            Box(modifier = Modifier.size(16.dp)) {
                DalledorSimpleIcon(icon = icon, tint = iconTintColor)
            }
        }
        // With maxLines = 1, long labels are cut off rather than wrapped, which keeps the chip one
        // line tall.
        Text(
            modifier = Modifier.padding(start = Gap.xxs),
            text = text,
            color = textTintColor,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = DalledorTheme.typography.buttonSmall,
        )
    }
}

@ComponentPreview
@Composable
private fun ChipComponentPreview() = DalledorTheme {
    ChipComponent(
        text = "123",
        icon = IconHolder.DrawableResIcon(
            icon = R.drawable.sample_chain_icon,
        ),
        iconTintColor = DalledorTheme.colors.primaryRegular,
        backgroundTintColor = DalledorTheme.colors.neutralBackground,
        textTintColor = DalledorTheme.colors.onSurfaceSecondary,
    )
}
