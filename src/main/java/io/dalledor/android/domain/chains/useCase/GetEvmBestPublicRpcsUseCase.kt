/*
 * Collects RPC URLs from the repository's list, fetched with null codes, keeping only chains that
 * carry a numeric EVM id.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import javax.inject.Inject

class GetEvmBestPublicRpcsUseCase @Inject constructor(
    private val chainsRepository: ChainsRepository
) {
    operator fun invoke(): List<String> {
        return chainsRepository
            .getChainInfoListByCodes(null)
            .filter { chainInfo ->
                chainInfo.evmIdLong != null
            }
            .mapNotNull {
                // Chains without a bestPublicRpcURL are dropped, so the result can be shorter than
                // the number of EVM chains.
                it.bestPublicRpcURL
            }
    }
}
