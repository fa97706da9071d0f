/*
 * Sends a referral for each address by signing a message with the app's referral key and posting
 * the signature to the repository. The per-address refer calls run through flatMapCompletable, so
 * they may overlap, and the returned Completable fails as soon as any one of them fails. Only
 * after all succeed does a delayed wallet-metadata refresh start on the io scheduler, detached
 * from the returned chain.
 */
package io.dalledor.android.domain.referral.program.usecase

import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.domain.referral.program.data.ReferralRepository
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases.SendReferralCodeUseCase
import io.dalledor.wallet.core.extensions.Numeric
import io.dalledor.wallet.core.extensions.toHex
import io.dalledor.wallet.core.implementations.EvmSigner
import io.dalledor.wallet.core.models.SignInput
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SendReferralCodeUseCaseImpl @Inject constructor(
    private val repository: ReferralRepository,
    private val updateWalletsMetadataUseCase: Lazy<GetWalletsMetaWithAbilityToSaveToDbUseCase>
) : SendReferralCodeUseCase {

    override fun invoke(referralCode: String, addressesToRefer: List<String>): Completable {
        // The key is read once per invoke call, when the Completable is built rather than when it
        // is subscribed.
        val referralPk = Keys.referralKey()
        return Observable.fromIterable(addressesToRefer)
            .flatMapCompletable { addressToRefer ->
                val signature = EvmSigner.sign(
                    SignInput.PersonalSign(mapToMessage(referralCode, addressToRefer).encodeToByteArray()),
                    privateKey = Numeric.hexStringToByteArray(referralPk)
                ).toHex(includePrefix = false)

                repository.refer(
                    address = addressToRefer,
                    signature = signature,
                    referralCode = referralCode
                )
            }
            .doOnComplete {
                // This is fire-and-forget: the caller's Completable neither waits for this refresh
                // nor sees whether it succeeds.
                updateMetaWithDelay(addressesToRefer)
            }
    }

    private fun updateMetaWithDelay(addressesToRefer: List<String>) {
        // The variable is declared before it is assigned so both callbacks can dispose their own
        // subscription once the refresh ends, whether it succeeds or fails.
        var disposable: Disposable? = null
        disposable =
            Completable.complete()
                .delay(1, TimeUnit.SECONDS)
                .andThen(updateWalletsMetadataUseCase.get().invoke(addressesToRefer, true))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { disposable?.dispose() },
                    { disposable?.dispose() }
                )
    }

    /**
     * The message is the address as returned by AddressUtil.lowercaseAddress, then " -> ", then
     * the code in upper case; for example, code ab12 makes the message end with " -> AB12".
     */
    private fun mapToMessage(referralCode: String, address: String): String {
        return "${with(AddressUtil) { address.lowercaseAddress() }} -> ${referralCode.uppercase()}"
    }
}
