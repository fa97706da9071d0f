/*
 * Defines the closed set of actions the send-transaction screen can dispatch; all are singletons
 * except the pincode confirmation, which carries bytes.
 */
package io.dalledor.android.feature.send.transaction.presentation

import io.dalledor.android.core.arch.Action

sealed class SendTransactionAction : Action {
    object ActionButtonClicked : SendTransactionAction()
    object OnGasBack : SendTransactionAction()
    object OnBackPressed : SendTransactionAction()
    object Share : SendTransactionAction()
    object ViewInExplorer : SendTransactionAction()
    object Done : SendTransactionAction()
    /**
     * A plain class, so each confirmation is a distinct instance holding its own array.
     */
    class PincodeConfirmed(val byteArray: ByteArray) : SendTransactionAction()
}
