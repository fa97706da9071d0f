/*
 * Applies a referral code in three steps: it validates the code to an inviter, refers all eligible
 * accounts, and only then adds the inviter's address to the watchlist and switches off the
 * enter-code option. If validation or the refer-all Completable fails, the Single ends with that
 * error before the map runs, so neither side effect happens.
 */
package io.dalledor.android.domain.referral.program.usecase

import dagger.Lazy
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ApplyReferralCodeUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ReferAllEligibleAccountsUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SetIsEnterReferralCodeEnabled
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.ValidateReferralCodeUseCase
import javax.inject.Inject

class ApplyReferralCodeUseCaseImpl @Inject constructor(
    private val validateReferralCodeUseCase: Lazy<ValidateReferralCodeUseCase>,
    private val addAddressEntityInteractor: Lazy<AddAddressEntityInteractor>,
    private val referAllAccountsUseCases: Lazy<ReferAllEligibleAccountsUseCase>,
    private val setIsEnterReferralCodeEnabled: Lazy<SetIsEnterReferralCodeEnabled>
) : ApplyReferralCodeUseCase {

    override fun invoke(code: String): Single<ReferralInviterDB> {
        // Validation runs first; the flatMap then waits for the refer-all Completable to complete
        // and re-emits the validated inviter.
        return validateReferralCodeUseCase.get()(code)
            .flatMap { inviter ->
                referAllAccountsUseCases.get()()
                    .toSingle { inviter }
            }
            .map {
                // An inviter without an address skips the watchlist step but still disables code
                // entry.
                val address = it.address
                if (address != null) {
                    addToWatchList(address)
                }
                setIsEnterReferralCodeEnabled.get()(false)
                it
            }
    }

    private fun addToWatchList(address: String) {
        // Disposed as soon as the first result or an error arrives
        var disposable: Disposable? = null
        // This is fire-and-forget on the io scheduler: the use case's Single does not wait for it,
        // and a failed add is swallowed without affecting the returned inviter.
        disposable = addAddressEntityInteractor.get()
            .addAccount(address, RequestMeta.WATCHLIST)
            .subscribeOn(Schedulers.io())
            .subscribe({
                disposable?.safeDispose()
            }, {
                disposable?.safeDispose()
            })
    }
}
