/*
 * Three tests drive the widget code through Robolectric shadows instead of a launcher. The first
 * binds widget ids to receivers and reads the widget names back from the AppWidgetManager. The
 * second feeds a remote-views factory a wallet source that shrinks between calls. The third
 * records the broadcasts the two summary use cases send. The shadow application keeps every sent
 * intent in send order, so the last test reads them in that order and clears them between its two
 * phases.
 */
package io.dalledor.android.feature.android.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.feature.android.widgets.gas.GasPriceWidgetReceiver
import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetReceiver
import io.dalledor.android.feature.android.widgets.summary.WalletRemoteViewsFactory
import io.dalledor.android.feature.android.widgets.summary.detailed.DetailedSummaryWidgetProvider
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetAction
import io.dalledor.android.feature.android.widgets.summary.simplified.SimplifiedSummaryWidgetProvider
import io.dalledor.android.feature.android.widgets.topPrices.TopPricesWidgetReceiver
import io.dalledor.android.feature.android.widgets.usecase.AccountAddressSelectedForSummaryWidgetUseCaseImpl
import io.dalledor.android.feature.android.widgets.usecase.UpdateSummaryWidgetUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Home-screen widgets: placed widgets are found through the AppWidgetManager, a wallet
// picked in the configuration reaches the provider of the widget's kind, and a currency change
// refreshes both summary widgets.
@RunWith(RobolectricTestRunner::class)
class SummaryWidgetsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The first test binds its ids on this manager's shadow.
     */
    private val manager = AppWidgetManager.getInstance(app)

    @Test
    fun `placed widgets are listed in a fixed order, both summary kinds as one Wallet`() {
        // Ids 1 to 4 go to the receivers in list order. The expected names below do not follow
        // that order: Nft is bound first yet listed last.
        listOf(NFTWidgetReceiver::class.java, DetailedSummaryWidgetProvider::class.java,
            SimplifiedSummaryWidgetProvider::class.java, GasPriceWidgetReceiver::class.java)
            .forEachIndexed { id, cls -> shadowOf(manager).bindAppWidgetId(id + 1, ComponentName(app, cls)) }

        // Four ids are bound but only three names come back. The detailed and simplified summary
        // providers both appear as the one Wallet entry.
        assertEquals(listOf("Gas Prices", "Wallet", "Nft"), manager.getInstalledWidgets(app))
        // TopPricesWidgetReceiver got no id, so it counts as not installed.
        assertFalse(manager.isWidgetInstalled(app, TopPricesWidgetReceiver::class.java))
    }

    @Test
    fun `a wallet removed between counting and drawing the rows does not break the list`() {
        var fetches = 0
        // The lambda is the wallet source: its first call returns two wallets and every later call
        // returns one.
        val factory = WalletRemoteViewsFactory(app, Intent()) {
            val first = AddressName("0x70997970c51812dc3a010c7d01b50e0d17dc79c8")
            // The post-increment compares the old value, so only the very first fetch sees zero.
            if (fetches++ == 0) listOf(first, AddressName("0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc")) else listOf(first)
        }
        // The count comes from the first, two-wallet fetch.
        assertEquals(2, factory.getCount())
        // The second row, counted before the removal, is drawn without failing.
        assertNotNull(factory.getViewAt(1))
    }

    @Test
    fun `the picked wallet goes to the provider of the widget's kind, a currency change to both`() {
        // Each call takes the widget type, the widget id and the picked address.
        AccountAddressSelectedForSummaryWidgetUseCaseImpl(app)(WidgetType.SIMPLIFIED_SUMMARY, 7, "all_wallets")
        AccountAddressSelectedForSummaryWidgetUseCaseImpl(app)(WidgetType.DETAILED_SUMMARY, 8, "0xabc")
        // Destructuring takes the first two recorded broadcasts in send order: simplified first,
        // then detailed.
        val (simplified, detailed) = shadowOf(app).broadcastIntents
        assertEquals(SimplifiedSummaryWidgetProvider::class.java.name, simplified.component?.className)
        assertEquals(SimplifiedSummaryWidgetAction.ACCOUNT_ADDRESS_SELECTED.action, simplified.action)
        // The default 0 differs from 7, so a missing extra fails this check.
        assertEquals(7, simplified.getIntExtra("EXTRA_WIDGET_ID", 0))
        // A false default means only an extra actually sent as true passes.
        assertTrue(simplified.getBooleanExtra("EXTRA_MANDATORY_UPDATE", false))
        assertEquals(DetailedSummaryWidgetProvider::class.java.name, detailed.component?.className)
        // The default here is true, so the check passes only if the extra is sent as false; a
        // missing extra would fail it.
        assertFalse(detailed.getBooleanExtra("EXTRA_MANDATORY_UPDATE", true))

        // Clearing keeps the selection broadcasts out of the currency-change checks.
        shadowOf(app).clearBroadcastIntents()
        UpdateSummaryWidgetUseCaseImpl(app)(false)
        // Called with false, the use case sends nothing.
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
        UpdateSummaryWidgetUseCaseImpl(app)(true)
        // Called with true, it sends one broadcast per summary kind, simplified first.
        assertEquals(
            listOf("SIMPLIFIED_UPDATE_AFTER_CURRENCY_CHANGED", "DETAILED_UPDATE_AFTER_CURRENCY_CHANGED"),
            shadowOf(app).broadcastIntents.map { it.action }
        )
    }
}
