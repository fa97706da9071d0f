/*
 * Decrypts a wallet's recovery phrase and reveals its words one at a time to observers.
 * containerId must be set before generateRecoverPhrase runs, because reading the lateinit property
 * earlier throws. initStartState gives subscribers an initial list, then each list pushed into
 * recoveryWords while generateRecoverPhrase runs. onDetached clears the stored phrase bytes.
 */
package io.dalledor.android.domain.wallet.management.useCases.backup

import com.gojuno.koptional.None
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.dalledor.android.domain.wallet.management.mapppers.RecoverWordMapper
import io.dalledor.android.domain.wallet.management.models.RecoveryData
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BackupInteractor @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository
) {
    lateinit var containerId: String

    /**
     * Holds the decrypted phrase as UTF-8 bytes, not the bytes passed in; onDetached resets it.
     */
    var privateData: ByteArray = byteArrayOf()
        private set

    /**
     * The BehaviorSubject replays the latest word list to new subscribers, so initStartState picks
     * up progress already made.
     */
    val recoveryWords = BehaviorSubject.create<List<RecoveryData.RecoverWord>>()
    private val recoverWordMapper = RecoverWordMapper()

    fun generateRecoverPhrase(privateData: ByteArray): Observable<Boolean> {
        return Observable.fromCallable {
            walletPrivateRepository.decryptMnemonic(containerId, privateData)
        }.switchMap { phrase ->
            if (phrase == None) Observable.error(NullPointerException("Recover phrase is unavailable"))
            else {
                this.privateData = phrase.toNullable()!!.encodeToByteArray()
                // The word count sets both the argument to addHiddenWordsIfNeeded and the number
                // of timer ticks; a 12-word phrase gives 12 ticks 500 ms apart, about six seconds.
                val size = phrase.toNullable()!!.split(" ").size
                recoverWordMapper.addHiddenWordsIfNeeded(size)
                // One tick per word; emits true once every word is active
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .repeat(size.toLong())
                    .subscribeOn(Schedulers.io())
                    .map {
                        recoverWordMapper.activateWords(phrase.toNullable()!!.split(" "))
                            .apply {
                                recoveryWords.onNext(this)
                            }.all { it.isActive }
                    }
            }
        }
    }

    fun initStartState(): Flowable<List<RecoveryData.RecoverWord>> {
        return recoveryWords.toFlowable(BackpressureStrategy.LATEST)
            .startWithArray(recoverWordMapper.makeInitialList())
    }

    fun onDetached() {
        privateData = byteArrayOf()
    }

}
