/*
 * Click action that reports the stored node nonce and value to the custom-nonce callback, with
 * node nonce as the first argument.
 */
package io.dalledor.android.ui.exchange.mappers

class NonceCustomClick(
    private val onCustomNonceClicked: (String, String) -> Unit,
    private val nodeNonce: String,
    private val value: String
) : () -> Unit {
    override fun invoke() {
        onCustomNonceClicked(
            nodeNonce,
            value
        )
    }
}
