/*
 * Exposes the receiving-more-than-paying experiment as a boolean callable; every invocation
 * rereads the matching ExperimentsRepository property rather than storing a value.
 */
package io.dalledor.android.data.feature.flags.usecase

import io.dalledor.android.data.feature.flags.ExperimentsRepository

import javax.inject.Inject

class IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl @Inject constructor(
    private val experimentsRepository: ExperimentsRepository,
) : ExperimentsUseCases.IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase {
    override fun invoke(): Boolean =
        experimentsRepository.isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPay
}
