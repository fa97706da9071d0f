/*
 * Callback that passes the provider title to the view model's sign-transaction handling.
 */
package io.dalledor.android.feature.send.asset.presentation

class TradeButtonSignTransactionCallback(
    private val receiver: SendAssetViewModel
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        receiver.signTransactionClicked(p0)
    }
}
