/*
 * Callbacks PincodeInteractor fires when authentication starts and succeeds.
 */
package io.dalledor.android.core.domain.interactor.passcode

interface PasscodeAuthListener {
    fun onAuthenticated()
    fun onInitAuthentication()
}
