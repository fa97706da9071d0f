package io.dalledor.android.start

import android.app.Application
import android.app.Instrumentation
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.IBinder
import android.permission.PermissionControllerService
import android.provider.Settings
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The phone's part in binding one of the app's own services: as on a device, a bind to a service of the manifest
 * creates it on the main thread and hands its onBind binder to the connection (Robolectric hands a null binder unless
 * a test registers one). The binder is made when the connection first uses it, on the main thread.
 * Before the Application's onCreate it leaves on the phone what an earlier run of the app left ([EarlierRun]).
 */
@Implements(Instrumentation::class)
class PhoneInstrumentation : ShadowInstrumentation() {
    private val binders = HashMap<ComponentName, IBinder?>()

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        // A phone's own setting, as phones come: the time is set automatically
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        // and no fingerprint to unlock with (Robolectric's BiometricManager reports one, and its prompt never shows)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // and it is online: its network has the internet, validated, at a Wi-Fi's speed (Robolectric's reports none of these, and the app then waits offline)
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        Shadow.extract<org.robolectric.shadows.ShadowNetworkCapabilities>(capabilities).apply {
            addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            setLinkDownstreamBandwidthKbps(30_000)
        }
        Shadow.extract<org.robolectric.shadows.ShadowConnectivityManager>(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // and no permission controller of the system's to bind to (Robolectric would hand the bind a null binder)
        shadowOf(app).declareActionUnbindable(PermissionControllerService.SERVICE_INTERFACE)
        // and an accelerometer (PhoneSensors reads it)
        shadowOf(app.getSystemService(android.hardware.SensorManager::class.java)).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER))
        // and the app's default process is named after its package, as the phone's package parser names it when the
        // manifest names none (Robolectric does so only below Android 9; WorkManager then took its process for a secondary one and ran no work)
        app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
        earlierRun?.let { Class.forName(it.substringBefore('#')).getMethod(it.substringAfter('#'), Application::class.java).invoke(null, app) }
        reflector(DirectCalls::class.java, realObject).callApplicationOnCreate(app)
    }

    override fun getServiceConnectionDataWrapper(intent: Intent): ServiceConnectionDataWrapper {
        val given = super.getServiceConnectionDataWrapper(intent)
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveService(intent, 0)?.serviceInfo
        if (given.binderForBindService != null || info == null || info.packageName != app.packageName) return given
        val name = ComponentName(info.packageName, info.name)
        val binder by lazy {
            binders.getOrPut(name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(info.name) as Class<out Service>, intent).create().get().onBind(intent)
            }
        }
        val lazyBinder = Proxy.newProxyInstance(IBinder::class.java.classLoader, arrayOf(IBinder::class.java)) { _, method, args ->
            try {
                method.invoke(binder, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        } as IBinder
        return ServiceConnectionDataWrapper(name, lazyBinder)
    }

    /**
     * Before the app's next process starts on what the one that ended kept ([endedProcessStorage]): Robolectric makes new
     * data folders for each start, so the ended process's files are copied into them, and the Realm stand-in's stores, kept
     * in memory by file path, move with them (without the ended process's change listeners).
     */
    @Implementation
    protected fun onCreate(arguments: android.os.Bundle?) {
        val ended = endedProcessStorage?.basePath?.toString() ?: return
        endedProcessStorage = null
        val now = RuntimeEnvironment.getTempDirectory().basePath.toString()
        java.io.File(ended).copyRecursively(java.io.File(now), overwrite = true)
        val stores = ReflectionHelpers.getStaticField<MutableMap<String, Any>>(Class.forName("io.realm.RealmStore"), "STORES")
        synchronized(stores) {
            stores.keys.filter { it.startsWith("$ended/") }.forEach { path ->
                val store = stores.remove(path)!!
                ReflectionHelpers.getField<MutableList<*>>(store, "listeners").clear()
                stores[now + path.removePrefix(ended)] = store
            }
        }
    }

    @ForType(Instrumentation::class)
    private interface DirectCalls {
        @Direct
        fun callApplicationOnCreate(app: Application)
    }

    companion object {
        /** "TestClass#method" of the running test's [EarlierRun], set by PhoneRunner. */
        @JvmStatic
        var earlierRun: String? = null

        /** The storage of the app's process that ended, which its next process starts on (StartSession.processEnded). */
        @JvmStatic
        var endedProcessStorage: org.robolectric.util.TempDirectory? = null
    }
}
