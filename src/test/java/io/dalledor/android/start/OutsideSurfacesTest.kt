package io.dalledor.android.start

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.allViews
import com.google.firebase.messaging.RemoteMessage
import io.dalledor.android.DalledorApplication
import io.dalledor.android.R
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.feature.android.widgets.gas.GasPriceWidgetAction
import io.dalledor.android.feature.android.widgets.gas.GasPriceWidgetReceiver
import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetReceiver
import io.dalledor.android.feature.android.widgets.nftwidget.NftWidgetConfigurationActivity
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetConfigurationActivity
import io.dalledor.android.feature.android.widgets.summary.detailed.EXTRA_WIDGET_TYPE
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetProvider
import io.dalledor.android.ui.deeplink.DeepLinkActivity
import io.dalledor.android.ui.notifications.DalledorMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push notifications and home-screen widgets in the started app: a push reaches the phone's notifications and its tap
 * opens the app; a placed widget is drawn by its provider, its tap opens the app and its refresh runs through Glance's
 * callback receiver; a detailed summary widget is configured as one.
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
    fun aPushAsFcmHandsItOnIsShownAndItsTapOpensTheAppOnTheWalletsHistory() {
        val service = Robolectric.buildService(DalledorMessagingService::class.java).create().get()
        val address = "0x2222222222222222222222222222222222222222"
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "000000000000")
            .putExtra("title", "Received 2 ETH").putExtra("body", "From 0x12…34").putExtra("address", address))
        settle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence("android.title")?.toString() == "Received 2 ETH" }
        shown.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, opened.component?.className)
        assertEquals("HISTORY" to address, opened.action to opened.getStringExtra("ADDRESS"))
    }

    @Test
    fun aPushWithAnEmptyDeeplinkFieldAndALinkForItsBodyOpensThatLink() {
        val service = Robolectric.buildService(DalledorMessagingService::class.java).create().get()
        val link = "dalledor://storyly?screen=settings"
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "000000000000")
            .putExtra("title", "Your settings").putExtra("body", link).putExtra("deeplink", ""))
        settle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence("android.title")?.toString() == "Your settings" }
        shown.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.dataString)
    }

    @Test
    fun aPlacedSummaryWidgetIsDrawnAskingForAWallet() {
        // Placed as the launcher places it (PhoneLauncher), its provider alone getting the update broadcast
        val id = PhoneLauncher.place(SimplifiedSummaryWidgetProvider::class.java.name)
        settle()
        val view = PhoneLauncher.view(id) ?: error("the provider drew no widget")
        assertEquals(app.getString(R.string.select_wallet), view.findViewById<TextView>(R.id.simplified_title).text.toString())
    }

    @Test
    fun aPlacedDetailedSummaryWidgetIsConfiguredAsADetailedOne() {
        // A launcher's configure intent carries no widget type, which the configuration reads as the simplified one (its pick
        // then went to the simplified provider): the widget's own wallet button opens the configuration with its type
        val id = PhoneLauncher.place("DetailedSummaryWidgetProvider")
        settle()
        val view = PhoneLauncher.view(id) ?: error("the provider drew no widget")
        view.findViewById<View>(R.id.detailedAccountSelectButton).performClick()
        val configurations = generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == SummaryWidgetConfigurationActivity::class.java.name }.toList()
        assertEquals(listOf(WidgetType.DETAILED_SUMMARY), configurations.map { it.getSerializableExtra(EXTRA_WIDGET_TYPE) })
    }

    @Test
    fun aGasPriceWidgetsTapOpensTheAppAndItsRefreshReachesItsReceiver() {
        val id = PhoneLauncher.place(GasPriceWidgetReceiver::class.java.name)
        // While it loads, the widget draws a spinner in place of its refresh icon (and its first taps are the cells'): it is
        // tapped once loading ended, which takes a varying time after it is placed
        val loading = { PhoneLauncher.view(id)?.allViews?.none { it is ProgressBar } != true }
        repeat(10) { if (loading()) settle() }
        val view = PhoneLauncher.view(id) ?: error("the receiver drew no widget")
        // The header's refresh icon, then the cells
        val (refresh, cells) = view.allViews.filter { it.hasOnClickListeners() }.toList()
        cells.performClick()
        assertEquals(DeepLinkActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        refresh.performClick()
        // Glance runs the click's callback on its own coroutine, off the main thread: it is given up to 5 s
        val refreshed = {
            shadowOf(app).broadcastIntents.any {
                it.component?.className == GasPriceWidgetReceiver::class.java.name && it.action == GasPriceWidgetAction.REFRESH.action
            }
        }
        repeat(25) { if (!refreshed()) settle() }
        assertTrue(refreshed())
    }

    @Test
    fun anNftWidgetWithNoNftOpensItsOwnConfiguration() {
        // The session the receiver's update starts draws the presenter's states with the receiver's widget: its intents
        val id = PhoneLauncher.place(NFTWidgetReceiver::class.java.name)
        val selectNft = { PhoneLauncher.view(id)?.takeIf { it.allViews.any { (it as? TextView)?.text?.toString() == app.getString(R.string.select_nft) } } }
        repeat(10) { if (selectNft() == null) settle() }
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the configuration the launcher started
        // Every view of it that takes a tap carries its one action
        (selectNft() ?: error("the widget asks for no NFT")).allViews.first { it.hasOnClickListeners() }.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(NftWidgetConfigurationActivity::class.java.name to id,
            opened.component?.className to opened.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }
}
