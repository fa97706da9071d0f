/*
 * Error callback that discards any WalletKit error it receives.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

internal object SetupFailureEventsForSignNoOp : (Wallet.Model.Error) -> Unit {
    override fun invoke(it: Wallet.Model.Error) {
        // Disconnect errors are ignored
    }
}
