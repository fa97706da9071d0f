package io.dalledor.android.start

import android.content.Intent
import io.dalledor.android.DalledorApplication
import io.dalledor.android.core.analytics.models.BackupEvent
import io.dalledor.android.di.component.ApplicationComponent
import io.refiner.Refiner
import io.refiner.ui.RefinerSurveyActivity
import io.refiner.ui.RefinerSurveyFragment
import io.refiner.ui.RefinerSurveyJavaScriptInterface
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import server.survey.SurveyService
import java.net.URL

/**
 * In-app surveys in the started app, with the local servers: a restored backup brings the survey service's survey; the
 * sheet's page, loaded from the survey page host, is handed the survey, its answers go back to the service and its
 * close closes the sheet.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneWebView::class])
class SurveyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = PendingSendHistoryTest.startServers()

        @AfterClass
        @JvmStatic
        fun stopServers() = PendingSendHistoryTest.stopServers()
    }

    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    @Test
    fun aRestoredBackupBringsTheSurveyToItsPageAndItsAnswersGoBack() {
        val analytics = ReflectionHelpers.getField<ApplicationComponent>(app, "applicationComponent").getAnalyticsManager()
        analytics.trackMetabaseEvent(BackupEvent.BackupRestoredEvent("0x00000000000000000000000000000000000000a1", "seed phrase"))
        var intent: Intent? = null
        repeat(40) { if (intent == null) { settle(250); intent = shadowOf(app).nextStartedActivity } }
        assertEquals("track-event: ${Refiner.viewModel.trackEventStateFlow.value}", RefinerSurveyActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(RefinerSurveyActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RefinerSurveyFragment>().single()
        val webView = fragment.requireView().findViewById<android.webkit.WebView>(io.refiner.R.id.web_view)
        // Once the page has loaded, the app posts it the survey and listens to it (its last script)
        repeat(40) { if (shadowOf(webView).lastLoadedUrl?.startsWith("javascript:") != true) settle(250) }
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("addEventListener"))

        // The page's Send: its answers, then its close
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as RefinerSurveyJavaScriptInterface
        bridge.postMessage("""["triggerSubmitForm","restore-feedback",{"ease":5},{}]""")
        val answers = { URL("https://${SurveyService.HOST}/_local/survey-answers").readText() }
        repeat(40) { if (!answers().contains("restore-feedback")) settle(250) }
        assertTrue(answers(), answers().contains("\"form_uuid\":\"restore-feedback\""))
        bridge.close()
        settle()
        assertTrue(activity.isFinishing)
    }
}
