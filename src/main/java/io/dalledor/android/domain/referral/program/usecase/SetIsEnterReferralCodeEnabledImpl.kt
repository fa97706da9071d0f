/*
 * Writes the caller's flag straight into ReferralPreferences.isEnterReferralCodeEnabled,
 * synchronously on the calling thread, with no check and no return value.
 */
package io.dalledor.android.domain.referral.program.usecase

import io.dalledor.android.domain.referral.program.data.ReferralPreferences
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SetIsEnterReferralCodeEnabled
import javax.inject.Inject

internal class SetIsEnterReferralCodeEnabledImpl @Inject constructor(
    private val preferences: ReferralPreferences,
) : SetIsEnterReferralCodeEnabled {

    override operator fun invoke(isEnabled: Boolean) {
        preferences.isEnterReferralCodeEnabled = isEnabled
    }
}
