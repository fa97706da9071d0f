/*
 * Fetches the chain list from the repository by passing null as the code list. It keeps only the
 * entries whose supportsNftPositions flag is true.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import javax.inject.Inject

class GetChainSupportsNftsUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository
) : GetChainSupportsNftsUseCase {
    override fun invoke(): List<ChainInfo> {
        return chainsRepository
            .getChainInfoListByCodes(null)
            .mapNotNull {
                // mapNotNull with this if-else works as a plain filter, so the repository's order
                // is kept.
                if (it.supportsNftPositions) it else null
            }
    }
}
