/*
 * Looks up the active WalletKit session for the captured topic each time it is invoked. The result
 * may be null.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit

private class GetSessionByTopicAction(private val topic: String) : () -> Wallet.Model.Session? {
    override fun invoke(): Wallet.Model.Session? = WalletKit.getActiveSessionByTopic(topic)
}
