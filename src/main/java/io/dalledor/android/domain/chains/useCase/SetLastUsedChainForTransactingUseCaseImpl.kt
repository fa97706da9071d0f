/*
 * Records the last chain used for transacting, keyed by wallet address and exchange mode. All
 * three values go straight to the preference with named arguments, and nothing here checks them.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.prefs.trade.LastUsedChainForTransactingPreference
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

internal class SetLastUsedChainForTransactingUseCaseImpl @Inject constructor(
    private val lastUsedChainForTransactingPreference: LastUsedChainForTransactingPreference,
) : ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase {
    override fun invoke(walletAddress: String, exchangeMode: String, chainCode: ChainCode) {
        return lastUsedChainForTransactingPreference.setChainCode(
            walletAddress = walletAddress,
            exchangeMode = exchangeMode,
            chainCode = chainCode,
        )
    }
}
