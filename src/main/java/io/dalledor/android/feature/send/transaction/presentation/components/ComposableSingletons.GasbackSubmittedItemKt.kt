/*
 * Holds one shared composable lambda that renders GasbackSubmittedItem at full width with the
 * value "10" and an empty trailing handler.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$GasbackSubmittedItemKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    GasbackSubmittedItem(Modifier.fillMaxWidth(), "10") {}
  }
}
