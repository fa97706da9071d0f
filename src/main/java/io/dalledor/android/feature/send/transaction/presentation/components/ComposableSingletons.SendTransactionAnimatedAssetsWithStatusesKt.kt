/*
 * Keeps a single reusable composable lambda that draws SendTransactionAnimatedAssetsWithStatuses
 * for a finished sample transaction.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.runtime.Composable
import io.dalledor.android.core.data.model.ui.exchange.TransactionState
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState

internal object `ComposableSingletons$SendTransactionAnimatedAssetsWithStatusesKt` {
  /**
   * The state uses TransactionState.Done, a null second argument, isLongTransaction false and no
   * subtitle, and the lambda takes no input, so every call renders the same completed state.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionAnimatedAssetsWithStatuses(
        state = SendTransactionUIState(
            TransactionState.Done,
            null,
            isLongTransaction = false,
            subtitle = null,
        ),
    )
  }
}
