/*
 * Defines what a pin-code screen must offer its presenter: error and timelock display, returning
 * the entered code as bytes, clearing input, biometric prompts, subtitle and mode changes, and
 * navigation to password creation. The three methods with bodies default to doing nothing.
 */
package io.dalledor.android.ui.pincode.passcode

import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.ui.common.ParentBottomSheetWithButtonMvpView

interface PinCodeMvpView : MvpView, ParentBottomSheetWithButtonMvpView, BackButtonListener {
    fun errorAction(message: Int?)
    fun sendResult(pindcode: ByteArray)
    fun clearCode()
    fun navigateToCreationPassword(isChangePassword: Boolean = false)
    fun authenticateWithBiometric(showNoFingerPrint: Boolean = false, key: String, data: String)
    fun suggestBiometric(key: String, data: String)
    fun setOldPasscode()
    fun setUpdateSubtitle()
    fun setCodeViewSuccess()
    fun updateTimelock(minutesLeft: String?)
    fun isNowMainActivity(): Boolean
    fun setChangePincode(isChanging: Boolean, isMigrating: Boolean, changeSubtitle: Boolean)

    /**
     * Does nothing by default, so only screens that show this warning need to override it.
     */
    fun showAppIsUnavailable(warning: String) {
        // NO OP
    }

    fun hideAppIsUnavailable() {
        // NO OP
    }

    fun toggleVisibilityButtonOpenDateTimeSettings(isVisible: Boolean) {
        // NO OP
    }
}
