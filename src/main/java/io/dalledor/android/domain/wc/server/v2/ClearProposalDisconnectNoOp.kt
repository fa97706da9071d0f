/*
 * Callback that does nothing when invoked, for any no-argument hook.
 */
package io.dalledor.android.domain.wc.server.v2

private object ClearProposalDisconnectNoOp : () -> Unit {
    override fun invoke() {}
}
