/*
 * Shows a hint in the history screen as one centered line of text. The text comes from the item's
 * string resource, and the color and regular body style come from DalledorTheme, so it must be
 * drawn inside that theme. Size and placement come from the caller's modifier. The preview shows
 * the empty-history hint.
 */
package io.dalledor.android.feature.history.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.history.R
import io.dalledor.android.ui.components.items.SearchHintUIItem

@Composable
internal fun SearchHintItem(modifier: Modifier, uiItem: SearchHintUIItem) {
    Text(
        text = stringResource(uiItem.title),
        modifier = modifier,
        color = DalledorTheme.colors.neutralTertiery,
        textAlign = TextAlign.Center,
        style = DalledorTheme.typography.bodyRegular
    )
}

@ComponentPreview
@Composable
private fun SearchHintItemPreview() {
    // The preview is wrapped in DalledorTheme so that the theme colors and typography read by
    // SearchHintItem are available.
    DalledorTheme {
        SearchHintItem(
            modifier = Modifier,
            uiItem = SearchHintUIItem(R.string.no_token_found_in_history)
        )
    }
}
