/*
 * Domain facade that forwards each call to GoogleAuthRepository; hasPermissions and isSignedIn
 * derive their answers from the last signed-in account.
 */
package io.dalledor.android.domain.google.auth.useCases

import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import io.dalledor.android.data.google.auth.repository.GoogleAuthRepository

class GoogleAuthInteractor(private val googleAuthRepository: GoogleAuthRepository) {

    suspend fun getGoogleAccountFromIntentData(data: Intent?): GoogleSignInAccount {
        return googleAuthRepository.getGoogleAccountFromIntentData(data)
    }

    fun getLastSignedInAccount(): GoogleSignInAccount? {
        return googleAuthRepository.getLastSignedInAccount()
    }

    /**
     * Returns null rather than false when no account is signed in; otherwise it returns the
     * repository's Drive permission result for that account.
     */
    fun hasPermissions(): Boolean? {
        return getLastSignedInAccount()?.let {
            googleAuthRepository.hasPermissionForGoogleDrive(it)
        }
    }

    fun isSignedIn() = googleAuthRepository.getLastSignedInAccount() != null

    suspend fun signOut() {
        googleAuthRepository.signOut()
    }
}
