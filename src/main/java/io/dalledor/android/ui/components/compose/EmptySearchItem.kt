/*
 * Renders the empty-search placeholder: an icon, a title and a subtitle, stacked and centred, all
 * taken from resource ids held in EmptySearchUIItem. The caller's modifier sizes the column.
 * Arrangement.Center then places the three children in the middle of whatever height the column
 * gets.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.items.EmptySearchUIItem

@Composable
fun EmptySearchItem(
    modifier: Modifier = Modifier,
    uiItem: EmptySearchUIItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so a null content description keeps screen readers from
        // announcing it. uiItem.icon must be a drawable id, or painterResource fails.
        Image(
            painter = painterResource(id = uiItem.icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = uiItem.title),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            style = DalledorTheme.typography.bodyAccent,
            color = DalledorTheme.colors.onSurfaceRegular
        )
        // Padding comes after wrapContentSize and align, so the Gap.xxs space is added above the
        // subtitle text and separates it from the title.
        Text(
            text = stringResource(id = uiItem.subtitle),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
                .padding(top = Gap.xxs),
            style = DalledorTheme.typography.bodyRegular,
            color = DalledorTheme.colors.neutralTertiery
        )
    }
}

@ComponentPreview
@Composable
private fun HistoryNoResultsFoundItemPreview() {
    DalledorTheme {
    }
}
