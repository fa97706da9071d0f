/*
 * Renders one search-in-system row: an icon drawn from the item's drawable resource, followed by
 * the item's text. The text is turned into an annotated string and placed beside the icon in the
 * same row.
 */
package io.dalledor.android.feature.search.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.annotatedString
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.items.SiteItemUI

@Composable
fun SearchInSystemItem(
    modifier: Modifier,
    item: SiteItemUI.SearchInSystemUI,
) {
    Row(modifier = modifier) {
        // Tint is Unspecified so the drawable keeps its own colours, and the null
        // contentDescription makes accessibility services skip the icon. The 40dp size includes
        // the Gap.xs padding, so the drawn image is smaller than 40dp.
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .padding(Gap.xs),
            tint = Color.Unspecified
        )

        // weight(1f) gives the text all the width left after the icon, and CenterVertically lines
        // it up with the icon.
        Text(
            text = item.text.annotatedString(),
            modifier = Modifier
                .padding(start = Gap.s)
                .weight(1f)
                .align(Alignment.CenterVertically),
            style = DalledorTheme.typography.smallRegular
        )
    }
}
