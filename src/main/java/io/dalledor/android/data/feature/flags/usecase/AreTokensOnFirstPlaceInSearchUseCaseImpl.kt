/*
 * Exposes the tokens-first-in-search experiment as a callable that forwards each invocation
 * straight to one ExperimentsRepository property, with nothing cached.
 */
package io.dalledor.android.data.feature.flags.usecase

import io.dalledor.android.data.feature.flags.ExperimentsRepository

import javax.inject.Inject

class AreTokensOnFirstPlaceInSearchUseCaseImpl @Inject constructor(
    private val experimentsRepository: ExperimentsRepository,
) : ExperimentsUseCases.AreTokensOnFirstPlaceInSearchUseCase {
    override fun invoke(): Boolean = experimentsRepository.areTokensOnFirstPlaceInSearchUseCase
}
