/*
 * Exposes string values supplied by the bundled native library through external JNI functions. The
 * object's initializer loads the library, so loading happens before any of these functions can
 * run. Each call crosses into native code to get its value.
 */
package io.dalledor.android.core_keys

object Keys {

    init {
        // Runs once, on first access to Keys; if the library cannot be found, this throws
        // UnsatisfiedLinkError and no function here is usable.
        System.loadLibrary("native-lib")
    }

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    external fun dalledorToken(): String

    external fun referralKey(): String

    external fun baseUrl(): String

    external fun intercomApiKey(): String

    external fun intercomAppIdKey(): String

    external fun brazeApiKey(): String

    external fun brazeEndpoint(): String

    external fun firebaseSenderId(): String

    external fun mixpanelToken(): String

    external fun wcProjectId(): String

    external fun adjustApiKey(): String

    external fun amplitudeApiKey(): String

    external fun moonPayPublicKey(): String

    external fun rampApiKey(): String

    external fun transakToken(): String

    external fun transakUrlAuthority(): String

    external fun mercuryoUrlAuthority(): String

    external fun mercuryoWidgetId(): String

    external fun storylyKey(): String

    external fun storylySummaryKey(): String

    external fun dnaPrivateKeyProd(): String

    external fun dnaPrivateKeyStaging(): String

    external fun moonpayUrlAuthority(): String

    external fun onramperUrlAuthority(): String

    external fun onramperApiKey(): String

    external fun statsigToken(): String

    external fun refinerProjectId(): String
}
