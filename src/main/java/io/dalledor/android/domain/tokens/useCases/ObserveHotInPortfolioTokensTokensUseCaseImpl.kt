/*
 * Observes non-DeFi positions across all wallets and, on every emission, turns them into a ranked
 * list of at most five hot tokens. A position qualifies when its 24h change and fiat value meet
 * the remote-config thresholds.
 */
package io.dalledor.android.domain.tokens.useCases

import io.reactivex.Flowable
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.domain.tokens.mappers.mapToEntity
import io.dalledor.android.domain.tokens.models.HotInPortfolioTokenEntity
import javax.inject.Inject

class ObserveHotInPortfolioTokensTokensUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val remoteConfigSource: RemoteConfigSource
) : TokensUseCases.ObserveHotInPortfolioTokensUseCase {

    override fun invoke(): Flowable<List<HotInPortfolioTokenEntity>> {
        return accountRepository
            .observeAccountNonDefiPositions("all_wallets")
            .map {
                // A position is kept only if its 24h change is non-null and at or above the
                // percentage limit, its value is at or above the fiat limit, its token price is
                // non-null, and its name is non-blank. The limits are read again for each position
                // on every emission.
                it.filter { position ->
                    position.position.relativeChange24h != null &&
                            position.position.relativeChange24h!! >= remoteConfigSource.hotInPortfolioTokenMinPercentageChangeLimit &&
                            position.position.value >= remoteConfigSource.hotInPortfolioTokenMinFiatHoldingsLimit &&
                            position.position.tokenPriceValue != null &&
                            position.position.tokenName?.isNotBlank() == true &&
                            position.position.tokenPriceValue != null
                }.map {
                    it.mapToEntity()
                }.sortedByDescending {
                    // Sorting by descending 24h change puts the biggest movers first. For example,
                    // with a limit of 10, changes of 12, 30 and 5 give 30 then 12. take(5) then
                    // caps the list.
                    it.relativeChange24h
                }.take(5)
            }
    }
}
