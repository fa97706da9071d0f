package io.dalledor.android.start

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import io.dalledor.android.DalledorApplication
import io.dalledor.android.R
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetProvider
import io.dalledor.android.core.analytics.models.BackupEvent
import io.dalledor.android.di.component.ApplicationComponent
import io.dalledor.android.ui.notifications.DalledorMessagingService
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

/**
 * Jobs 45, 44 and 50 in the started app: a push reaches the phone's notifications; a placed widget is drawn by its
 * provider; a restored backup brings the survey service's survey, whose answers go back to it.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class])
class OutsideSurfacesTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    @Test
    fun aPushHandedToTheMessagingServiceIsShownUnlessTransactionPushesAreOff() {
        val service = Robolectric.buildService(DalledorMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val push = RemoteMessage.Builder("000000000000@fcm.googleapis.com")
            .addData("title", "Received 0.1 ETH").addData("body", "From 0x12…34").build()

        service.onMessageReceived(push)
        settle()
        val shown = notifications.allNotifications.map { it.extras.getCharSequence("android.title")?.toString() }
        assertEquals(shown.toString(), 1, shown.count { it == "Received 0.1 ETH" })

        service.notificationPreference.areTransactionsPushesEnabled = false
        service.onMessageReceived(push)
        settle()
        assertEquals(1, notifications.allNotifications.count { it.extras.getCharSequence("android.title")?.toString() == "Received 0.1 ETH" })
    }

    @Test
    fun aPlacedSummaryWidgetIsDrawnAskingForAWallet() {
        val manager = AppWidgetManager.getInstance(app)
        val provider = ComponentName(app, SimplifiedSummaryWidgetProvider::class.java)
        shadowOf(manager).bindAppWidgetId(7, provider)
        // The launcher's update broadcast when a widget is placed
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        settle()
        val view = shadowOf(manager).getViewFor(7) ?: error("the provider drew no widget")
        assertEquals(app.getString(R.string.select_wallet), view.findViewById<TextView>(R.id.simplified_title).text.toString())
    }

    @Test
    fun aRestoredBackupBringsTheSurveyServersSurveyAndItsAnswersGoBack() {
        LocalServers.start(LocalServers.Options(httpsPort = null)).use { servers ->
            System.setProperty("survey.baseUrl", servers.httpUrl + "/v1/")
            try {
                val analytics = ReflectionHelpers.getField<ApplicationComponent>(app, "applicationComponent").getAnalyticsManager()
                analytics.trackMetabaseEvent(BackupEvent.BackupRestoredEvent("0x00000000000000000000000000000000000000a1", "seed phrase"))
                var intent: Intent? = null
                repeat(40) { if (intent == null) { settle(250); intent = shadowOf(app).nextStartedActivity } }
                assertEquals(RefinerSurveyActivity::class.java.name, intent?.component?.className)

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
