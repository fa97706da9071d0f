/*
 * Holds one composable lambda that renders the full-size SendTransactionContent for a completed
 * sample transaction.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.data.model.ui.exchange.TransactionState
import io.dalledor.android.feature.send.transaction.R
import io.dalledor.android.feature.send.transaction.presentation.models.PrimaryButtonDetails
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState

internal object `ComposableSingletons$SendTransactionContentKt` {
  /**
   * The state matches the one used for SendTransactionCenteredContent: Done, titled "Title",
   * isTakingTooLong false, a "Share" primary button with the outline share icon and the explorer
   * link shown; the trailing handler is empty.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionContent(
        Modifier.fillMaxSize(),
        SendTransactionUIState(
            TransactionState.Done,
            title = "Title",
            isTakingTooLong = false,
            primaryButtonDetails = PrimaryButtonDetails("Share", R.drawable.ic_outline_share_24),
            isViewInExplorerVisible = true,
        ),
    ) {}
  }
}
