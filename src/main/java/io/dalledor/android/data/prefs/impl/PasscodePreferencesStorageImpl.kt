/*
 * Keeps passcode, biometric and lock-timer state as separate entries in the SharedPreferences it
 * is given. Each entry is read on every access and written through the androidx edit helper, which
 * applies each change asynchronously. Biometric state depends on the stored biometric key: without
 * a non-empty key, biometrics count as off and the transaction flag is ignored. The turn-off
 * methods remove several keys in one edit.
 */
package io.dalledor.android.data.prefs.impl

import android.content.SharedPreferences
import androidx.core.content.edit
import io.dalledor.android.data.prefs.PasscodePreferencesStorage

/**
 * Keeps the passcode state in the encrypted SharedPreferences.
 */
class PasscodePreferencesStorageImpl(
    private val prefs: SharedPreferences
) : PasscodePreferencesStorage {

    override var needMigratePasscode: Boolean
        get() = prefs.getBoolean(NEED_MIGRATE_PASSCODE, false)
        set(value) = prefs.edit { putBoolean(NEED_MIGRATE_PASSCODE, value) }

    override var attemptsTimeLock: Long
        get() = prefs.getLong(ATTEMPTS_TIME_LOCK, 0)
        set(value) = prefs.edit { putLong(ATTEMPTS_TIME_LOCK, value) }

    override var timelockTimeStamp: Long
        get() = prefs.getLong(TIMELOCK_TIMESTAMP, 0)
        set(value) = prefs.edit { putLong(TIMELOCK_TIMESTAMP, value) }

    /**
     * Defaults to -1 rather than the 0 used by the two lock values, so before the first write this
     * returns -1.
     */
    override var lastVisibleAppTimeNanoSecs: Long
        get() = prefs.getLong(LAST_VISIBLE_APP_TIME, -1)
        set(value) = prefs.edit { putLong(LAST_VISIBLE_APP_TIME, value) }

    /**
     * Defaults to true, so the initial passcode screen is requested until something stores false.
     */
    override var showInitialPasscodeScreen: Boolean
        get() = prefs.getBoolean(SHOW_INITIAL_PASSCODE_SCREEN, true)
        set(value) = prefs.edit { putBoolean(SHOW_INITIAL_PASSCODE_SCREEN, value) }

    override val biometricPin: String?
        get() = prefs.getString(BIOMETRIC_KEY, null)

    override val isBiometricEnabled: Boolean
        get() = !biometricPin.isNullOrEmpty()

    /**
     * Example: if BIOMETRIC_FOR_TRANSACTION is stored as true but there is no biometric key, this
     * gives false, because isBiometricEnabled is checked first.
     */
    override val isBiometricForTransactionEnabled: Boolean
        get() = isBiometricEnabled && prefs.getBoolean(BIOMETRIC_FOR_TRANSACTION, false)

    /**
     * A missing pin becomes an empty string through orEmpty, and a blank pin counts as no pin, so
     * a pin made only of spaces also reads as disabled.
     */
    override fun isPasswordProtectionEnabled(): Boolean = getEncodedPin().isNotBlank()

    override fun saveEncodedPin(encodedPin: String) = prefs.edit { putString(ENCODED_PIN, encodedPin) }

    override fun getEncodedPin(): String = prefs.getString(ENCODED_PIN, null).orEmpty()

    override fun saveBiometricKey(value: String) = prefs.edit { putString(BIOMETRIC_KEY, value) }

    /**
     * The transaction flag is cleared together with the key, so if biometrics are turned on again
     * later, transaction use starts off, which is the getBoolean default.
     */
    override fun turnOffBiometric() = prefs.edit {
        remove(BIOMETRIC_KEY)
        remove(BIOMETRIC_FOR_TRANSACTION)
    }

    override fun toggleBiometricForTransaction(enabled: Boolean) =
        prefs.edit { putBoolean(BIOMETRIC_FOR_TRANSACTION, enabled) }

    /**
     * NEED_MIGRATE_PASSCODE, LAST_VISIBLE_APP_TIME and SHOW_INITIAL_PASSCODE_SCREEN are left in
     * place. The five removals go in one edit, so readers never see only some of them gone.
     */
    override fun turnOffPasscodeTotally() = prefs.edit {
        listOf(ENCODED_PIN, BIOMETRIC_KEY, BIOMETRIC_FOR_TRANSACTION, ATTEMPTS_TIME_LOCK, TIMELOCK_TIMESTAMP)
            .forEach(::remove)
    }

    companion object {
        private const val NEED_MIGRATE_PASSCODE = "NEED_MIGRATE_PASSCODE"
        private const val ATTEMPTS_TIME_LOCK = "ATTEMPTS_TIME_LOCK"
        private const val TIMELOCK_TIMESTAMP = "TIMELOCK_TIMESTAMP"
        private const val LAST_VISIBLE_APP_TIME = "LAST_VISIBLE_APP_TIME"
        private const val SHOW_INITIAL_PASSCODE_SCREEN = "SHOW_INITIAL_PASSCODE_SCREEN"
        private const val BIOMETRIC_KEY = "BIOMETRIC_KEY"
        private const val BIOMETRIC_FOR_TRANSACTION = "BIOMETRIC_FOR_TRANSACTION"
        private const val ENCODED_PIN = "ENCODED_PIN"
    }
}
