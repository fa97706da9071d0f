package io.dalledor.android.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's Google Play services, which Robolectric leaves out (its shadows-playservices is not served here): they
 * are installed and up to date, the phone has one Google account, and its user picks that account when an app asks
 * to sign in (granting the scopes the app asks for). Tokens for the account come from the Google sign-in that the
 * phone reaches online (the local servers' server.drive, through the hosts file and the trust store).
 * Add [Availability] and [Tokens] to a whole-app test's @Config shadows.
 */
object PhonePlayServices {
    const val ACCOUNT = "phone.owner@gmail.com"
    /** Where the phone's Play services fetch access tokens (Google's OAuth token endpoint). */
    var tokenUrl = "https://www.googleapis.com/oauth2/v4/token"

    @Implements(GoogleApiAvailability::class)
    class Availability {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

        @Implementation
        fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
    }

    /** The token service: an access token for the phone's account, as Play services hands one to GoogleAuthUtil. */
    @Implements(GoogleAuthUtil::class)
    class Tokens {
        companion object {
            @JvmStatic
            @Implementation
            fun getToken(context: Context, accountName: String, scope: String): String {
                val connection = URL(tokenUrl).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use {
                    it.write("login_hint=${URLEncoder.encode(accountName, "UTF-8")}&scope=${URLEncoder.encode(scope.removePrefix("oauth2:").trim(), "UTF-8")}".toByteArray())
                }
                val body = connection.inputStream.use { it.readBytes().decodeToString() }
                return org.json.JSONObject(body).getString("access_token")
            }
        }
    }

    /**
     * True when [intent] is an app's sign-in (GoogleSignInClient's intent, or GoogleSignIn.requestPermissions'): the
     * user picks the phone's account, Play services keep it as the app's signed-in account and answer [from] with it.
     */
    fun signsIn(intent: Intent, from: Activity?): Boolean {
        if (intent.component?.className != SignInHubActivity::class.java.name) return false
        val options = intent.getBundleExtra("config")?.apply { classLoader = SignInConfiguration::class.java.classLoader }
            ?.getParcelable<SignInConfiguration>("config")?.zba() ?: return false
        val scopes = options.scopes.toMutableSet()
        val account = GoogleSignInAccount.zaa(
            ACCOUNT.hashCode().toUInt().toString(), null, ACCOUNT, "Phone Owner", "Phone", "Owner", null,
            System.currentTimeMillis() / 1000 + 3600, ACCOUNT, scopes
        )
        zbn.zbc(RuntimeEnvironment.getApplication()).zbe(options, account)
        println("(Google sign-in: the phone's account $ACCOUNT is picked, granting ${scopes.joinToString { it.scopeUri }})")
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        from?.let { shadowOf(it).receiveResult(intent, Activity.RESULT_OK, result) }
        return true
    }
}
