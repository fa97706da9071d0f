/*
 * Stores the chosen overview chain in the portfolio preference that
 * ObserveOverviewChainUseCaseImpl streams from.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import javax.inject.Inject

internal class SelectOverviewChainUseCase @Inject constructor(
    private val portfolioSelectedChainPreference: PortfolioSelectedChainPreference,
) : ChainUseCaseProvider.SelectOverviewChainUseCase {
    override fun invoke(chainInfo: ChainInfo) {
        portfolioSelectedChainPreference.selectedChainInfo = chainInfo
    }
}
