/*
 * Exposes the portfolio overview's selected chain as a stream read from the same preference that
 * SelectOverviewChainUseCase writes.
 */
package io.dalledor.android.domain.chains.useCase

import io.reactivex.Flowable
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import javax.inject.Inject

internal class ObserveOverviewChainUseCaseImpl @Inject constructor(
    private val portfolioSelectedChainPreference: PortfolioSelectedChainPreference,
) : ChainUseCaseProvider.ObserveOverviewChainUseCase {
    override fun invoke(walletAddress: String): Flowable<ChainInfo> {
        // The result depends only on the preference, not on walletAddress.
        return portfolioSelectedChainPreference.observeSelectedChainInfo()
    }
}
