/*
 * Supplies chain slugs for available chains, either all of them or only those in one namespace,
 * and drops any chain whose slug is null.
 */
package io.dalledor.android.domain.chains.common

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

internal class ByChainNamespaceChainProvider @Inject constructor(
    private val getAllAvailableChainsUseCase: GetAllAvailableChainsUseCase
) : SupportedChainsProvider {

    /**
     * Calls the use case again on every call, whereas supportedChainSlugs is computed once.
     */
    fun filter(chainNamespace: ChainNamespace): List<String> {
        return getAllAvailableChainsUseCase()
            .filter { it.namespace == chainNamespace }
            .mapNotNull(ChainInfo::chainSlug)
    }

    override val supportedChainSlugs: List<String> by lazy {
        getAllAvailableChainsUseCase()
            .mapNotNull(ChainInfo::chainSlug)
    }
}
