/*
 * Stores a user-entered nonce and the node's nonce, taken from the pair's second element, and
 * writes the custom nonce into the given transaction.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.feature.send.asset.state.SendAssetState

internal class NewNonceReducer(
    private val customNonce: String?,
    private val nonce: Pair<String?, String?>,
    private val transaction: RawEthTransactionData?,
    private val model: SendAssetViewModel
) : (SendAssetState) -> SendAssetState {
    override fun invoke(state: SendAssetState): SendAssetState = state.copy(
        customNonce = customNonce,
        nodeNonce = nonce.second,
        transaction = transaction?.copy(nonce = customNonce) ?: model.state.transaction
    )
}
