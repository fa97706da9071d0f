package io.dalledor.android.start

import android.os.Looper
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.atomic.AtomicBoolean
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the phone that starts the app: as on a device, the manifest's content providers (Firebase's,
 * androidx.startup's with WorkManager) start before Application.onCreate, which Robolectric leaves out by default,
 * and each start finds ThreeTen not yet set up, as in a fresh process (the sandbox is shared with other tests).
 * With @Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class]) (the other tests run
 * on a plain Application).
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
        val zoneRules = sandbox.robolectricClassLoader.loadClass("org.threeten.bp.zone.ZoneRulesInitializer")
        (zoneRules.getDeclaredField("INITIALIZED").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        (zoneRules.getDeclaredField("INITIALIZER").apply { isAccessible = true }.get(null) as AtomicReference<*>).set(null)
        sandbox.robolectricClassLoader.loadClass(PhoneInstrumentation::class.java.name).getMethod("setEarlierRun", String::class.java)
            .invoke(null, method.getAnnotation(EarlierRun::class.java)?.let { "${method.declaringClass.name}#${it.method}" })
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // A phone draws a frame each 16 ms of its clock; Robolectric's default draws the next one at once, so a screen
        // with an endless animation never lets the looper idle. Time moves on in settle().
        sandbox.robolectricClassLoader.loadClass("org.robolectric.shadows.ShadowChoreographer")
            .getMethod("setPaused", Boolean::class.javaPrimitiveType).invoke(null, true)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        // The app set Refiner up for this process; the sandbox's next tests find it unset, as a new process would
        val refiner = bootstrappedMethod.declaringClass.classLoader.loadClass("io.refiner.Refiner")
        val initialized = refiner.getDeclaredField("initialized").apply { isAccessible = true }
        initialized.setBoolean(if (Modifier.isStatic(initialized.modifiers)) null else refiner.getField("INSTANCE").get(null), false)
        // ...and its lazily bound context and view model unbound, so the next start binds them to its own Application
        val loader = bootstrappedMethod.declaringClass.classLoader
        val unset = loader.loadClass("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        mapOf("context\$delegate" to "app.refiner.bridge.KoinContextProvider", "viewModel\$delegate" to "app.refiner.bridge.SurveyViewModelProvider").forEach { (field, provider) ->
            val lazy = refiner.getDeclaredField(field).apply { isAccessible = true }.get(null)
            val source = loader.loadClass(provider).let { it.getMethod("getInstance").invoke(it.getField("INSTANCE").get(null)) }
            lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, source)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, unset)
        }
        // ...and AppCompat with no live activities (a test's activities are never destroyed) and no night mode chosen
        val appCompat = loader.loadClass("androidx.appcompat.app.AppCompatDelegate")
        (appCompat.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        appCompat.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, -100)
        // ...and androidx.startup's initializers and WorkManager not yet run, so the next start sets WorkManager up on its own
        // Application and runs its work there (a Glance widget's session draws into that Application's widgets)
        mapOf("androidx.startup.AppInitializer" to listOf("sInstance"), "androidx.work.impl.WorkManagerImpl" to listOf("sDefaultInstance", "sDelegatedInstance"))
            .forEach { (name, fields) -> fields.forEach { loader.loadClass(name).getDeclaredField(it).apply { isAccessible = true }.set(null, null) } }
    }
}

/**
 * What an earlier run of the app left on the phone: the test class's static [method], handed the Application before
 * its onCreate (with a PhoneInstrumentation), as a new process finds it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class EarlierRun(val method: String)

/** A moment on the phone: [millis] of its clock (frames, animations, timers) while background work goes on for real. */
fun settle(millis: Long = 2000) {
    repeat((millis / 250).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(25)
    }
}
