/*
 * Holds the Google sign-in state for a screen and changes it in response to actions. handle sends
 * ChangeAccount to a flow that signs out, clears the Drive service and then returns the sign-in
 * dialog effect. It sends OnReceivedGoogleAccount to parsing the result intent and storing the
 * mapped account. Every change goes through reduceState, which publishes a new StateFlow value, so
 * collectors see each step, for example the progress flag going true and then false. Callers also
 * pull side effects from the two properties and use onError, retrieveLastAccount and
 * shouldRequestPermissions.
 */
package io.dalledor.android.feature.google.auth.presentation.component

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor
import io.dalledor.android.domain.google.auth.useCases.GetSignInClientUseCase
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor
import io.dalledor.android.feature.google.auth.mapper.GoogleAccountMapper
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction.ChangeAccount
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction.OnReceivedGoogleAccount
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentSideEffect.ShowDriveRequestPermissionDialog
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentSideEffect.ShowGoogleAuthDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GoogleAuthComponent(
    private val googleAuthInteractor: GoogleAuthInteractor,
    private val getGDriveServiceInteractor: GetGDriveServiceInteractor,
    private val getSignInClientUseCase: GetSignInClientUseCase,
) {

    /**
     * Only the read-only view below is exposed, so every write passes through reduceState.
     */
    private val _state = MutableStateFlow(GoogleAuthComponentState())
    val stateFlow: StateFlow<GoogleAuthComponentState> = _state.asStateFlow()

    /**
     * Returns an effect for the caller to launch, or null; for example, OnGoogleAuthCanceled and
     * DrivePermissionsGranted reach the else branch and yield null.
     */
    suspend fun handle(action: GoogleAuthComponentAction): GoogleAuthComponentSideEffect? {
        return when (action) {
            is ChangeAccount -> reauthorizeGoogleAccount()
            is OnReceivedGoogleAccount -> {
                handleGoogleAccountResponse(action)
                null
            }
            else -> null
        }
    }

    /**
     * The progress flag is cleared whether or not an account is found. A null account leaves the
     * previous googleAccount unchanged. If the interactor throws, the flag stays true until
     * onError resets it.
     */
    private suspend fun handleGoogleAccountResponse(action: OnReceivedGoogleAccount) {
        reduceState { copy(isSignInInProgress = true) }
        val googleAuth = googleAuthInteractor.getGoogleAccountFromIntentData(action.resultIntent)
        if (googleAuth != null) {
            processAccount(googleAuth)
        }
        reduceState { copy(isSignInInProgress = false) }
    }

    private fun processAccount(account: GoogleSignInAccount) {
        val accountEntity = GoogleAccountMapper.map(account)
        reduceState { copy(googleAccount = accountEntity) }
    }

    private suspend fun reauthorizeGoogleAccount(): GoogleAuthComponentSideEffect {
        // The account is cleared only after sign-out and the Drive service reset have finished;
        // the returned effect reopens sign-in so the user can pick an account again.
        reduceState { copy(isReauthenticationInProgress = true) }
        googleAuthInteractor.signOut()
        getGDriveServiceInteractor.clear()
        reduceState { copy(googleAccount = null, isReauthenticationInProgress = false) }
        return showGoogleAuthDialogSideEffect
    }

    /**
     * The lambda gets the current state as its receiver and returns the replacement.
     */
    private fun reduceState(onState: GoogleAuthComponentState.() -> GoogleAuthComponentState) {
        _state.value = onState.invoke(_state.value)
    }

    /**
     * This is evaluated on every read and is null when no account is signed in, so there is no
     * account to request the scope for.
     */
    val showGDrivePermissionsDialogSideEffect
        get() = googleAuthInteractor.getLastSignedInAccount()?.let {
            ShowDriveRequestPermissionDialog(it)
        }


    /**
     * Each read fetches a client from the use case and builds a fresh sign-in intent.
     */
    val showGoogleAuthDialogSideEffect
        get() = ShowGoogleAuthDialog(getSignInClientUseCase.invoke().signInIntent)

    fun onError() {
        reduceState { copy(isSignInInProgress = false, isReauthenticationInProgress = false) }
    }

    /**
     * Clears isSignInInProgress even when no stored account exists, and hands the raw account back
     * to the caller.
     */
    fun retrieveLastAccount(): GoogleSignInAccount? {
        val googleAccount = googleAuthInteractor.getLastSignedInAccount()
        if (googleAccount != null) {
            processAccount(googleAccount)
        }
        reduceState { copy(isSignInInProgress = false) }
        return googleAccount
    }

    // Unknown permission state (null) does not trigger a request
    fun shouldRequestPermissions() = googleAuthInteractor.hasPermissions() == false

}
