/*
 * Implements ChainUseCaseProvider.GetChainCountByNamespace by passing the namespace to
 * ChainsRepository.getCountByByNamespace and returning its Long count unchanged, synchronously on
 * the caller's thread.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.api.chain.ChainNamespace

import javax.inject.Inject

class GetChainCountByNamespaceImpl @Inject constructor(
    private val chainsRepository: ChainsRepository,
) : ChainUseCaseProvider.GetChainCountByNamespace {
    override operator fun invoke(chainNamespace: ChainNamespace): Long {
        return chainsRepository.getCountByByNamespace(chainNamespace)
    }
}
