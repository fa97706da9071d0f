/*
 * Two-value enum naming the transaction change actions: SPEED_UP and CANCEL.
 */
package io.dalledor.android.feature.history.action.details.presentation.models

enum class TransactionChangeAction {
    SPEED_UP,
    CANCEL
}
