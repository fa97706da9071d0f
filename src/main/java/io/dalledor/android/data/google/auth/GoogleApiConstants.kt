/*
 * Holds the OAuth scope that both requesting sign-in and checking permission use.
 */
package io.dalledor.android.data.google.auth

object GoogleApiConstants {

    const val REQUIRED_OAUTH_SCOPE = "https://www.googleapis.com/auth/drive.appdata"
}
