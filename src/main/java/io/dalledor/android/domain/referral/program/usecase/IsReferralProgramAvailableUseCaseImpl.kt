/*
 * Reads whether the referral program is available straight from the feature-flag repository, with
 * no caching here; account referral fails fast when it returns false.
 */
package io.dalledor.android.domain.referral.program.usecase

import io.dalledor.android.data.feature.flags.FeatureFlagsRepository
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.IsReferralProgramAvailableUseCase
import javax.inject.Inject

class IsReferralProgramAvailableUseCaseImpl @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository
) : IsReferralProgramAvailableUseCase {

    override fun invoke(): Boolean {
        return featureFlagsRepository.isReferralProgramAvailable
    }
}
