package io.dalledor.android.feature.google.auth.presentation.component

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.dalledor.android.core.arch.SideEffect

/**
 * The sign-in dialogs the screen has to launch for the component.
 */
sealed class GoogleAuthComponentSideEffect : SideEffect {
    data class ShowGoogleAuthDialog(val signInIntent: Intent) : GoogleAuthComponentSideEffect()
    data class ShowDriveRequestPermissionDialog(val googleSignInAccount: GoogleSignInAccount) : GoogleAuthComponentSideEffect()
}
