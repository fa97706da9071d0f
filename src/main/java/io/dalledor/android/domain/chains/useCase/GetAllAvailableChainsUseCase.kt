/*
 * Returns the chain list held by ChainsRepository, synchronously on the calling thread, with no
 * stream or caching in this class.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository

import javax.inject.Inject

class GetAllAvailableChainsUseCase @Inject constructor(
    private val chainsRepository: ChainsRepository
) {
    operator fun invoke(): List<ChainInfo> {
        // Null is the only code argument passed, and which chains it selects is decided by the
        // repository.
        return chainsRepository.getChainInfoListByCodes(null)
    }
}
