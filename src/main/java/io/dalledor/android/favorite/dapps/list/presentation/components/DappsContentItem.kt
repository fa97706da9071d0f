/*
 * Shows a padded, vertically spaced lazy list of dapp rows, one DappsItem per entry. Both click
 * callbacks pass to every row unchanged; a separate preview composable wraps its content in
 * DalledorTheme.
 */
package io.dalledor.android.favorite.dapps.list.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.compose.DappsItem
import io.dalledor.android.ui.components.models.SiteInfoUI

/**
 * Content item composable for displaying a list of dapps.
 */
@Composable
fun DappsContentItem(
    modifier: Modifier,
    dapps: List<SiteInfoUI.DappUI>,
    onClick: (url: String) -> Unit,
    onFavoriteClick: (url: String) -> Unit = {},
) {
    // Padding comes before fillMaxSize, so the list fills the space left inside a Gap.gap margin
    // on each side. Rows are Gap.xs apart and centred horizontally.
    LazyColumn(
        modifier = modifier
            .padding(start = Gap.gap, end = Gap.gap)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Gap.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keying by realUrl keeps each row's state tied to its dapp when the list changes.
        // LazyColumn keys must be unique, so every realUrl in dapps must differ.
        items(
            items = dapps,
            key = { item -> item.realUrl },
        ) { item ->
            DappsItem(
                modifier = Modifier
                    .fillMaxWidth(),
                item = item,
                onClick = onClick,
                onFavoriteClick = onFavoriteClick,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun FavoriteDappsContentItemPreview() {
    // Any preview content belongs inside DalledorTheme.
    DalledorTheme {
    }
}
