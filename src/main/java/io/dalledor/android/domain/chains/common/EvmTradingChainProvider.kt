/*
 * Lists the slugs of available chains flagged as supporting trading, skipping chains without a
 * slug.
 */
package io.dalledor.android.domain.chains.common

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import javax.inject.Inject

class EvmTradingChainProvider @Inject constructor(
    private val getAllAvailableChainsUseCase: GetAllAvailableChainsUseCase
) : SupportedChainsProvider {

    /**
     * Built on first access; later reads reuse the cached list instead of querying the use case
     * again.
     */
    override val supportedChainSlugs: List<String> by lazy {
        getAllAvailableChainsUseCase()
            .filter { it.supportsTrading }
            .mapNotNull(ChainInfo::chainSlug)
    }
}
