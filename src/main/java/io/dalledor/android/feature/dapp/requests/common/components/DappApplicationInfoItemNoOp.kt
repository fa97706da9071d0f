/*
 * Shared function object whose invocation does nothing.
 */
package io.dalledor.android.feature.dapp.requests.common.components

private object DappApplicationInfoItemNoOp : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
