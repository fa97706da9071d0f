/*
 * Refers every eligible account that has no inviter yet, but only when the referral program is
 * available. The public invoke first runs the code-saving step. It then defers sendReferral, so
 * the inviter code is read from the repository only after that step completes. Signing and sending
 * are handed to a SendReferralCodeUseCase that is fetched through its Lazy only when there are
 * addresses to refer.
 */
package io.dalledor.android.domain.referral.program.usecase

import dagger.Lazy
import io.reactivex.Completable
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.referral.program.data.ReferralRepository
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.IsReferralProgramAvailableUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ReferAllEligibleAccountsUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SendReferralCodeUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase
import javax.inject.Inject

class ReferAllEligibleAccountsUseCaseImpl @Inject constructor(
    private val referralRepository: ReferralRepository,
    private val setAndSaveReferralCodeIfNeededUseCase: SetAndSaveReferralCodeIfNeededUseCase,
    private val accountsUseCases: AccountsUseCases,
    private val sendReferralUseCase: Lazy<SendReferralCodeUseCase>,
    private val isReferralProgramAvailableUseCase: IsReferralProgramAvailableUseCase,
) : ReferAllEligibleAccountsUseCase {

    override fun invoke(): Completable {
        return if (isReferralProgramAvailableUseCase()) {
            // Without defer, sendReferral would run while the chain is being built, reading the
            // inviter before the save step has stored it.
            setAndSaveReferralCodeIfNeededUseCase().andThen(Completable.defer { sendReferral() })
        } else {
            // When the program is unavailable, the result completes at once without touching the
            // repository or the accounts.
            Completable.complete()
        }
    }

    private fun sendReferral(): Completable {
        val referralCode = referralRepository.getAppReferralInviter()?.referralCode
        if (referralCode != null) {
            // Accounts whose membership already records an inviter are dropped; a null membership
            // or null referral info counts as not yet referred and is kept.
            val addressesToRefer = accountsUseCases.getEligibleReferralAccountsUseCase()
                .filter { it.membershipDB?.referralInfo?.inviter == null }
                .map { it.address }

            return if (addressesToRefer.isNotEmpty()) {
                sendReferralUseCase.get()(referralCode, addressesToRefer)
            } else {
                // An empty list is reported through onError rather than as a plain completion, so
                // callers can tell that nothing was sent.
                Completable.error(IllegalStateException("No addresses to refer"))
            }
        } else {
            return Completable.error(IllegalStateException("Referral code is not set"))
        }
    }
}
