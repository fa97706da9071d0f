package io.dalledor.android.start

import android.content.Intent
import io.dalledor.android.DalledorApplication
import io.dalledor.android.core.analytics.models.BackupEvent
import io.dalledor.android.di.component.ApplicationComponent
import io.refiner.Refiner
import io.refiner.ui.RefinerSurveyActivity
import io.refiner.ui.RefinerSurveyFragment
import io.refiner.ui.RefinerSurveyJavaScriptInterface
import server.LocalServers
import server.str
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Job 50 in the started app: a restored backup brings the survey service's survey, whose answers go back to it. */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class])
class SurveyTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    @Test
    fun aRestoredBackupBringsTheSurveyServersSurveyAndItsAnswersGoBack() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            System.setProperty("survey.baseUrl", servers.httpUrl + "/v1/")
            try {
                val analytics = ReflectionHelpers.getField<ApplicationComponent>(app, "applicationComponent").getAnalyticsManager()
                analytics.trackMetabaseEvent(BackupEvent.BackupRestoredEvent("0x00000000000000000000000000000000000000a1", "seed phrase"))
                var intent: Intent? = null
                repeat(40) { if (intent == null) { settle(250); intent = shadowOf(app).nextStartedActivity } }
                assertEquals("track-event: ${Refiner.viewModel.trackEventStateFlow.value}", RefinerSurveyActivity::class.java.name, intent?.component?.className)

                val activity = Robolectric.buildActivity(RefinerSurveyActivity::class.java, intent).setup().get()
                settle()
                val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RefinerSurveyFragment>().single()
                val webView = fragment.requireView().findViewById<android.webkit.WebView>(io.refiner.R.id.web_view)
                shadowOf(webView).webViewClient.onPageFinished(webView, "https://js.survey.example/v001/render/index.html")
                val bridge = shadowOf(webView).getJavascriptInterface("Android") as RefinerSurveyJavaScriptInterface
                bridge.postMessage("""["triggerSubmitForm","restore-feedback",{"ease":5},{}]""")
                repeat(40) { if (servers.surveys.answers.isEmpty()) settle(250) }
                assertEquals("restore-feedback", servers.surveys.answers.single().str("form_uuid"))
            } finally {
                System.clearProperty("survey.baseUrl")
            }
        }
    }
}
