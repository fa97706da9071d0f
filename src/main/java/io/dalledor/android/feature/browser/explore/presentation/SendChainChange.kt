/*
 * Callback that pushes the given chain to the dapp engine session through sendChange, with null as
 * its first argument.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.domain.chains.model.ChainInfo

internal class SendChainChange(
    private val session: DappSystemEngineSession,
    private val chainInfo: ChainInfo,
) : () -> Unit {
    override fun invoke() {
        session.sendChange(null, chainInfo)
    }
}
