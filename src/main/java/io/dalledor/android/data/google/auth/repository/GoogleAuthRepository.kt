/*
 * Contract for Google sign-in: callers get a client to start sign-in, turn its result Intent into
 * an account, and check the Drive app-data permission.
 */
package io.dalledor.android.data.google.auth.repository

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient

interface GoogleAuthRepository {

    fun getSignInClient(): GoogleSignInClient

    fun getLastSignedInAccount(): GoogleSignInAccount?

    fun hasPermissionForGoogleDrive(account: GoogleSignInAccount?): Boolean

    suspend fun getGoogleAccountFromIntentData(data: Intent?): GoogleSignInAccount

    suspend fun signOut()
}
