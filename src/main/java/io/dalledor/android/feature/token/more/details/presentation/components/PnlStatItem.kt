/*
 * Renders one PnlStatUIItem as a single row, with its title on the left and its formatted value on
 * the right. The value is coloured from a resource id carried by the item. A private preview shows
 * it with mock data.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.token.more.details.models.PnlStatUIItem

@Composable
fun PnlStatItem(modifier: Modifier, uiItem: PnlStatUIItem) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both texts take weight 1f, so each gets half the row width whatever the string lengths;
        // with no maxLines, a long title wraps within its half instead of pushing the value aside.
        Text(
            text = uiItem.title,
            modifier =
                Modifier.weight(
                    weight = 1f,
                ),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Start,
            style = DalledorTheme.typography.smallRegular,
        )
        // formattedValueColor is a colour resource id resolved with colorResource, so the caller
        // decides the value's colour; TextAlign.End keeps the value flush with the row's right
        // edge.
        Text(
            text = uiItem.formattedValue,
            modifier =
                Modifier.weight(
                    weight = 1f,
                ),
            color = colorResource(uiItem.formattedValueColor),
            textAlign = TextAlign.End,
            style = DalledorTheme.typography.smallAccent,
        )
    }
}

@ComponentPreview
@Composable
private fun PnlStatItemPreview() {
    DalledorTheme {
        PnlStatItem(
            modifier = Modifier,
            uiItem = Mocks.pnlStatUIItem,
        )
    }
}
