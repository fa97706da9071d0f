/*
 * Renders one history entry as a two-row block: a title row and a subtitle row, each with a
 * left-aligned start text and a right-aligned end text. Every displayed value comes from a
 * SimplifiedHistoryActionUIItem. The caller's modifier applies only to the outer column, while
 * each row fills the available width. Two previews render the composable under DalledorTheme with
 * sample data.
 */
package io.dalledor.android.feature.token.details.presentation.components.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.toAnnotatedString
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.token.details.models.SimplifiedHistoryActionUIItem

/**
 * The modifier parameter has no default, so every caller must pass one, as the previews do with
 * the bare Modifier.
 */
@Composable
fun SimplifiedHistorySectionItem(
    modifier: Modifier,
    uiItem: SimplifiedHistoryActionUIItem
) {
    Column(modifier = modifier) {
        // Both texts carry weight(1f), so they split the row evenly. On a 300dp row each gets
        // 150dp, and long text is ellipsized on one line instead of pushing into the other half.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.weight(1f),
                text = uiItem.startTitle,
                style = DalledorTheme.typography.bodyRegular,
                color = DalledorTheme.colors.onSurfaceRegular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                modifier = Modifier.weight(1f),
                text = uiItem.endTitle.toAnnotatedString(),
                style = DalledorTheme.typography.bodyRegular,
                color = colorResource(uiItem.startSubtitleColor),
                textAlign = TextAlign.End,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.weight(1f),
                text = uiItem.startSubtitle,
                style = DalledorTheme.typography.smallRegular,
                color = DalledorTheme.colors.neutralTertiery,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // When endSubtitle is null no end text is emitted, so the start subtitle is the only
            // weighted child and takes the whole row width instead of half.
            uiItem.endSubtitle?.let {
                Text(
                    modifier = Modifier.weight(1f),
                    text = it,
                    style = DalledorTheme.typography.smallRegular,
                    color = DalledorTheme.colors.neutralTertiery,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

    }
}

/**
 * The sample item uses an empty actionId, which this layout never reads.
 */
@ComponentPreview
@Composable
private fun SimplifiedHistoryBuyActionItemPreview() {
    DalledorTheme {
        SimplifiedHistorySectionItem(
            modifier = Modifier,
            uiItem = SimplifiedHistoryActionUIItem(
                actionId = "",
                startTitle = "You receive",
                endTitle = "Gained 1.3483 ETH",
                startSubtitle = "Transfer from 15fsdjh234jkssdjfkjf",
                endSubtitle = "$2155.18"
            )
        )
    }
}

/**
 * Renders the same sample item as the preview above.
 */
@ComponentPreview
@Composable
private fun SimplifiedHistorySectionPreview() {
    DalledorTheme {
        SimplifiedHistorySectionItem(
            modifier = Modifier,
            uiItem = SimplifiedHistoryActionUIItem(
                actionId = "",
                startTitle = "You receive",
                endTitle = "Gained 1.3483 ETH",
                startSubtitle = "Transfer from 15fsdjh234jkssdjfkjf",
                endSubtitle = "$2155.18"
            )
        )
    }
}
