/*
 * Sets pin flags on chains and saves them in a single call. The single-chain form wraps its pair
 * in a one-item list.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

internal class TogglePinStateForListUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository,
    private val connectChainUseCase: ChainUseCaseProvider.ConnectChainUseCase,
) : ChainUseCaseProvider.TogglePinStateForListUseCase {
    override fun invoke(state: List<Pair<ChainCode, Boolean>>) {
        val chains = state.map { it.first }
        val chainInfoList = chainsRepository.getChainInfoListByCodes(chains)
        val pinnedChainInfoList = chainInfoList.map { chainInfo ->
            val newPinState = state.find { it.first == chainInfo.chainCode }?.second ?: false
            chainInfo.copy(isPinned = newPinState)
        }

        // Only chains returned by getChainInfoListByCodes are saved, so codes the repository does
        // not know are skipped.
        chainsRepository.save(pinnedChainInfoList)
    }

    override fun invoke(chainCode: ChainCode, state: Boolean) {
        invoke(listOf(chainCode to state))
    }
}
