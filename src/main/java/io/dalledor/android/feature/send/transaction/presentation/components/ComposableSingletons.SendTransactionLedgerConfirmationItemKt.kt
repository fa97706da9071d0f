/*
 * Holds one composable lambda that renders SendTransactionLedgerConfirmationItem with only the
 * plain Modifier and no other input.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$SendTransactionLedgerConfirmationItemKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionLedgerConfirmationItem(Modifier)
  }
}
