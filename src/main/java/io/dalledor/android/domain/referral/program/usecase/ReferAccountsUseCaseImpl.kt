/*
 * Refers a list of accounts under the saved referral inviter. When the program is available, it
 * keeps only Ethereum addresses, runs the set-and-save step, then sends the stored code with those
 * addresses and emits the inviter. If the program is unavailable, it returns an error Single
 * without running anything.
 */
package io.dalledor.android.domain.referral.program.usecase

import dagger.Lazy
import io.reactivex.Single
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB
import io.dalledor.android.domain.referral.program.data.ReferralRepository
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.IsReferralProgramAvailableUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ReferAccountUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SendReferralCodeUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SetAndSaveReferralCodeIfNeededUseCase
import javax.inject.Inject

internal class ReferAccountsUseCaseImpl @Inject constructor(
    private val referralRepository: ReferralRepository,
    private val sendReferralUseCase: Lazy<SendReferralCodeUseCase>,
    private val setAndSaveReferralCodeIfNeededUseCase: SetAndSaveReferralCodeIfNeededUseCase,
    private val isReferralProgramAvailableUseCase: IsReferralProgramAvailableUseCase
) : ReferAccountUseCase {

    override fun invoke(addresses: List<String>): Single<ReferralInviterDB> {
        // The availability flag and the address filter are evaluated when invoke is called, not on
        // subscription.
        return if (isReferralProgramAvailableUseCase()) {
            // Keeps only entries accepted by AddressUtil.isEthereumAddress; if none pass, the
            // set-and-save step still runs before sendReferral fails with "Addresses are empty".
            val filterAddresses = addresses.filter(AddressUtil::isEthereumAddress)
            // sendReferral is deferred, so the address check and the repository lookup happen
            // after the set-and-save Completable has run.
            setAndSaveReferralCodeIfNeededUseCase()
                .andThen(Single.defer { sendReferral(filterAddresses) })
        } else {
            Single.error(IllegalStateException("Referral program is not available"))
        }
    }

    private fun sendReferral(addresses: List<String>): Single<ReferralInviterDB> {
        return if (addresses.isEmpty()) {
            Single.error(IllegalStateException("Addresses are empty"))
        } else {
            // The inviter is read once and emitted as the result; the code is read again
            // separately, so both reads reflect the repository state when this is called.
            val referralInviterDB = referralRepository.getAppReferralInviter()
            val referralCode = referralRepository.getAppReferralInviter()?.referralCode
            // With no saved inviter, or one without a code, nothing is sent and the Single fails.
            if (referralCode != null) {
                // toSingle emits the inviter read above only after the send Completable completes;
                // a send error passes through unchanged.
                sendReferralUseCase.get()(referralCode, addresses)
                    .toSingle { referralInviterDB }
            } else {
                Single.error(IllegalStateException("Referral code is not set"))
            }
        }
    }
}
