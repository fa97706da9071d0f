/*
 * Implements Google sign-in on Play services using the application context. Clients request email
 * plus the Drive app-data scope, which is the scope hasPermissionForGoogleDrive checks. Play
 * services Tasks become suspend calls through the imported await.
 */
package io.dalledor.android.data.google.auth.repository

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import io.dalledor.android.api.google.utils.await
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.data.google.auth.GoogleApiConstants
import javax.inject.Inject

internal class GoogleAuthRepositoryImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : GoogleAuthRepository {

    /**
     * Play services parses the sign-in result Intent into a Task, and await suspends the caller on
     * it.
     */
    override suspend fun getGoogleAccountFromIntentData(data: Intent?): GoogleSignInAccount {
        val account =
            GoogleSignIn.getSignedInAccountFromIntent(data)

        return account.await()
    }

    /**
     * Returns null when no account is signed in on the device.
     */
    override fun getLastSignedInAccount(): GoogleSignInAccount? =
        GoogleSignIn.getLastSignedInAccount(applicationContext)

    override fun getSignInClient(): GoogleSignInClient {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(GoogleApiConstants.REQUIRED_OAUTH_SCOPE))
            .build()

        return GoogleSignIn.getClient(applicationContext, options)
    }

    override fun hasPermissionForGoogleDrive(account: GoogleSignInAccount?): Boolean {
        return GoogleSignIn.hasPermissions(
            account,
            Scope(GoogleApiConstants.REQUIRED_OAUTH_SCOPE)
        )
    }

    /**
     * A fresh client is built with the same options. Access is revoked before signing out, so the
     * granted scopes are withdrawn and then the local account is cleared.
     */
    override suspend fun signOut() {
        val client = getSignInClient()

        client.revokeAccess().await()
        client.signOut().await()
    }
}
