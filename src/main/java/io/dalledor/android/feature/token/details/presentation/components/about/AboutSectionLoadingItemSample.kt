/*
 * Draws the about section's loading state at full width; it takes no data.
 */
package io.dalledor.android.feature.token.details.presentation.components.about

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

internal val AboutSectionLoadingItemSample: @Composable () -> Unit = {
    AboutSectionLoadingItem(
        Modifier.fillMaxWidth(),
    )
}
