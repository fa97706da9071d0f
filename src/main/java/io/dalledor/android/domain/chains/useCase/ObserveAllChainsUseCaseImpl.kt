/*
 * Streams balances across all chains for an optional wallet. It delegates to
 * ObserveChainBalancesUseCase in ALL_CHAINS mode as a background request with the all-chains
 * option off, then cleans each emitted list.
 */
package io.dalledor.android.domain.chains.useCase

import io.reactivex.Flowable
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.common.filterByChainNameSpace
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class ObserveAllChainsUseCaseImpl @Inject constructor(
    private val observeChainBalancesUseCase: ObserveChainBalancesUseCase,
) : ChainUseCaseProvider.ObserveAllChainsUseCase {

    override fun invoke(walletAddress: String?): Flowable<List<ChainInfoBalanceEntity>> {
        return observeChainBalancesUseCase.invoke(
            walletAddress ?: "",
            null,
            RequestMeta.BACKGROUND_REQUEST,
            false,
            ObserveChainBalancesUseCase.Mode.ALL_CHAINS
        )
            .map { chainBalanceList ->
                val listWithIncompatibles = chainBalanceList.filter {
                    // Removes chains in the UNKNOWN namespace before the namespace filter is
                    // applied against the wallet.
                    it.chainInfo.namespace != ChainNamespace.UNKNOWN
                }
                val listWithoutIncompatibles = listWithIncompatibles
                    .filterByChainNameSpace(walletAddress)
                // The list is re-sorted by sortByRulesWithoutBalance only when there is no usable
                // wallet. With a wallet, the upstream order is kept.
                if (walletAddress.isNullOrBlank()) {
                    listWithoutIncompatibles.sortByRulesWithoutBalance()
                } else {
                    listWithoutIncompatibles
                }
            }
    }
}
