/*
 * Picks the chain a dapp domain should start on, trying three sources in order: the choice stored
 * for that domain by SetDefaultChainIdForDappUseCaseImpl, then the chain holding the address's
 * biggest balance, then the default chain for the address's namespace.
 */
package io.dalledor.android.domain.browser.multitab.usecase.sessions

import dagger.Lazy
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.browser.multitab.DappAndSelectedChainInfoStorage
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

/**
 * Through Lazy, the balance use case is obtained only on the first get(), which happens only when
 * the domain has no stored chain.
 */
public class GetDefaultChainIdForDappUseCaseImpl @Inject constructor(
    private val getChainInfoWithBiggestBalanceUseCase: Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase>,
) : BrowserSessionUseCases.GetDefaultChainIdForDappUseCase {

    override operator fun invoke(
        domain: String,
        defaultAddress: String
    ): ChainCode  =
        DappAndSelectedChainInfoStorage.dAppAndChain[domain]
            ?: getChainInfoWithBiggestBalanceUseCase.get().invoke(
                walletAddress = defaultAddress,
                requestMeta = RequestMeta.BACKGROUND_REQUEST
            )?.chainInfo?.chainCode
            ?: ChainInfo.defaultChainForNamespace(with(AddressUtil) { defaultAddress.chainNamespace() }).chainCode
}
