package io.dalledor.android.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.dalledor.android.DalledorApplication
import io.dalledor.android.core.data.model.db.EncryptedSharedPreferencesProvider
import io.dalledor.android.data.prefs.impl.PasscodePreferencesStorageImpl
import io.dalledor.android.ui.deeplink.DeepLinkActivity
import io.dalledor.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The program's start as a phone runs it: the launcher alias, or a link through DeepLinkActivity. */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    private fun shownFragments(activity: FragmentActivity): List<String> {
        fun walk(fragments: List<Fragment>): List<Fragment> =
            fragments.filter { it.isAdded }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments).map { it.javaClass.simpleName }
    }

    private fun launch(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun launcher(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val alias = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        return intent.setClassName(app, alias)
    }

    @Ignore("Started app: Firebase Sessions' client gets a null binder from Robolectric's bindService (NPE in SessionLifecycleClient), and Crashlytics' handler then calls System.exit(1)")
    @Test
    fun freshInstallStartsOnOnboarding() {
        assertTrue(shownFragments(launch(launcher())).contains("OnBoardingContainerFragment"))
    }

    @Ignore("Started app: Firebase Sessions' client gets a null binder from Robolectric's bindService (NPE in SessionLifecycleClient), and Crashlytics' handler then calls System.exit(1)")
    @Test
    fun withWalletAndPasscodeStartsOnPasscodeScreen() {
        app.userPreferences.isOnBoardingPassed = true
        PasscodePreferencesStorageImpl(EncryptedSharedPreferencesProvider(app).sharedPreferences).saveEncodedPin("1a2b3c")
        assertTrue(shownFragments(launch(launcher())).contains("PinCodeFragment"))
    }

    @Ignore("Started app: Firebase Sessions' client gets a null binder from Robolectric's bindService (NPE in SessionLifecycleClient), and Crashlytics' handler then calls System.exit(1)")
    @Test
    fun linkThroughDeepLinkActivityOpensItsScreen() {
        app.userPreferences.isOnBoardingPassed = true
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dalledor://settings"))
        val trampoline = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity ?: shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("dalledor://settings", next.getStringExtra("URL"))
    }
}
