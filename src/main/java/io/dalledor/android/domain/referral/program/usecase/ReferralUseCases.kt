/*
 * Defines the referral-program use-case contracts as single-method fun interfaces, each returning
 * a Boolean, Unit, a Completable or a Single of ReferralInviterDB. ReferralUseCases is a holder
 * that exposes eight of them as properties backed by Dagger Lazy providers through the imported
 * getValue delegate. Building the holder does not call get on any Lazy, so no use case is created
 * until its property is read. ValidateReferralCodeUseCase, SetAndSaveReferralCodeIfNeededUseCase
 * and SendReferralCodeUseCase are declared here but are not offered by the holder.
 */
package io.dalledor.android.domain.referral.program.usecase

import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB
import io.dalledor.android.core.di.getValue
import javax.inject.Inject

class ReferralUseCases @Inject constructor(
    _isReferralProgramAvailableUseCase: Lazy<IsReferralProgramAvailableUseCase>,
    _applyReferralCodeUseCase: Lazy<ApplyReferralCodeUseCase>,
    _referAccountUseCase: Lazy<ReferAccountUseCase>,
    _referAllEligibleAccountsUseCase: Lazy<ReferAllEligibleAccountsUseCase>,
    _isEnterReferalCodeEnabled: Lazy<IsEnterReferralCodeEnabled>,
    _checkAndSaveReferralCodeIfNeededIseCase: Lazy<CheckReferralAndSaveInviterUseCase>,
    _hasReferralCodeUseCase: Lazy<HasReferralCodeUseCase>,
    _setIsEnterReferralCodeEnabled: Lazy<SetIsEnterReferralCodeEnabled>,
) {
    /**
     * Each read goes through getValue on the matching Lazy, whose instance is created only when it
     * is first requested.
     */
    val isReferralProgramAvailableUseCase: IsReferralProgramAvailableUseCase by _isReferralProgramAvailableUseCase
    val applyReferralCodeUseCase: ApplyReferralCodeUseCase by _applyReferralCodeUseCase
    val referAccountUseCase: ReferAccountUseCase by _referAccountUseCase
    val referAllEligibleAccountsUseCase: ReferAllEligibleAccountsUseCase by _referAllEligibleAccountsUseCase
    val isEnterReferralCodeEnabled: IsEnterReferralCodeEnabled by _isEnterReferalCodeEnabled
    val checkAndSaveReferralCodeIfNeededUseCase: CheckReferralAndSaveInviterUseCase by _checkAndSaveReferralCodeIfNeededIseCase
    val hasReferralCodeUseCase: HasReferralCodeUseCase by _hasReferralCodeUseCase
    val setIsEnterReferralCodeEnabled: SetIsEnterReferralCodeEnabled by _setIsEnterReferralCodeEnabled

    /**
     * This check is synchronous, and ReferAllEligibleAccountsUseCaseImpl uses it to decide whether
     * to do any work at all.
     */
    fun interface IsReferralProgramAvailableUseCase {
        operator fun invoke(): Boolean
    }

    fun interface ApplyReferralCodeUseCase {
        operator fun invoke(code: String): Single<ReferralInviterDB>
    }

    fun interface ReferAccountUseCase {
        operator fun invoke(addresses: List<String>): Single<ReferralInviterDB>
    }

    /**
     * The implementation fails when no inviter code is stored or when no eligible account is left
     * without an inviter.
     */
    fun interface ReferAllEligibleAccountsUseCase {
        operator fun invoke(): Completable
    }

    fun interface IsEnterReferralCodeEnabled {
        operator fun invoke(): Boolean
    }

    fun interface CheckReferralAndSaveInviterUseCase {
        operator fun invoke(referralCode: String): Single<ReferralInviterDB>
    }

    fun interface HasReferralCodeUseCase {
        operator fun invoke(): Boolean
    }

    fun interface ValidateReferralCodeUseCase {
        operator fun invoke(code: String): Single<ReferralInviterDB>

        /**
         * Validation failures are RuntimeException singletons, so they can be passed to
         * Single.error and matched with is; being objects, every use shares one instance and the
         * stack trace captured when it was first created.
         */
        sealed class ValidationError : RuntimeException() {
            object ReferralCodeInvalid : ValidationError()
            object ReferralCodeSelfReferral : ValidationError()
            object ReferralCodeAlreadyApplied : ValidationError()
        }
    }

    fun interface SetAndSaveReferralCodeIfNeededUseCase {
        operator fun invoke(): Completable
    }

    /**
     * The implementation signs one message per address and completes only after every refer call
     * succeeds.
     */
    fun interface SendReferralCodeUseCase {
        operator fun invoke(
            referralCode: String,
            addressesToRefer: List<String>
        ): Completable
    }

    /**
     * This is a plain setter with no reactive result, unlike most contracts here.
     */
    fun interface SetIsEnterReferralCodeEnabled {
        operator fun invoke(isEnabled: Boolean)
    }
}
