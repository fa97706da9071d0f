/*
 * Draws a one-line text label with an optional drawable icon after it, in a Row whose modifier
 * comes from the caller. The text is weighted so that long text is cut off with an ellipsis rather
 * than pushing the icon out of the row. When the icon parameters are null, the icon keeps its own
 * size and colours.
 */
package io.dalledor.android.ui.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional

@Composable
fun TextWithIconEndItem(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    @DrawableRes icon: Int?,
    iconTint: Color? = null,
    iconSize: Dp? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f, fill = false) lets the Row measure the icon first, then gives the text at
        // most the width left over. Short text takes only the width it needs, and long text is
        // ellipsized on its single line.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically)
                .weight(1f, fill = false),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
        // With a null icon, only the text is drawn.
        if (icon != null) {
            // A null iconTint becomes Color.Unspecified, which draws the drawable in its own
            // colours.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Gap.xs, top = Gap.xxxs, end = Gap.xxs)
                    .align(Alignment.CenterVertically)
                    .conditional(iconSize != null) {
                        Modifier.size(iconSize!!)
                    },
                tint = iconTint ?: Color.Unspecified,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun TextWithIconEndItemPreview() {
    DalledorTheme {

    }
}
