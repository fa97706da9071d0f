/*
 * Draws a centered empty-state block for a browser list: an optional image, a title and a subtitle
 * stacked vertically inside a box that fills the space it is given. A preview shows it with sample
 * text inside the app theme.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.BrowserEmptyUI

@Composable
fun BrowserEmptyItem(
    modifier: Modifier,
    item: BrowserEmptyUI,
) {
    // The caller's modifier comes before fillMaxSize, so padding the caller passes, such as 16.dp
    // in the preview, insets the filled area.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Column sets its own align(Center), which overrides the Box's TopStart alignment, so
        // the stack sits in the middle of the Box.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When icon is null, no image and no bottom gap are drawn, and the title becomes the
            // top of the stack.
            item.icon?.let {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = Gap.middleXs)
                )
            }

            Text(
                text = item.title,
                modifier = Modifier.padding(horizontal = Gap.gap),
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.titleAccent,
            )

            // The subtitle uses the same side padding as the title, so both wrap at the same
            // width, and its top padding spaces it below the title.
            Text(
                text = item.subtitle,
                modifier = Modifier.padding(
                    start = Gap.gap,
                    top = Gap.xs,
                    end = Gap.gap
                ),
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.bodyRegular,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun BrowseEmptyItemPreview() {
    // The theme wraps the preview so that DalledorTheme colors and typography resolve inside it.
    DalledorTheme {
        Column(Modifier.background(color = DalledorTheme.colors.background)) {
            BrowserEmptyItem(
                modifier = Modifier.padding(16.dp),
                item = BrowserEmptyUI(
                    icon = R.drawable.ic_empty_dapp_list,
                    title = "No Connected dApps",
                    subtitle = "Once you connect to dApps, they will appear here.",
                ),
            )
        }
    }
}
