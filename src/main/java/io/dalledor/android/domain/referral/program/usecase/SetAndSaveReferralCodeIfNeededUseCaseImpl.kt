/*
 * Picks an inviter referral code from the user's eligible accounts and passes it to the
 * check-and-save step, unless an app inviter is already stored. Counting works like this: codes A,
 * B, A give A a count of 2, so A is chosen. Both dependencies are Lazy, so neither is built unless
 * invoke reaches it.
 */
package io.dalledor.android.domain.referral.program.usecase

import dagger.Lazy
import io.reactivex.Completable
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.referral.program.data.ReferralRepository
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.CheckReferralAndSaveInviterUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase
import javax.inject.Inject

internal class SetAndSaveReferralCodeIfNeededUseCaseImpl @Inject constructor(
    private val referralRepository: ReferralRepository,
    private val getEligibleReferralAccountsUseCase: Lazy<AccountsUseCases.GetEligibleReferralAccountsUseCase>,
    private val checkAndSaveReferralCodeIfNeededUseCase: Lazy<CheckReferralAndSaveInviterUseCase>,
) : SetAndSaveReferralCodeIfNeededUseCase {

    override operator fun invoke(): Completable {
        // This check comes first, so an inviter already recorded for the app completes at once
        // without loading any accounts.
        if (referralRepository.getAppReferralInviter() != null)
            return Completable.complete()

        // Inviter code shared by the most eligible accounts; the first one wins on a tie
        val referralCode = getEligibleReferralAccountsUseCase.get().invoke()
            .mapNotNull { account -> account.membershipDB?.referralInfo?.inviter?.referralCode }
            .groupingBy { it }
            .eachCount()
            .maxByOrNull { it.value }
            ?.key ?: return Completable.complete()

        // The inviter emitted by the check is dropped, so the caller sees only completion or its
        // error.
        return checkAndSaveReferralCodeIfNeededUseCase.get().invoke(referralCode = referralCode).ignoreElement()
    }
}
