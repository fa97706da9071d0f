/*
 * Runs the connect-wallet mapper under Robolectric with a fake resource lookup, switching the
 * shadow package manager's Bluetooth LE feature between runs. It also checks the installed-wallet
 * query after a wallet app is registered in the shadowed package manager.
 */
package io.dalledor.android.feature.connect

import android.content.pm.PackageManager
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.connect.wallet.mapper.ConnectWalletUIStateMapper
import io.dalledor.android.feature.connect.wallet.presentation.models.ConnectWalletUIItem
import io.dalledor.android.feature.connect.wallet.presentation.models.getInstalledMobileWallets
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletState
import io.dalledor.android.start.OtherWalletApp
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Connecting an outside wallet: the hardware wallet is offered only on a phone with
// Bluetooth LE; with no wallet app either, the screen says nothing was found.
@RunWith(RobolectricTestRunner::class)
class ConnectWalletUIStateMapperTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * The fake answers getString with one fixed text, so no assertion here depends on string
     * resources.
     */
    private val mapper = ConnectWalletUIStateMapper(Calls().fake<ResourceManager>(mapOf("getString" to { "wallets" })), application)

    private fun items(hasBluetoothLe: Boolean) = runBlocking {
        // The flag is set again before each mapping. Both runs in one test share the same
        // application, so the second call replaces the first call's setting.
        shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, hasBluetoothLe)
        // The trailing lambda is an empty callback, and only the mapped items are kept.
        mapper(ConnectWalletState()) {}.items
    }

    @Test
    fun `ledger needs bluetooth le, otherwise nothing is found`() {
        // Without LE, and with no wallet app installed, the whole list is one empty placeholder.
        assertTrue(items(hasBluetoothLe = false).single() is EmptyPlaceholderUIItem)
        // With LE a wallets section appears, and single() also proves there is exactly one such
        // section.
        val hardware = items(hasBluetoothLe = true).filterIsInstance<ConnectWalletUIItem.WalletsSectionUI>().single()
        assertEquals(listOf(MobileWalletProvider.Ledger), hardware.items.map { it.provider })
    }

    @Test
    fun `an installed wallet app that takes wc links is offered`() {
        // Registers a wallet app with the shadow package manager, which getInstalledMobileWallets
        // must match to exactly one provider.
        OtherWalletApp.install()
        assertEquals(listOf(MobileWalletProvider.Metamack), application.getInstalledMobileWallets().map { it.provider })
    }
}
