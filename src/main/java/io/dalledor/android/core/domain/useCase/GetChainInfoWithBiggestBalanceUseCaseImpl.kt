/*
 * Finds the chain where a wallet holds the largest portfolio value and pairs it with that chain's
 * info. The portfolio's per-chain totals become choice entries, tagged with the default currency
 * and the current balance-hiding setting, and sorted by value from high to low. The aggregate
 * "all" entry and chains with no known info are then dropped, so the first remaining entry is the
 * answer.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainChoiceEntity
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.data.settings.models.Currency
import io.dalledor.data.settings.store.BalancePrivacyPreferences

import javax.inject.Inject

class GetChainInfoWithBiggestBalanceUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository,
    private val accountRepository: AccountRepository,
    private val balanceHidingPreferencesStorage: BalancePrivacyPreferences,
) : ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase {
    /**
     * Returns null when there is no portfolio, it has no chain totals, or no chain besides "all"
     * has known info. Example: totals all=500, eth=300, bsc=200 give eth.
     */
    override fun invoke(walletAddress: String, requestMeta: RequestMeta): ChainInfoBalanceEntity? =
        getChainInfoBalanceEntities(walletAddress, requestMeta).firstOrNull()

    private fun getChainInfoBalanceEntities(
        walletAddress: String,
        meta: RequestMeta,
    ) = getChainChoiceBalanceEntitiesFromPortfolio(walletAddress, meta).mapNotNull { chainBalance ->
        if (chainBalance.chainSlug == "all") return@mapNotNull null
        // Chains the repository does not know are skipped rather than ending the lookup.
        val chainInfo = chainsRepository.getChainInfo(chainBalance.chainSlug) ?: return@mapNotNull null
        ChainInfoBalanceEntity(
            chainInfo,
            ChainBalanceEntity(
                address = walletAddress,
                chainCode = chainInfo.chainCode,
                value = chainBalance.value,
                currency = chainBalance.currency,
                isHidden = chainBalance.isHidden,
            ),
        )
    }

    private fun getChainChoiceBalanceEntitiesFromPortfolio(
        address: String,
        meta: RequestMeta,
    ): List<ChainChoiceEntity> {
        val portfolio = accountRepository.getTotalPortfolio(address, meta) ?: return emptyList()
        // The hiding flag is read once and applied to every entry.
        val isHidden = balanceHidingPreferencesStorage.isBalanceHidden
        return portfolio.chainTotalValues.map { chainTotalValue ->
            ChainChoiceEntity(
                chainTotalValue.chainSlug,
                chainTotalValue.value,
                Currency.default,
                isHidden,
            )
        }.sortedByDescending(ChainChoiceEntity::value)
    }
}
