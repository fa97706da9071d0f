/*
 * Holds one stored composable lambda that renders HistoryActionPendingTransactionItem at full
 * width with a fixed title resource and sample transaction hash.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.history.action.details.R

internal object ComposableSingletonsHistoryActionPendingTransactionItemKt {
    /**
     * The flags turn on the cancelled icon, progress bar and speed-up button and turn off the
     * cancel button. Actions reach an empty handler.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        HistoryActionPendingTransactionItem(
            modifier = Modifier.fillMaxWidth(),
            title = R.string.transaction_pending,
            transactionHash = "test",
            cancelledTransactionIconVisible = true,
            progressBarVisible = true,
            speedUpButtonVisible = true,
            cancelButtonVisible = false,
            actionHandler = {},
        )
    }
}
