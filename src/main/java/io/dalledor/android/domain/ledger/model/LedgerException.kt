/*
 * Gives each failure in talking to the device its own subtype of a sealed class, so a when over
 * LedgerException can cover every case. Cases without details are singleton objects, and cases
 * with details are classes holding them.
 */
package io.dalledor.android.domain.ledger.model

sealed class LedgerException : Exception() {

    class MissingPermissionsException(val permissions: Array<String>) : LedgerException()

    object LedgerScreenIsLockedException : LedgerException()

    class UnspecifiedException(val statusCode: LedgerStatusCode) : LedgerException()

    object ActionNotAuthorizedException : LedgerException()

    object TooMuchDataException : LedgerException()

    object InvalidResponseException : LedgerException()

    object InvalidDeviceException : LedgerException()

    object InvalidChannelException : LedgerException()

    object InvalidSequenceException : LedgerException()

    object BlingSigningDisabledException : LedgerException()

    class BluetoothException(val status: Int) : LedgerException()

    /**
     * Overrides message, so the given text is returned instead of the null message Exception()
     * would otherwise have.
     */
    class InvalidMtuFrameException(override val message: String) : LedgerException()

    /**
     * Holds the required minimum and the installed version. They can be compared with
     * LedgerAppInfo.compareTo, which needs both to have the same appId.
     */
    class OutdatedLedgerAppException(val min: LedgerAppInfo, val current: LedgerAppInfo) :
        LedgerException()

    class WrongAppLaunchedException(val app: LedgerAppInfo?) : LedgerException()
}
