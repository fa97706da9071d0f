package io.dalledor.android.start

import android.app.Activity
import android.app.LocaleManager
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.view.View
import android.view.Window
import com.android.internal.policy.DecorView
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocaleManager
import org.robolectric.util.ReflectionHelpers

/**
 * The phone's part in an app's own language (AppCompatDelegate.setApplicationLocales hands it to the LocaleManager from
 * Android 13 on): the phone keeps the app's locales (ShadowLocaleManager), applies them to the app's configuration and
 * relaunches its activities in them (through PhoneActivity's recreate); an empty list follows the phone's own language.
 * Robolectric only keeps them.
 */
@Implements(LocaleManager::class)
class PhoneLocales : ShadowLocaleManager() {
    @Implementation
    override fun setApplicationLocales(appPackageName: String, locales: LocaleList) {
        super.setApplicationLocales(appPackageName, locales)
        if (appPackageName != RuntimeEnvironment.getApplication().packageName) return
        Handler(Looper.getMainLooper()).post {
            val locale = (if (locales.isEmpty) phoneLocales else locales)[0]
            RuntimeEnvironment.setQualifiers("+b+" + locale.toLanguageTag().replace('-', '+'))
            shownActivities().forEach { it.recreate() }
        }
    }

    /** The app's activities that have a window (stopped ones keep theirs until destroyed): the contexts of the shown windows. */
    private fun shownActivities(): List<Activity> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").filterIsInstance<DecorView>().mapNotNull { root ->
            generateSequence(ReflectionHelpers.getField<Window>(root, "mWindow").context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
        }.distinct().filter { !it.isFinishing && !it.isDestroyed }
    }

    companion object {
        /** The phone's own language (its system configuration before any app's choice). */
        private val phoneLocales: LocaleList = Resources.getSystem().configuration.locales
    }
}
