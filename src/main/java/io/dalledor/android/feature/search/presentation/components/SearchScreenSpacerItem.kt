/*
 * Adds a fixed 60dp blank gap as a list item. As a LazyItemScope extension it needs that receiver,
 * so it is called from inside a lazy list item block.
 */
package io.dalledor.android.feature.search.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SearchScreenSpacerItem() {
    Spacer(
        modifier = Modifier
            .height(60.dp)
    )
}
