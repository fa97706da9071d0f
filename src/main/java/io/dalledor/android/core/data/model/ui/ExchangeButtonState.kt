/*
 * Sealed set of cases for the exchange button's label, enabled flag and spinner, so a when over
 * the states must handle each case.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.core.transactions.RawEthTransactionData

sealed class ExchangeButtonState(
    val message: String,
    val isEnabled: Boolean,
    val showProgress: Boolean
) {
    class Message(message: String): ExchangeButtonState(message, isEnabled = false, showProgress = false)
    class Loading(message: String) : ExchangeButtonState(message, isEnabled = false, showProgress = true)
    class Review(message: String, isEnabled: Boolean) : ExchangeButtonState(message, isEnabled, showProgress = false)
    /**
     * isRisky defaults to false and only this case carries it.
     */
    class ExchangeAction(
        message: String,
        isEnabled: Boolean,
        val isRisky: Boolean = false,
        showProgress: Boolean,
    ) : ExchangeButtonState(message, isEnabled, showProgress)
    /**
     * Carries the approval transaction and is always enabled.
     */
    class Approve(
        val transaction: RawEthTransactionData,
        message: String,
    ) : ExchangeButtonState(message, isEnabled = true, showProgress = false)
    class ConnectWallet(message: String) : ExchangeButtonState(message, isEnabled = true, showProgress = false)
}
