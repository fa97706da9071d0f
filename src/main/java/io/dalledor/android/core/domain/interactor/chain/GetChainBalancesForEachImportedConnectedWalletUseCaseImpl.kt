/*
 * Totals balances per chain across the user's own and provider accounts, limited to chains that
 * support positions. invoke collects wallet addresses and non-null chain slugs and asks the
 * portfolio repository for the matching totals. It then groups those totals by slug, sums each
 * group and converts the sum with ExchangeRate.toUsd.
 */
package io.dalledor.android.core.domain.interactor.chain

import io.dalledor.android.core.data.model.entity.ExchangeRate
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.repository.PortfolioRepository
import io.dalledor.android.domain.chains.model.ChainFilter
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import javax.inject.Inject

internal class GetChainBalancesForEachImportedConnectedWalletUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val portfolioRepository: PortfolioRepository,
    private val getChainsByFilterUseCase: ChainUseCaseProvider.GetChainsByFilterUseCase,
) : GetChainBalancesForEachImportedConnectedWalletUseCase {
    override fun invoke(): List<Pair<String, Double>> {
        val walletAddresses = accountRepository.getMyAndProviderAccounts()
            .map { wallet -> wallet.addressName.address }
        // Chains with a null slug are dropped, because the slug is the key for both the query and
        // the grouping.
        val chainSlugs = getChainsByFilterUseCase.invoke(
            chainFilter = ChainFilter.SUPPORTS_POSITIONS
        ).filter { it.chainSlug != null }.map { it.chainSlug!! }
        val filteredChainTotalBalances = portfolioRepository.getFilteredChainTotalBalances(
            accountAddressList = walletAddresses,
            chainsSlugs = chainSlugs
        )
        // For example, entries (eth, 1.5) and (eth, 2.5) become eth paired with toUsd(4.0). Pairs
        // follow the order in which each slug first appears, and a chain with no returned entries
        // gets no pair.
        return filteredChainTotalBalances.groupBy { it.chainSlug }.map { chain ->
            chain.key to ExchangeRate.toUsd(chain.value.sumOf { it.value })
        }
    }
}
