/*
 * Narrows AnyDAppRequestDTO to requests that carry a transaction to sign, exposed as
 * AnyTransaction.
 */
package io.dalledor.android.browser.engine.dapp_browser.models.dappRequests

import io.dalledor.android.core.transactions.AnyTransaction

sealed interface AnySignTransactionRequestDTO : AnyDAppRequestDTO {
    /**
     * Request specific transaction data
     * @see io.dalledor.android.core.transactions.AnyTransaction
     */
    val transaction: AnyTransaction
}
