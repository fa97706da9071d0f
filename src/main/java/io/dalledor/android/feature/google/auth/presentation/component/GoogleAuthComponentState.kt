package io.dalledor.android.feature.google.auth.presentation.component

import io.dalledor.android.domain.google.auth.models.GoogleAccountEntity

/**
 * The Google sign-in part of a screen's state. Nothing is in progress at the start: without Play
 * Services the last account is never looked up, and the screen's other options must stay usable.
 */
data class GoogleAuthComponentState(
    val isSignInInProgress: Boolean = false,
    val isReauthenticationInProgress: Boolean = false,
    val googleAccount: GoogleAccountEntity? = null,
) {
    /**
     * No account is signed in and none is on its way.
     */
    val shouldSignIn: Boolean
        get() = googleAccount == null && !isSignInInProgress && !isReauthenticationInProgress
}
