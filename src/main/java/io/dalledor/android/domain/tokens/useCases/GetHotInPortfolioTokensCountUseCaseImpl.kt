/*
 * Counts the portfolio token positions that qualify as hot. It reads both thresholds from remote
 * config on every call, so a config change applies to the next call.
 */
package io.dalledor.android.domain.tokens.useCases

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.remote.config.RemoteConfigSource
import javax.inject.Inject

class GetHotInPortfolioTokensCountUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val remoteConfigSource: RemoteConfigSource
) : TokensUseCases.GetHotInPortfolioTokensCountUseCase {

    override fun invoke(): Int {
        val minPercentChangeLimit = remoteConfigSource.hotInPortfolioTokenMinPercentageChangeLimit
        val minFiatHoldingsLimit = remoteConfigSource.hotInPortfolioTokenMinFiatHoldingsLimit
        // The percentage and fiat limits are passed in that order. The repository applies them as
        // its own query.
        return accountRepository.getHotInPortfolioTokenPositionsCount(
            minPercentChangeLimit, 
            minFiatHoldingsLimit
        )
    }
}
