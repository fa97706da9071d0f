/*
 * Renders a centered empty-state block from an EmptyPlaceholderUIItem: an icon, a title, then a
 * subtitle and an action button that each appear only when the item carries them. The caller's
 * modifier sizes and places the column, and the click handler is wired only to the button.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimarySmallButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem

/**
 * imageWidth feeds size(), which sets width and height alike, so the default 40 gives a 40×40 dp
 * icon; null is the case that skips sizing.
 */
@Composable
fun EmptyPlaceholderItem(
    modifier: Modifier,
    imageWidth: Int? = 40,
    item: EmptyPlaceholderUIItem,
    onActionClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription leaves the icon out of accessibility announcements.
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.conditional(imageWidth != null) { size(imageWidth!!.dp) }
        )

        // Modifier order matters here: the top padding comes before fillMaxWidth and spaces the
        // title below the icon, while the horizontal padding after it insets the text inside the
        // full width.
        Text(
            text = stringResource(item.title),
            modifier = Modifier
                .padding(top = Gap.gap)
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = Gap.gap),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.titleAccent,
            textAlign = TextAlign.Center
        )

        // With no subtitle the title sits directly above the button, losing the Gap.xs vertical
        // spacing.
        item.subtitle?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(horizontal = Gap.gap, vertical = Gap.xs),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.smallRegular,
                textAlign = TextAlign.Center
            )
        }

        // The button, and so onActionClick, exists only when actionTitle is set.
        item.actionTitle?.let {
            DalledorPrimarySmallButton(
                text = stringResource(it),
                onClick = { onActionClick() },
                modifier = Modifier.padding(top = Gap.l)
            )
        }
    }
}

@ComponentPreview
@Composable
private fun PreviewEmptyPlaceholderItem() {
    DalledorTheme {

    }
}
