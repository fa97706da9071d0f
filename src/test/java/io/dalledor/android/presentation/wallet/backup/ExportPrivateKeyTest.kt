/*
 * Imports a wallet from a twelve-word phrase with a six-digit passcode, adds an Ethereum account
 * and saves it. It then runs the export presenter twice on the saved address, first with the right
 * passcode and then with a wrong one. The expected key is derived separately with web3j from the
 * same phrase. Both runs write into one Calls record, so the later counts include the calls from
 * the first run.
 */
package io.dalledor.android.presentation.wallet.backup

import android.os.Looper
import android.util.Base64
import com.github.terrakok.cicerone.Cicerone
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.wallet.management.useCases.backup.ExportPrivateKeyInteractor
import io.dalledor.android.feature.Calls
import io.dalledor.android.ui.wallet.backup.ExportPrivateKeyMvpView
import io.dalledor.wallet.core.exceptions.WalletException
import io.dalledor.wallet.core.models.WalletCoin
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.MnemonicUtils
import org.web3j.utils.Numeric

// Exporting a private key: after the passcode, the screen shows the account's key derived
// from the stored recovery phrase; a wrong passcode shows nothing and reports the error.
@RunWith(RobolectricTestRunner::class)
class ExportPrivateKeyTest {

    /**
     * Used both for the import and for the separate key derivation below.
     */
    private val mnemonic = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun `the account's key shows only for the wallet's passcode`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val calls = Calls()
        val accounts = LocalAccounts(calls = calls)
        val pin = "123456".toByteArray()
        val container = accounts.wallets.importWallet(WalletContainerType.MnemonicBased, mnemonic, pin)
        // addAccounts takes the passcode Base64-encoded with NO_WRAP, while importWallet above
        // takes the raw bytes.
        container.addAccounts(listOf(WalletCoin.Ethereum), Base64.encode(pin, Base64.NO_WRAP))
        val address = accounts.wallets.save(container, WalletOrigin.Imported, RequestMeta.IMPORT_WALLETS_DALLEDOR, true).first().address

        // Builds a fresh presenter on each call, attaches a fake view and idles the main looper,
        // so each export has finished before the assertions read the record.
        fun export(passcode: ByteArray) = ExportPrivateKeyPresenter<ExportPrivateKeyMvpView>(
            ExportPrivateKeyInteractor(accounts.wallets, accounts.repository), Cicerone.create().router,
            ResourceManagerImpl(accounts.app), calls.fake(), calls.fake(),
        ).apply {
            init(passcode, address)
            onAttach(calls.fake<ExportPrivateKeyMvpView>())
            shadowOf(Looper.getMainLooper()).idle()
        }

        export(pin)
        // The seed uses an empty passphrase. The path is the hardened 44'/60'/0' followed by 0/0,
        // which is the BIP-44 path for the first Ethereum account.
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(mnemonic, ""))
        val key = Bip32ECKeyPair.deriveKeyPair(master, intArrayOf(44 or Bip32ECKeyPair.HARDENED_BIT, 60 or Bip32ECKeyPair.HARDENED_BIT, Bip32ECKeyPair.HARDENED_BIT, 0, 0))
        val shown = calls.named("display").single().single() as String
        // Both keys are compared as 64 zero-padded hex digits with the shown text's 0x prefix
        // removed, so a key with leading zero bytes still matches.
        assertEquals(Numeric.toHexStringNoPrefixZeroPadded(key.privateKey, 64), shown.removePrefix("0x"))
        assertEquals(1, calls.named("updateTitleAddress").size)

        // The wrong passcode adds no display call, so the count stays at one from the first run.
        // It reports InvalidPasswordException through proceed.
        export("000000".toByteArray())
        assertEquals(1, calls.named("display").size)
        assertTrue(calls.named("proceed").single().first() is WalletException.InvalidPasswordException)
    }
}
