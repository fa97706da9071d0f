package io.dalledor.android.start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the phone that starts the app: as on a device, the manifest's content providers (Firebase's,
 * androidx.startup's with WorkManager) start before Application.onCreate, which Robolectric leaves out by default.
 * With @Config(application = DalledorApplication::class) (the other tests run on a plain Application).
 */
class PhoneRunner(test: Class<*>) : RobolectricTestRunner(test) {
    init {
        // Settings the Keys stand-in reads when no local servers wrote them (build/start starts those)
        mapOf("intercomApiKey" to "android_sdk-local0machine0without0a0support0server00", "intercomAppIdKey" to "local-support-app").forEach { (key, value) ->
            if (System.getProperty("keys.$key") == null && System.getProperty("keys.file") == null) {
                System.setProperty("keys.$key", value)
            }
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
