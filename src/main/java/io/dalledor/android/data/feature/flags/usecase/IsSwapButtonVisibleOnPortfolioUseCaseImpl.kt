/*
 * Answers the portfolio swap-button experiment by reading one ExperimentsRepository property each
 * time it is invoked, nothing stored locally.
 */
package io.dalledor.android.data.feature.flags.usecase

import io.dalledor.android.data.feature.flags.ExperimentsRepository

import javax.inject.Inject

class IsSwapButtonVisibleOnPortfolioUseCaseImpl @Inject constructor(
    private val experimentsRepository: ExperimentsRepository,
) : ExperimentsUseCases.IsSwapButtonVisibleOnPortfolioUseCase {
    override fun invoke(): Boolean = experimentsRepository.isSwapButtonVisibleOnPortfolio
}
