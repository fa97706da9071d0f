/*
 * Forwards the fee-revamp experiment check to ExperimentsRepository, reading its property anew on
 * every invocation.
 */
package io.dalledor.android.data.feature.flags.usecase

import io.dalledor.android.data.feature.flags.ExperimentsRepository

import javax.inject.Inject

class IsDalledorFeeRevampEnabledUseCaseImpl @Inject constructor(
    private val experimentsRepository: ExperimentsRepository,
) : ExperimentsUseCases.IsDalledorFeeRevampEnabledUseCase {
    override fun invoke(): Boolean = experimentsRepository.isDalledorFeeRevampEnabled
}
