/*
 * Looks up one chain's info through ChainsRepository by numeric EVM id, by a string key or by a
 * ChainCode, and may return null.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class GetChainInfoUseCase @Inject constructor(
    private val chainsRepository: ChainsRepository
) {
    operator fun invoke(chainEvmId: Long): ChainInfo? {
        return chainsRepository.getChainInfo(chainEvmId)
    }

    operator fun invoke(caipOrChainSlug: String): ChainInfo? {
        return chainsRepository.getChainInfo(caipOrChainSlug)
    }

    operator fun invoke(chainCode: ChainCode): ChainInfo? {
        // Uses the slug when ChainInfoMapper accepts it. Otherwise it falls back to the string
        // overload with the caip value.
        return if (ChainInfoMapper.isValid(chainCode.slug)) {
            chainsRepository.getChainInfo(chainCode.slug!!)
        } else {
            invoke(chainCode.caip)
        }
    }
}
