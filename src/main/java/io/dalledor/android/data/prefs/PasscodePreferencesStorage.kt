package io.dalledor.android.data.prefs

/**
 * The passcode, biometric unlock and lock-out state.
 */
interface PasscodePreferencesStorage {
    var needMigratePasscode: Boolean
    var attemptsTimeLock: Long
    var timelockTimeStamp: Long
    var lastVisibleAppTimeNanoSecs: Long
    var showInitialPasscodeScreen: Boolean

    /**
     * The pin as the biometric prompt encrypted it, or null when biometric unlock is off.
     */
    val biometricPin: String?
    val isBiometricEnabled: Boolean
    val isBiometricForTransactionEnabled: Boolean

    /**
     * True while an encoded pin is stored.
     */
    fun isPasswordProtectionEnabled(): Boolean

    fun saveEncodedPin(encodedPin: String)

    fun getEncodedPin(): String

    fun saveBiometricKey(value: String)

    fun turnOffBiometric()

    fun toggleBiometricForTransaction(enabled: Boolean)

    /**
     * Removes the pin, biometric unlock and lock-out state together.
     */
    fun turnOffPasscodeTotally()
}
