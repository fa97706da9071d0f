/*
 * Forwards each nonce pair straight to the view model's reduceNewNonce and adds no logic.
 */
package io.dalledor.android.feature.send.asset.presentation

internal class NonceEventHandler(
    private val viewModel: SendAssetViewModel
) : (Pair<String, String>) -> Unit {

    override fun invoke(nonce: Pair<String, String>) {
        viewModel.reduceNewNonce(nonce)
    }
}
