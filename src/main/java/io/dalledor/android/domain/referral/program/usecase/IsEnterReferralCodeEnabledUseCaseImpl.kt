/*
 * Allows entering a referral code only when the stored preference is on and the referral program
 * is available; with the preference off, && skips the availability check.
 */
package io.dalledor.android.domain.referral.program.usecase

import io.dalledor.android.domain.referral.program.data.ReferralPreferences
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.IsEnterReferralCodeEnabled
import javax.inject.Inject

class IsEnterReferralCodeEnabledUseCaseImpl @Inject constructor(
    private val preferences: ReferralPreferences,
    private val referralUseCases: ReferralUseCases
) : IsEnterReferralCodeEnabled {

    override fun invoke(): Boolean =
        preferences.isEnterReferralCodeEnabled && referralUseCases.isReferralProgramAvailableUseCase()
}
