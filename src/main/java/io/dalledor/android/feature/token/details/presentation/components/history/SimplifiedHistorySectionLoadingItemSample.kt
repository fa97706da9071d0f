/*
 * Draws the simplified history's loading row at full width; it takes no data.
 */
package io.dalledor.android.feature.token.details.presentation.components.history

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

internal val SimplifiedHistorySectionLoadingItemSample: @Composable () -> Unit = {
    SimplifiedHistorySectionLoadingItem(Modifier.fillMaxWidth())
}
