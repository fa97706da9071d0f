/*
 * Screens a code the user enters before applying it. A code that equals an eligible account's own
 * referral code fails as self-referral, and a stored app inviter makes it fail as already applied.
 * Otherwise the check-and-save use case validates and stores the code, and its Single is returned.
 */
package io.dalledor.android.domain.referral.program.usecase

import dagger.Lazy
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.referral.program.data.ReferralRepository
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.CheckReferralAndSaveInviterUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ValidateReferralCodeUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ValidateReferralCodeUseCase.ValidationError
import javax.inject.Inject

internal class ValidateReferralCodeUseCaseImpl @Inject constructor(
    private val accountsUseCases: AccountsUseCases,
    private val referralRepository: ReferralRepository,
    private val checkAndSaveReferralCodeIfNeededUseCase: Lazy<CheckReferralAndSaveInviterUseCase>,
) : ValidateReferralCodeUseCase {

    override operator fun invoke(code: String): Single<ReferralInviterDB> {
        // Both checks run eagerly when invoke is called, not on subscription. Self-referral is
        // tested first, so it wins even when an inviter is already applied. The equality is exact,
        // so a difference in case or spacing does not count as a match.
        if (accountsUseCases.getEligibleReferralAccountsUseCase.invoke()
                .any { it.membershipDB?.referralInfo?.referralCode == code }
        ) {
            // The failure is returned as Single.error rather than thrown, so callers receive it
            // when they subscribe.
            return Single.error(ValidationError.ReferralCodeSelfReferral)
        }

        return if (referralRepository.getAppReferralInviter() != null) {
            Single.error(ValidationError.ReferralCodeAlreadyApplied)
        } else
            checkAndSaveReferralCodeIfNeededUseCase.get().invoke(referralCode = code)
    }
}
