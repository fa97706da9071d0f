/*
 * Click action that hands the stored value and node nonce to the custom-nonce callback, with value
 * as the first argument.
 */
package io.dalledor.android.ui.exchange.mappers

class NonceCustomClickWithValue(
    private val onCustomNonceClicked: (String, String) -> Unit,
    private val value: String,
    private val nodeNonce: String
) : () -> Unit {
    override fun invoke() {
        onCustomNonceClicked(value, nodeNonce)
    }
}
