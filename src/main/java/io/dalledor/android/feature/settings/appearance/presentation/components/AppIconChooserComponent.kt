/*
 * Shows the available app icons as a grid of rows of three, each with an optional lock badge and
 * an "active" label, and reports taps by icon id. Display state (selected, locked, mipmap or not)
 * comes entirely from the items list, so the component keeps no state of its own. Each icon's
 * painter is chosen between a plain resource and a rasterized adaptive icon. The preview renders
 * only a text message.
 */
package io.dalledor.android.feature.settings.appearance.presentation.components

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import android.graphics.drawable.AdaptiveIconDrawable
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.settings.appearance.R
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconUIItem
import io.dalledor.data.settings.models.AppIcon

/**
 * Row width for the grid; it sets both the chunk size and how many placeholders a short row needs,
 * e.g. 7 items become rows of 3, 3 and 1, and the last row gets 2 placeholders.
 */
private const val MAX_ITEMS = 3

/**
 * Grid order follows the order of items; the callback receives the item's AppIcon id rather than
 * the UI item, so the caller must rebuild items for a new selection to show.
 */
@Composable
fun AppIconChooserComponent(
    modifier: Modifier = Modifier,
    items: List<AppIconUIItem>,
    onIconSelected: (AppIcon) -> Unit,
) {
    Column(
        modifier = modifier
            .background(
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.l)
            )
            .padding(Gap.l),
        verticalArrangement = Arrangement.spacedBy(Gap.gap),
        horizontalAlignment = Alignment.Start
    ) {
        // chunked keeps the list order and only the last chunk can be shorter than MAX_ITEMS; an
        // empty list produces no rows, leaving just the padded background.
        items.chunked(MAX_ITEMS).forEach { rowIcons ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                rowIcons.forEach { icon ->
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Mipmap entries may be adaptive icons, which need rasterizing;
                            // Color.Unspecified as tint keeps the icon's own colors instead of a
                            // single-color tint.
                            Icon(
                                painter = if (icon.isMipMap) {
                                    adaptiveIconPainterResource(icon.icon)
                                } else {
                                    painterResource(icon.icon)
                                },
                                contentDescription = null,
                                modifier = Modifier.size(72.dp)
                                    .safeClick {
                                        // Passes the tapped item's id, whatever its locked or
                                        // selected state; deciding what a locked icon tap does is
                                        // left to the caller.
                                        onIconSelected(icon.id)
                                    },
                                tint = Color.Unspecified
                            )
                            // Declared after the main icon so it draws on top of it, pinned to the
                            // Box's bottom-end corner.
                            if (icon.showLockIcon) {
                                // Modifier order matters: the border sits outermost, padding
                                // insets the content, and the background is painted only inside
                                // the 24dp area, leaving a ring in the container color around the
                                // badge.
                                Icon(
                                    painter = painterResource(R.drawable.ic_security),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .border(2.dp, DalledorTheme.colors.neutralBackground, shape = RoundedCornerShape(Corner.xs))
                                        .padding(Gap.xxxs)
                                        .size(24.dp)
                                        .align(Alignment.BottomEnd)
                                        .background(
                                            color = DalledorTheme.colors.onSurfaceRegular,
                                            shape = RoundedCornerShape(Corner.xs)
                                        )
                                )
                            }
                        }
                        // Only the selected item shows the caption.
                        if (icon.isSelected) {
                            Text(
                                modifier = Modifier.padding(top = Gap.xs),
                                text = stringResource(R.string.active),
                                style = DalledorTheme.typography.caption,
                                color = DalledorTheme.colors.neutralTertiery,
                                textAlign = TextAlign.Center
                            )
                        } else {
                            // Fills the caption's place so every cell is 72 + 22 = 94dp tall and
                            // rows stay aligned whether or not an icon is active.
                            Spacer(Modifier.size(22.dp))
                        }
                    }
                }
                // Fill incomplete rows with placeholders so icons keep their grid positions
                val emptyRowIconsCount = MAX_ITEMS - rowIcons.size
                // For a full row emptyRowIconsCount is 0, so no placeholders are added.
                if (rowIcons.size < MAX_ITEMS) {
                    repeat(emptyRowIconsCount) {
                        // Matches a real cell's size: 72dp wide like the icon and 94dp tall, the
                        // icon plus the 22dp label space.
                        Box(modifier = Modifier.width(72.dp).height(94.dp))
                    }
                }
            }
        }
    }
}

// Adaptive icons are rasterized to a bitmap; other drawables go through painterResource
@Composable
fun adaptiveIconPainterResource(id: Int): Painter {
    val resources = LocalContext.current.resources
    val theme = LocalContext.current.theme
    // AdaptiveIconDrawable exists only from API 26 (O); older devices always take the plain
    // painterResource path.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A null result fails the is-check below and also falls back to painterResource.
        val adaptiveIcon = ResourcesCompat.getDrawable(resources, id, theme)
        if (adaptiveIcon is AdaptiveIconDrawable) {
            // toBitmap with no size arguments rasterizes at the drawable's intrinsic width and
            // height.
            BitmapPainter(adaptiveIcon.toBitmap().asImageBitmap())
        } else {
            painterResource(id)
        }
    } else {
        painterResource(id)
    }
}

@ComponentPreview
@Composable
fun AppIconChooserComponentPreview() {
    // The preview renders no icons, only a placeholder message inside the theme.
    DalledorTheme {
        Text(text = "Preview is not supported")
    }
}
