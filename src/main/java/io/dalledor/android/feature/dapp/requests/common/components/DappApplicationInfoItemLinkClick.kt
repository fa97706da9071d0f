/*
 * Wraps the link callback in a function object that forwards each call.
 */
package io.dalledor.android.feature.dapp.requests.common.components

private class DappApplicationInfoItemLinkClick(
    private val onLinkClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onLinkClick()
    }
}
