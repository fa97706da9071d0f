/*
 * Renders an empty-list placeholder from an EmptyPlaceholderUIItem: an icon, a title and an
 * optional subtitle stacked in a centered column inside a Box. The item's fields decide whether
 * the caller's modifier gains a rounded, tinted backdrop and whether the title is styled as a
 * heading or as a lone muted line.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem

@Composable
fun NewDesignEmptyItem(
    modifier: Modifier,
    uiItem: EmptyPlaceholderUIItem
) {
    // The lambda given to conditional is gated on roundedBackgroundVisible; otherwise the Box uses
    // the caller's modifier unchanged.
    Box(
        modifier = modifier
            .conditional(uiItem.roundedBackgroundVisible) {
                // Order matters here: clip comes before background so the fill takes the rounded
                // shape, and padding comes after background so the vertical gap stays inside the
                // colored area.
                wrapContentHeight()
                    .clip(RoundedCornerShape(Corner.l))
                    .background(DalledorTheme.colors.neutralBackground)
                    .padding(vertical = Gap.gap)
            },
        contentAlignment = Alignment.Center
    ) {
        // The column wraps its content, so the Box's center alignment positions the whole
        // icon-and-text group as one block.
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription leaves the icon out of accessibility output, so the title
            // text carries the meaning.
            Image(
                painter = painterResource(uiItem.icon),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
            )
            // Style and color switch on the same subtitle null check, so they change together:
            // with a subtitle the title uses titleAccent in onSurfaceRegular, and without one it
            // uses smallRegular in neutralSecondary.
            Text(
                text = stringResource(uiItem.title),
                modifier = Modifier.wrapContentSize(),
                style = if (uiItem.subtitle != null) {
                    DalledorTheme.typography.titleAccent
                } else {
                    DalledorTheme.typography.smallRegular
                },
                color = if (uiItem.subtitle != null) {
                    DalledorTheme.colors.onSurfaceRegular
                } else {
                    DalledorTheme.colors.neutralSecondary
                }
            )
            // Only a present subtitle adds a second text, 16 points of Gap.l below the title,
            // centered across lines in the tertiary color.
            uiItem.subtitle?.let { subtitle ->
                Text(
                    text = stringResource(subtitle),
                    modifier = Modifier.padding(top = Gap.l).wrapContentSize(),
                    style = DalledorTheme.typography.smallRegular,
                    color = DalledorTheme.colors.neutralTertiery,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@ComponentPreview
@Composable
private fun HistoryEmptyListItemPreview() {
    DalledorTheme {

    }
}
