package io.dalledor.android.start

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.dalledor.android.DalledorApplication
import io.dalledor.android.R
import io.dalledor.android.core.data.model.db.EncryptedSharedPreferencesProvider
import io.dalledor.android.data.prefs.impl.PasscodePreferencesStorageImpl
import io.dalledor.android.di.component.ApplicationComponent
import io.dalledor.android.ui.deeplink.DeepLinkActivity
import io.dalledor.android.ui.main.KeyboardVisibilityBus
import io.dalledor.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The program's start as a phone runs it: the launcher alias, or a link through DeepLinkActivity. */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class])
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    companion object {
        @JvmStatic
        fun passcodeSet(app: Application) {
            PasscodePreferencesStorageImpl(EncryptedSharedPreferencesProvider(app).sharedPreferences).saveEncodedPin("1a2b3c")
        }
    }

    @Before
    fun newFrameClock() = freshFrameClock()

    private fun shownFragments(activity: FragmentActivity): List<String> {
        fun walk(fragments: List<Fragment>): List<Fragment> =
            fragments.filter { it.isAdded }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments).map { it.javaClass.simpleName }
    }

    private fun launch(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun launcher(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val alias = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        return intent.setClassName(app, alias)
    }

    @Test
    fun freshInstallStartsOnOnboarding() {
        val activity = launch(launcher())
        val shown = shownFragments(activity)
        assertTrue(shown.toString(), "OnBoardingContainerFragment" in shown)
        // the pages take the screen between the progress bar and the buttons under them (the buttons stood at the top
        // and the bar, at wrap_content, took the rest)
        val pager = activity.findViewById<View>(R.id.onboardingViewPager)
        val buttons = activity.findViewById<View>(R.id.main_content)
        assertTrue(pager.height > activity.window.decorView.height / 2)
        assertTrue(IntArray(2).also(pager::getLocationInWindow)[1] < IntArray(2).also(buttons::getLocationInWindow)[1])
        // each page's animation takes the page above its title (it was 40 dp in a corner), and the buttons the width
        val animation = activity.findViewById<View>(R.id.lottieAnimation)
        assertTrue(animation.height > pager.height / 2 && animation.width == pager.width)
        assertTrue(activity.findViewById<View>(R.id.create_new_wallet).width > pager.width * 3 / 4)
    }

    @Test
    fun aScreenOpenedBeforeTheKeyboardShowedHearsNoKeyboardChange() {
        // Swap tokens: the swap form takes the keyboard bus's news for the user entering or leaving its amount field
        // (TradeFragment subscribes on resume). MainActivity told it "hidden" on every insets pass, so the form dropped
        // the focus it gives that field on open, and the first amount typed was taken for the one the form skips: no
        // quote, no "too small" card
        KeyboardVisibilityBus.clear()
        val activity = launch(launcher())
        val heard = mutableListOf<Boolean>()
        activity.addAction { heard += it }
        settle()
        assertEquals(emptyList<Boolean>(), heard)
    }

    @Test
    @EarlierRun("passcodeSet")
    fun withWalletAndPasscodeStartsOnPasscodeScreen() {
        app.userPreferences.isOnBoardingPassed = true
        val shown = shownFragments(launch(launcher()))
        assertTrue(shown.toString(), "PinCodeFragment" in shown)
    }

    @Test
    fun linkThroughDeepLinkActivityOpensItsScreen() {
        app.userPreferences.isOnBoardingPassed = true
        // Receive and incoming links: the Receive screen's share link is one of the app's own
        for (url in listOf("dalledor://settings", "https://link.app.example/send?address=0x70997970C51812dc3A010C7d01b50e0d17dc79C8")) {
            val trampoline = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()
            settle()
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(trampoline).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component?.className)
            assertEquals(url, next.getStringExtra("URL"))
        }
    }

    @Test
    @EarlierRun("passcodeSet")
    fun theOnRampsReturnLinkOpensHomeOnceUnlocked() {
        // Buying with fiat: after a purchase the provider's page sends the buyer back through the app's return link
        app.userPreferences.isOnBoardingPassed = true
        ReflectionHelpers.getField<ApplicationComponent>(app, "applicationComponent").getPasscodeTimerManager().onAuthenticated()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dalledor://purchase.crypto.completed"))
        val trampoline = Robolectric.buildActivity(DeepLinkActivity::class.java, link).also { shadowOf(it.get()).setIsTaskRoot(true) }.setup().get()
        settle()
        val shown = shownFragments(launch(shadowOf(app).nextStartedActivity ?: shadowOf(trampoline).nextStartedActivity))
        assertTrue(shown.toString(), "HomeFragment" in shown)
    }
}
