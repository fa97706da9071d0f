/*
 * Searches chains by a trimmed, lowercased query and pairs each result with its balance from the
 * caller's list. Results are de-duplicated by chain code, the "all" slug is dropped, they are
 * sorted with byTvl, and each is marked as not added.
 */
package io.dalledor.android.domain.chains.useCase

import io.reactivex.Flowable
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainInfoAddedData
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.domain.chains.repository.ChainsRepository
import javax.inject.Inject

internal class SearchChainUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository,
) : ChainUseCaseProvider.SearchChainUseCase {
    override fun invoke(
        query: String,
        balances: List<ChainBalanceEntity>,
    ): Flowable<List<ChainInfoAddedData>> {
        // Normalising first means " ETH " and "eth" send the same query to the repository.
        val normalizedQuery = query.trim().lowercase()

        // A query of only whitespace trims to blank and returns one empty list without touching
        // the repository.
        return if (normalizedQuery.isBlank()) {
            Flowable.just(emptyList())
        } else {
            chainsRepository
                .searchChains(normalizedQuery)
                .map { results ->
                    results
                        .map { chainInfo ->
                            val chainBalance = balances.find { it.chainCode == chainInfo.chainCode }
                            return@map ChainInfoBalanceEntity(
                                chainInfo = chainInfo,
                                chainBalanceEntity = chainBalance,
                            )
                        }
                        .distinctBy { it.chainInfo.chainCode }
                }
                .map { it.filter { chainInfoBalance -> chainInfoBalance.chainInfo.chainSlug != "all" } }
                .map { it.sortByRules(byTvl = true) }
                .map { it.map { chainInfoBalance -> ChainInfoAddedData(chainInfoBalance, isAdded = false) } }
                .toFlowable()
        }
    }
}
