/*
 * Actions the auth component accepts: OnReceivedGoogleAccount carries the sign-in result intent,
 * which may be null, and the other three carry no data.
 */
package io.dalledor.android.feature.google.auth.presentation.component

import android.content.Intent
import io.dalledor.android.core.arch.Action

sealed class GoogleAuthComponentAction : Action {
    class OnReceivedGoogleAccount(val resultIntent: Intent?) : GoogleAuthComponentAction()
    object OnGoogleAuthCanceled : GoogleAuthComponentAction()
    object ChangeAccount : GoogleAuthComponentAction()
    object DrivePermissionsGranted : GoogleAuthComponentAction()
}
