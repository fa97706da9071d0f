package io.dalledor.android.start

import io.dalledor.android.DalledorApplication
import io.dalledor.android.data.model.ui.SupportSectionType
import io.dalledor.android.navigation.AppSettingsScreensImpl
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.settings.support.SupportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Settings > Support > Chat with us opens the support chat's messenger, the SDK's own screen. A class of its own
 * (so a JVM of its own): the SDK starts its screens from the Application it was first initialized with, as in a process.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class])
class SupportChatTest {
    @Test
    fun chatWithUsOpensTheMessenger() {
        val app = RuntimeEnvironment.getApplication() as DalledorApplication
        app.userPreferences.isOnBoardingPassed = true
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.intent(app)).setup().get()
        settle()
        activity.getRouter().navigateTo(AppSettingsScreensImpl.SupportScreen())
        settle()
        activity.supportFragmentManager.fragments.filterIsInstance<SupportFragment>().single().presenter.onItemClicked(SupportSectionType.CHAT_WITH_US)
        settle()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals("io.intercom.android.sdk.m5.IntercomRootActivity", chat?.component?.className)
        // the manifest declares it, and it draws its screen with the app's Compose (no server here: its own error page)
        val messenger = Robolectric.buildActivity(Class.forName(chat.component!!.className) as Class<android.app.Activity>, chat).setup().get()
        settle()
        assertTrue(messenger.javaClass.name, app.packageManager.resolveActivity(chat, 0) != null && !messenger.isFinishing)
    }
}
