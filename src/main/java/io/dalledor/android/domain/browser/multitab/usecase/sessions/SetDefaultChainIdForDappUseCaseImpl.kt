/*
 * Records the chain picked for a dapp domain in shared storage, where the GetDefaultChainId use
 * case finds it first; put replaces any chain already stored for that domain.
 */
package io.dalledor.android.domain.browser.multitab.usecase.sessions

import io.dalledor.android.domain.browser.multitab.DappAndSelectedChainInfoStorage
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

public class SetDefaultChainIdForDappUseCaseImpl @Inject constructor() : BrowserSessionUseCases.SetDefaultChainIdForDappUseCase {

    override operator fun invoke(
        domain: String,
        chainCode: ChainCode
    ) {
        DappAndSelectedChainInfoStorage.dAppAndChain.put(domain, chainCode)
    }
}
