package io.dalledor.android.start

import android.app.Application
import io.dalledor.android.DalledorApplication
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import server.LocalServers

/**
 * Job 9 in the started app, as its user does it: a new wallet, then Manage wallets' hardware wallet, the Ledger near the
 * phone paired, its first Ledger Live account picked in the list and imported: it is kept as a Ledger wallet, bound to
 * the device, and in the wallets summary.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneWebView::class, PhoneActivity::class], qualifiers = "w411dp-h914dp")
class LedgerImportTest {
    companion object {
        private var servers: LocalServers? = null

        /** The phone is online: the picker reads each account's activity from the backend's socket API, whose address the app takes from the Keys stand-in as it starts */
        @JvmStatic
        fun backendUp(app: Application) {
            servers = LocalServers.start(LocalServers.Options(httpsPort = null))
            System.setProperty("keys.file", servers!!.keysFile.absolutePath)
        }
    }

    @Test
    @EarlierRun("backendUp")
    fun aLedgerAccountPickedInTheListIsImportedAsAWallet() {
        val script = NEW_WALLET +
            "tap walletTab\nscreen\ntap App settings\nscreen\ntap Manage wallets\nscreen\ntap Connect hardware wallet\nscreen\n" +
            "tap requestPermissionsButton\nscreen\ntap bonding_action_button\nscreen\naway 10\nscreen\naway 20\nscreen\n" +
            "tap 0xf39F…2266\ntap import_button\nscreen\nquit\n"
        try {
            runSession(script)
        } finally {
            System.clearProperty("keys.file")
            servers?.close()
        }
        // The seed's first Ledger Live account, m/44'/60'/0'/0/0
        val address = "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266"
        Realm.getDefaultInstance().use { realm ->
            val device = realm.where(HardwareWalletAccountDB::class.java).findAll().firstOrNull { it.address.equals(address, true) }
            assertEquals(PhoneLedger.ADDRESS, device?.macAddress)
            val wallet = realm.where(AddressName::class.java).findAll().first { it.address.equals(address, true) }
            assertEquals(MobileWalletProvider.Ledger.toString(), wallet.provider)
            assertTrue(wallet.isInSummary)
        }
    }
}
