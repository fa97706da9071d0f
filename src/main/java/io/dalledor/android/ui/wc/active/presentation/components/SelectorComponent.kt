/*
 * Draws a rounded, clickable selector row with a 24dp remote icon, an optional one-line label and
 * an optional down chevron. A given placeholder bitmap becomes a remembered painter, which Coil's
 * AsyncImage shows while loading, on error and when the URL is null. Without that bitmap,
 * debugPlaceholder gives a drawable in previews and nothing at runtime. SelectorPreview renders
 * the all-default component inside the theme.
 */
package io.dalledor.android.ui.wc.active.presentation.components

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick

@Composable
fun SelectorComponent(
    modifier: Modifier = Modifier,
    iconUrl: String? = null,
    placeholder: Bitmap? = null,
    text: String = "",
    backgroundColor: Color = DalledorTheme.colors.neutralBackground,
    arrowColor: Color = DalledorTheme.colors.neutralTertiery,
    isArrowVisible: Boolean = true,
    onClick: () -> Unit = {}
) {
    // One shape serves both background and clip, and clip comes before safeClick, so anything
    // drawn by the later modifiers is cut to the same corners.
    val selectorShape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .background(backgroundColor, shape = selectorShape)
            .clip(selectorShape)
            .safeClick {
                onClick()
            }
            .defaultMinSize(minWidth = 66.dp, minHeight = 40.dp)
            .padding(Gap.xs),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // When placeholder is null, the elvis falls through to debugPlaceholder. The cast gives
        // both branches the shared type Painter? that AsyncImage's placeholder, error and fallback
        // slots accept.
        val placeholderPainter = (placeholder?.asImageBitmap()?.let {
            remember(it) {
                BitmapPainter(
                    it,
                    filterQuality = FilterQuality.Medium
                )
            }
        }
            ?: debugPlaceholder(debugPreview = R.drawable.ic_eth_rounded_corners)) as Painter?

        AsyncImage(
            model = iconUrl,
            placeholder = placeholderPainter,
            error = placeholderPainter,
            fallback = placeholderPainter,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
                .clip(RoundedCornerShape(Gap.xxs))
        )
        // A blank text such as the default "" or "  " drops the label. The row then holds just
        // icon and arrow, still at least 66dp wide through defaultMinSize.
        if (text.isNotBlank()) {
            // weight(1f) gives the label all remaining width so long text ellipsizes before the
            // arrow. fillMaxHeight followed by wrapContentHeight centers it vertically even though
            // the row aligns children to Top.
            Text(
                text = text,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.smallRegular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(start = Gap.xs)
            )
        }
        // The spacer keeps the arrow Gap.xs away from the label or icon, which the label's
        // start-only padding does not do.
        if (isArrowVisible) {
            Spacer(modifier = Modifier.width(Gap.xs))
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            ) {
                // Vertical padding shrinks the chevron inside its 24dp box while fillMaxSize keeps
                // it horizontally full.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = null,
                    tint = arrowColor,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = Gap.xs)
                )
            }
        }
    }
}

// Resource painter only in inspection mode (previews); null at runtime.
@Composable
fun debugPlaceholder(@DrawableRes debugPreview: Int): Painter? {
    // LocalInspectionMode is true only when composing for tooling such as Android Studio previews,
    // so this branch never loads the drawable on a device.
    return if (LocalInspectionMode.current) {
        painterResource(id = debugPreview)
    } else {
        null
    }
}

@Preview
@Composable
fun SelectorPreview() {
    DalledorTheme(true) {
        // With all defaults, the null URL makes AsyncImage show the fallback, the preview-only
        // drawable. The empty text hides the label and the arrow stays visible.
        SelectorComponent()
    }
}
