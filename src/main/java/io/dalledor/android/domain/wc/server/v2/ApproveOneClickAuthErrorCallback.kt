/*
 * Passes the throwable inside a WalletKit error to the onWCError handler given at construction.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

private class ApproveOneClickAuthErrorCallback(private val onWCError: (Throwable) -> Unit) : (Wallet.Model.Error) -> Unit {
    override fun invoke(error: Wallet.Model.Error) {
        onWCError(error.throwable)
    }
}
