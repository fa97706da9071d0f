/*
 * Checks a referral code with the repository and, when it is accepted, stores the returned inviter
 * as the app's inviter and switches off code entry.
 */
package io.dalledor.android.domain.referral.program.usecase

import dagger.Lazy
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB
import io.dalledor.android.domain.referral.program.data.ReferralRepository
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.CheckReferralAndSaveInviterUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SetIsEnterReferralCodeEnabled
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ValidateReferralCodeUseCase.ValidationError
import javax.inject.Inject

class CheckReferralAndSaveInviterUseCaseImpl @Inject constructor(
    private val referralRepository: ReferralRepository,
    private val setIsEnterReferralCodeEnabled: Lazy<SetIsEnterReferralCodeEnabled>
) : CheckReferralAndSaveInviterUseCase {

    override fun invoke(referralCode: String): Single<ReferralInviterDB> {
        return referralRepository
            .checkReferral(referralCode)
            .onErrorResumeNext { Single.error(ValidationError.ReferralCodeInvalid) }
            .map {
                // Runs only on success, and the saved inviter is what HasReferralCodeUseCaseImpl
                // later reads as present.
                referralRepository.saveAppReferralInviter(it)
                setIsEnterReferralCodeEnabled.get()(false)
                it
            }
    }
}
