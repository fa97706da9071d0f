/*
 * Answers the quick-amount swap-form experiment by reading one ExperimentsRepository property on
 * every invocation, adding no caching or fallback of its own.
 */
package io.dalledor.android.data.feature.flags.usecase

import io.dalledor.android.data.feature.flags.ExperimentsRepository

import javax.inject.Inject

class AreQuickAmountIncreasedInSwapFormUseCaseImpl @Inject constructor(
    private val experimentsRepository: ExperimentsRepository,
) : ExperimentsUseCases.AreQuickAmountIncreasedInSwapFormUseCase {
    override fun invoke(): Boolean = experimentsRepository.areQuickAmountIncreasedInSwapForm
}
