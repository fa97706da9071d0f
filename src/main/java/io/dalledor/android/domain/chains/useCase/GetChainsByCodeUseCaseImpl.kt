/*
 * Resolves chain codes by passing the list unchanged to the repository. No filtering, ordering or
 * deduplication happens here, so the repository's behaviour decides all of these.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class GetChainsByCodeUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository
) : GetChainsByCodeUseCase {

    override fun invoke(chainCodes: List<ChainCode>): List<ChainInfo> {
        return chainsRepository.getChainInfoListByCodes(chainCodes)
    }
}
