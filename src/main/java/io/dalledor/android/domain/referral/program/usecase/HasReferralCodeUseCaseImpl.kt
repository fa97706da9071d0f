/*
 * Reports whether the app already has a saved referral inviter, as stored after a successful code
 * check; it is true exactly when the repository returns non-null.
 */
package io.dalledor.android.domain.referral.program.usecase

import io.dalledor.android.domain.referral.program.data.ReferralRepository
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.HasReferralCodeUseCase
import javax.inject.Inject

class HasReferralCodeUseCaseImpl @Inject constructor(
    private val referralRepository: ReferralRepository
) : HasReferralCodeUseCase {

    override fun invoke(): Boolean {
        return referralRepository.getAppReferralInviter() != null
    }
}
