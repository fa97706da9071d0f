/*
 * Provides one fixed composable lambda that renders SendTransactionBottomActions at full width for
 * a sample state.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.data.model.ui.exchange.TransactionState
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState

internal object `ComposableSingletons$SendTransactionBottomActionsKt` {
  /**
   * The state marks the transaction Done, titles it "Title", has no primaryButtonDetails and shows
   * the explorer link; the trailing handler is empty, so pressing an action does nothing here.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionBottomActions(
        Modifier.fillMaxWidth(),
        SendTransactionUIState(
            TransactionState.Done,
            title = "Title",
            primaryButtonDetails = null,
            isViewInExplorerVisible = true,
        ),
    ) {}
  }
}
