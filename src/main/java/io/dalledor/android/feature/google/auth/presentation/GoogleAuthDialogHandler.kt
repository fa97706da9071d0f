/*
 * Bridges the auth component and the Android UI: it launches the sign-in or Drive permission
 * screen for a side effect, and turns the sign-in activity result back into a component action.
 * handle either fires the prepared sign-in intent through the caller's launcher, or asks Google
 * Sign-In for the Drive app-data scope on the given fragment. processSignInResult maps the
 * launcher result to an action and passes it to the callback. The class keeps no state, so the
 * launcher and fragment are supplied on every call.
 */
package io.dalledor.android.feature.google.auth.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Scope
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction.OnGoogleAuthCanceled
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentSideEffect
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentSideEffect.ShowDriveRequestPermissionDialog
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentSideEffect.ShowGoogleAuthDialog

class GoogleAuthDialogHandler {

    fun handle(
        sideEffect: GoogleAuthComponentSideEffect,
        signInGoogleLauncher: ActivityResultLauncher<Intent>,
        fragment: Fragment
    ) {
        // Neither branch returns a value; the outcome arrives later, either through the launcher
        // callback or through the fragment's activity-result handling.
        when (sideEffect) {
            is ShowGoogleAuthDialog -> {
                signInGoogleLauncher.launch(sideEffect.signInIntent)
            }
            is ShowDriveRequestPermissionDialog -> {
                // The permission result goes back to the fragment under the request code below, so
                // the fragment must check for that same code.
                GoogleSignIn.requestPermissions(
                    fragment,
                    RC_REQUEST_PERMISSION_SUCCESS_CONTINUE_FILE_CREATION,
                    sideEffect.googleSignInAccount,
                    Scope("https://www.googleapis.com/auth/drive.appdata")
                )
            }
        }
    }

    fun processSignInResult(result: ActivityResult,
                            handleAction: (GoogleAuthComponentAction) -> Unit) {
        // Any code other than RESULT_OK counts as a cancel, including a dismissed dialog; on
        // success the data intent is passed on even if it is null.
        val action = if (result.resultCode == Activity.RESULT_OK) {
            GoogleAuthComponentAction.OnReceivedGoogleAccount(result.data)
        } else {
            OnGoogleAuthCanceled
        }
        handleAction.invoke(action)
    }

    companion object {
        const val RC_REQUEST_PERMISSION_SUCCESS_CONTINUE_FILE_CREATION = 1001
    }
}
