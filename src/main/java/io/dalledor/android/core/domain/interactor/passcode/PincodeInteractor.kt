/*
 * Keeps all passcode state in PasscodePreferencesStorage: the failed-attempt count, the time-lock
 * deadline, the migration flag, the encoded PIN and the biometric settings. Every property reads
 * and writes storage directly and holds no field of its own. increaseAttempts counts failures.
 * From the third failure on, createTimeLock computes a lock and saves its deadline.
 * restoreTimeLock later reports the remaining time or clears a deadline that has passed.
 * onSuccessfulAuthentication notifies the listener and zeroes both counters. reset wipes sessions,
 * app data and the library PIN on the IO scheduler, then clears the local passcode state.
 */
package io.dalledor.android.core.domain.interactor.passcode

import com.beautycoder.pflockscreen.security.PFResult
import com.beautycoder.pflockscreen.security.PFSecurityManager
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.model.TimeLockEntity
import io.dalledor.android.core.domain.useCase.ResetAllDataUseCase
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.prefs.PasscodePreferencesStorage
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.pow

class PincodeInteractor @Inject constructor(
    private val resetAllDataUseCase: Lazy<ResetAllDataUseCase>,
    private val preferencesStorage: PasscodePreferencesStorage,
    private val walletConnectClientManager: Lazy<WalletConnectClientManager>,
    private val walletConnectServerManager: Lazy<WalletConnectServerManager>,
    private val passcodeAuthListener: PasscodeAuthListener) {

    /**
     * The setter is private, so outside code cannot set this flag; inside, only saveEncodedPin
     * with a non-blank PIN or reset clears it.
     */
    var needMigrate: Boolean
        private set(value) {
            preferencesStorage.needMigratePasscode = value
        }
        get() {
            return preferencesStorage.needMigratePasscode
        }

    val isBiometricForTransactionEnabled: Boolean
        get() = preferencesStorage.isBiometricForTransactionEnabled

    /**
     * The count lives in storage rather than in memory, so it is whatever was last stored when a
     * new instance reads it.
     */
    private var attempts: Long
        get() {
            return preferencesStorage.attemptsTimeLock
        }
        set(value) {
            preferencesStorage.attemptsTimeLock = value
        }

    var timeLockTimeStamp: Long
        get() {
            return preferencesStorage.timelockTimeStamp
        }
        set(value) {
            preferencesStorage.timelockTimeStamp = value
        }

    val biometricPin: String?
        get() = preferencesStorage.biometricPin

    fun onInitAuthentication() {
        passcodeAuthListener.onInitAuthentication()
    }

    fun onSuccessfulAuthentication() {
        passcodeAuthListener.onAuthenticated()
        // The listener is notified before the counters are zeroed.
        attempts = 0
        timeLockTimeStamp = 0
    }

    fun increaseAttempts() {
        attempts++
    }

    fun createTimeLock(): TimeLockEntity? {
        // With fewer than three recorded failures there is no lock, and no deadline is written.
        if (attempts < 3) return null

        // Lock duration in seconds doubles with every failed attempt beyond the third
        val timeLock = (60 + (60 * (2.0.pow((attempts - 3).toDouble())))).toLong()
        // Worked values: attempts 3 gives 60 + 60*1 = 120 s, attempts 4 gives 180 s, and attempts
        // 5 gives 300 s.
        val currentTimeMillis = System.currentTimeMillis()
        // The deadline is an epoch-millisecond instant: now plus the lock seconds times 1000.
        val timelockTimeStamp = TimeUnit.SECONDS.toMillis(timeLock) + currentTimeMillis
        timeLockTimeStamp = timelockTimeStamp
        return TimeLockEntity(timeLock, timelockTimeStamp, attempts)
    }

    fun restoreTimeLock(): TimeLockEntity? {
        if (attempts < 3) return null

        // A cleared deadline of 0 makes this negative, so it falls into the else branch and
        // returns null.
        val diffMillis = timeLockTimeStamp - System.currentTimeMillis()

        return when {
            // The first value here is the remaining time in milliseconds.
            diffMillis > 0 -> TimeLockEntity(diffMillis, timeLockTimeStamp, attempts)
            else -> {
                // Only the deadline is cleared; attempts keep their count, so the next
                // createTimeLock computes a longer lock.
                timeLockTimeStamp = 0
                return null
            }
        }
    }

    fun saveEncodedPin(encodedCode: String) {
        // A blank PIN leaves the flag as it is, so saving "" never ends a pending migration.
        if (needMigrate && encodedCode.isNotBlank()) {
            needMigrate = false
        }

        preferencesStorage.saveEncodedPin(encodedCode)
    }

    fun getEncodedPin(): String = preferencesStorage.getEncodedPin()

    fun turnOffBiometric() {
        preferencesStorage.turnOffBiometric()
    }

    val isBiometricEnabled: Boolean
        get() = preferencesStorage.isBiometricEnabled

    /**
     * Order matters: both wallet-connect managers kill their sessions, then app data is reset with
     * meta, and only then is the PIN deleted.
     */
    fun reset(meta: RequestMeta): Observable<PFResult<Boolean>> = Observable.fromCallable {
        walletConnectClientManager.get().killAllSessions()
        walletConnectServerManager.get().killAllSessions()
        resetAllDataUseCase.get().invoke(meta)
    }.subscribeOn(Schedulers.io())
        .flatMap {
            Observable.fromCallable {
                PFSecurityManager.getInstance().getPinCodeHelper().delete()
            }
        }
        .map {
            attempts = 0
            timeLockTimeStamp = 0
            needMigrate = false
            turnOffBiometric()
            // Saving an empty string clears the stored PIN; needMigrate was already set false just
            // above.
            saveEncodedPin("")
            it
        }

    fun saveBiometricKey(value: String) {
        preferencesStorage.saveBiometricKey(value)
    }
}
