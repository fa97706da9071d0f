/*
 * Supplies preview content for a lazy list from a fixed list of backup options. It emits one
 * full-width BackupOptionItem row per item, with a click handler that does nothing, and can be
 * passed wherever a LazyListScope lambda is expected.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem

internal class BackupOptionUIItemPreviewContent(
    private val result: List<BackupOptionUIItem>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        with(result) {
            // A null key makes rows keyed by their position, so reordering the list recomposes
            // rows in place rather than moving them.
            lazyListScope.items(
                items = this,
                key = null
            ) { uiItem ->
                BackupOptionItem(
                    modifier = Modifier.fillMaxWidth(),
                    uiItem = uiItem,
                    onClick = {}
                )
            }
        }
    }
}
