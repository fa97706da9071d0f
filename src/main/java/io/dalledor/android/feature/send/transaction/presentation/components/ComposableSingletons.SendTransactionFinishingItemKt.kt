/*
 * Keeps one composable lambda that renders SendTransactionFinishingItem with the plain Modifier
 * and FinishingElementType.Success, so it always draws the success case.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.send.transaction.presentation.models.FinishingElementType

internal object `ComposableSingletons$SendTransactionFinishingItemKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionFinishingItem(Modifier, FinishingElementType.Success)
  }
}
