/*
 * Reads the chain last chosen for transacting from a preference keyed by wallet address and
 * exchange mode. It then resolves that chain's slug to chain info through the repository.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.prefs.trade.LastUsedChainForTransactingPreference
import io.dalledor.android.domain.chains.repository.ChainsRepository
import javax.inject.Inject

class GetLastUsedChainForTransactingUseCaseImpl @Inject constructor(
    private val lastUsedChainForTransactingPreference: LastUsedChainForTransactingPreference,
    private val chainsRepository: ChainsRepository
) : ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase {
    override fun invoke(walletAddress: String, exchangeMode: String): ChainInfo? {
        val chainSelectionData = lastUsedChainForTransactingPreference.getChainCode(
            walletAddress = walletAddress,
            exchangeMode = exchangeMode
        )

        // A missing record, or a record without a slug, yields null. No other field of the stored
        // value is tried as a fallback.
        return if (chainSelectionData != null && chainSelectionData.slug != null) {
             chainsRepository.getChainInfo(chainSelectionData.slug!!)
        } else {
            null
        }
    }
}
