/*
 * Draws a row made of an optional leading icon followed by a text label. The icon can be a
 * drawable resource or a URL. A resource is drawn as a tintable Icon when isIcon is true and as a
 * plain Image when it is false. A URL is loaded asynchronously and clipped to a circle, and a
 * placeholder generated from the text stands in for it. If both iconRes and iconUrl are given,
 * both images appear before the text.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.compose.utils.imageLoader
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.extensions.generatePlaceholder

@Composable
fun TextWithIconStartItem(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    iconRes: Int? = null,
    isIcon: Boolean = true,
    iconUrl: String? = null,
    iconTint: Color? = null,
    iconPadding: Dp = Gap.xs,
    iconSize: Dp? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This is the tinted resource path. A null iconTint becomes Color.Unspecified, which draws
        // the painter's own colors without a tint.
        if (iconRes != null && isIcon) {
            Icon(
                modifier = Modifier
                    .conditional(iconSize != null) {
                        size(iconSize!!)
                    }
                    .padding(start = Gap.xxs, top = Gap.xxxs)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = iconTint ?: Color.Unspecified

            )
        }

        // This is the untinted resource path, taken when isIcon is false. When iconRes is null,
        // neither resource branch renders anything.
        if (iconRes != null && !isIcon) {
            Image(
                modifier = Modifier
                    .conditional(iconSize != null) {
                        size(iconSize!!)
                    }
                    .padding(start = Gap.xxs, top = Gap.xxxs)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
        }

        // This branch ignores iconRes and isIcon. A blank URL such as "  " loads the placeholder
        // instead. The same placeholder is also handed to the image loader. Unlike the resource
        // icons, this image gets no start or top padding.
        if (iconUrl != null) {
            val placeholder = generatePlaceholder(name = text)
            Image(
                modifier = Modifier
                    .conditional(iconSize != null) {
                        size(iconSize!!)
                    }
                    .clip(CircleShape),
                painter = rememberAsyncImagePainter(
                    model = iconUrl.takeIf { it.isNotBlank() } ?: placeholder,
                    imageLoader = imageLoader(LocalContext.current, placeholder)
                ),
                contentDescription = null
            )
        }

        // The text follows any icon, separated by iconPadding, which defaults to Gap.xs. Its own
        // CenterVertically alignment overrides the row's Top alignment.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = iconPadding)
                .align(Alignment.CenterVertically),
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}

/**
 * The preview passes only iconRes and leaves isIcon at its default of true. It therefore shows the
 * Icon branch with no tint.
 */
@ComponentPreview
@Composable
private fun TextWithIconStartItemPreview() {
    DalledorTheme {
        TextWithIconStartItem(
            text = "Some text",
            textColor = DalledorTheme.colors.onSurfaceRegular,
            textStyle = DalledorTheme.typography.bodyRegular,
            iconRes = R.drawable.ic_no_value
        )
    }
}
