/*
 * Asks WalletKit to format the auth message for the captured payload and issuer. The result is
 * nullable, so callers must handle null.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit

private class FormatAuthMessageAction(private val authPayloadParams: Wallet.Model.PayloadAuthRequestParams, private val issuer: String) : () -> String? {
    override fun invoke() = WalletKit.formatAuthMessage(
        Wallet.Params.FormatAuthMessage(authPayloadParams, issuer)
    )
}
