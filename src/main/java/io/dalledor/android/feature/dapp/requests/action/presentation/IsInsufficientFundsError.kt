/*
 * Predicate that is true only for InsufficientFundsForGas and false for every other dapp
 * transaction error.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError

internal object IsInsufficientFundsError : (DappTransactionError) -> Boolean {
    override operator fun invoke(it: DappTransactionError): Boolean {
        return it is DappTransactionError.InsufficientFundsForGas
    }
}
