package io.dalledor.android.feature.google.auth.presentation.component

import io.dalledor.android.domain.google.auth.models.GoogleAccountEntity

/**
 * The Google sign-in part of a screen's state. Sign-in counts as in progress from the start, until
 * the last signed-in account has been looked up.
 */
data class GoogleAuthComponentState(
    val isSignInInProgress: Boolean = true,
    val isReauthenticationInProgress: Boolean = false,
    val googleAccount: GoogleAccountEntity? = null,
) {
    /**
     * No account is signed in and none is on its way.
     */
    val shouldSignIn: Boolean
        get() = googleAccount == null && !isSignInInProgress && !isReauthenticationInProgress
}
