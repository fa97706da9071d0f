/*
 * Transaction stages and outcomes for the UI, where Error carries the cause and Submitted carries
 * the recorded history action.
 */
package io.dalledor.android.core.data.model.ui.exchange

import io.dalledor.android.core.data.realm.model.HistoryActionDB

sealed class TransactionState {
    object Sending : TransactionState()

    object Confirm : TransactionState()

    data class Error(val throwable: Throwable) : TransactionState()

    data class Submitted(val resultAction: HistoryActionDB) : TransactionState()

    object Done : TransactionState()
}
