/*
 * One-shot events that the details bottom sheet carries out in onSideEffect: closing itself,
 * copying a string, or opening the speed-up-or-cancel sheet for a transaction hash.
 */
package io.dalledor.android.feature.history.action.details.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction

sealed class HistoryActionDetailsSideEffect : SideEffect {
    object Dismiss : HistoryActionDetailsSideEffect()
    data class CopyToClipboard(val copyData: String) : HistoryActionDetailsSideEffect()

    data class ShowSpeedUpOrCancelTransactionBottomSheet(
        val hash: String,
        val transactionChangeAction: TransactionChangeAction,
    ) : HistoryActionDetailsSideEffect()
}
