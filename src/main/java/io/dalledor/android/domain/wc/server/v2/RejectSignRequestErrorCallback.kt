/*
 * Takes the throwable out of a WalletKit error and passes it to the onError handler supplied at
 * construction.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

private class RejectSignRequestErrorCallback(val onError: (Throwable) -> Unit) : (Wallet.Model.Error) -> Unit {
    override fun invoke(it: Wallet.Model.Error) {
        onError(it.throwable)
    }
}
