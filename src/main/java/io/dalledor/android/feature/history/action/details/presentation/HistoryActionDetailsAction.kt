/*
 * A closed set of user intents the details sheet sends to its handler: close, copy or navigate to
 * a shown value, repeat a trade, speed up or cancel a pending transaction, and report a finished
 * speed-up.
 */
package io.dalledor.android.feature.history.action.details.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.history.action.details.presentation.models.DataToCopy
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction

sealed class HistoryActionDetailsAction : Action {
    object SpeedUpCompleted : HistoryActionDetailsAction()
    object CloseClick : HistoryActionDetailsAction()
    data class CopyButtonClick(val dataToCopy: DataToCopy) : HistoryActionDetailsAction()
    /**
     * Carries the same DataToCopy as the copy action, so any row's payload can be reused for
     * navigation.
     */
    data class NavigateToAddressButtonClick(val dataToCopy: DataToCopy) : HistoryActionDetailsAction()
    data class RepeatTransaction(val isCopyTrade: Boolean) : HistoryActionDetailsAction()
    /**
     * Pairs the pending transaction hash with the chosen change.
     */
    data class SpeedUpOrCancelAction(
        val hash: String,
        val transactionChangeAction: TransactionChangeAction,
    ) : HistoryActionDetailsAction()
}
