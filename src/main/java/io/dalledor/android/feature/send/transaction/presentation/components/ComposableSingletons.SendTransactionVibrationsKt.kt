/*
 * Holds one composable lambda calling SendTransactionVibrations with startVibration true and
 * startEndVibration false.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SendTransactionVibrationsKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionVibrations(startVibration = true, startEndVibration = false)
  }
}
