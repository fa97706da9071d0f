/*
 * Implements the provider's filter use case by handing the ChainFilter unchanged to the
 * repository. Which chains match, and in what order, is decided entirely there.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainFilter
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import javax.inject.Inject

class GetChainsBytFilterUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository,
) : ChainUseCaseProvider.GetChainsByFilterUseCase {
    override fun invoke(chainFilter: ChainFilter): List<ChainInfo> {
        return chainsRepository.getChainsByFilter(chainFilter)
    }
}
