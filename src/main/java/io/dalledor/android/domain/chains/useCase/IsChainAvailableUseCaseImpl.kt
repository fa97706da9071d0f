/*
 * Reports chain availability as an Observable. Solana chains short-circuit to a single true
 * emission, and every other namespace defers to the repository's check.
 */
package io.dalledor.android.domain.chains.useCase

import io.reactivex.Observable
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class IsChainAvailableUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository
) : ChainUseCaseProvider.IsChainAvailableUseCase {

    override fun invoke(chainInfo: ChainInfo) =
        if (chainInfo.namespace == ChainNamespace.SOLANA) {
            Observable.just(true)
        } else {
            chainsRepository.isChainAvailable(chainInfo)
        }
}
