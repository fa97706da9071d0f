/*
 * Unwraps a WalletKit error model and passes only its throwable to the supplied onError function.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

internal class UpdateErrorForwarder(
    private val onError: (Throwable) -> Unit
) : (Wallet.Model.Error) -> Unit {
    override fun invoke(error: Wallet.Model.Error) {
        onError(error.throwable)
    }
}
