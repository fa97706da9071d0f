package io.dalledor.android.start

import io.dalledor.android.DalledorApplication
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB
import io.realm.Realm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Adding a Ledger over Bluetooth in the started app, as its user does it: a new wallet, then Manage wallets' hardware
 * wallet, the Ledger near the phone paired; its Ledger Live list reads its path, each account's name and value (the
 * seed's first, devaccount.eth, holds $1,690,000), and its BIP44 list, its tab tapped, numbers its rows; the first
 * Ledger Live account picked in the list and imported is kept as a Ledger wallet, bound to the device, and in the
 * wallets summary.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneWebView::class, PhoneActivity::class], qualifiers = "w411dp-h914dp")
class LedgerImportTest {
    companion object {
        /** The phone is online: the picker reads each account's activity, name and portfolio from the backend */
        @BeforeClass
        @JvmStatic
        fun startServers() = PendingSendHistoryTest.startServers()

        @AfterClass
        @JvmStatic
        fun stopServers() = PendingSendHistoryTest.stopServers()
    }

    @Test
    fun aLedgerAccountPickedInTheListIsImportedAsAWallet() {
        val script = NEW_WALLET +
            "tap walletTab\nscreen\ntap App settings\nscreen\ntap Manage wallets\nscreen\ntap Connect hardware wallet\nscreen\n" +
            "tap requestPermissionsButton\nscreen\ntap bonding_action_button\nscreen\naway 10\nscreen\naway 20\nscreen\n" +
            "tap BIP44\nscreen\ntap Ledger Live\nscreen\n" +
            "tap devaccount.eth\nscreen\ntap checkbox\nscreen\ntap checkbox\ntap import_button\nscreen\nquit\n"
        val text = runSession(script)
        fun after(line: String) = text.split("=== step ").first { it.startsWith("${script.lines().indexOf(line) + 3}:") }
        // the row tapped shows its tick at once; a finger on its box reaches the row, which drops the pick
        val row = "#text \"devaccount.eth\"\n  MaterialTextView #totalValueTv \"\$1,690,000\"\n  MaterialCheckBox #checkbox"
        assertTrue(text, after("tap devaccount.eth").contains("$row [checked]"))
        assertTrue(text, after("tap checkbox").let { it.contains("$row [unchecked]") && it.contains("#import_button \"Import\" [disabled") })
        assertTrue(text, text.contains("#textTV \"Derivation path m/44'/60'/0'/0/0\""))
        assertTrue(text, text.contains("#text \"devaccount.eth\"\n  MaterialTextView #totalValueTv \"\$1,690,000\""))
        // BIP44's second row, m/44'/60'/0'/0/1 (each of its paths is on account 0), its tab tapped: its page is made after
        // the tab announced its path, and reads once it is shown
        val bip44 = after("tap BIP44")
        assertTrue(bip44, bip44.contains("#indexTV \"2\"\n  AvatarClickableView #avatar_clickable_view\n  Compose (tap)\n  MaterialTextView #text \"alice.eth\""))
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
