/*
 * Holds one composable lambda calling SendTransactionSoundPlayer with isSuccess true and isError
 * false.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SendTransactionSoundPlayerKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionSoundPlayer(isSuccess = true, isError = false)
  }
}
