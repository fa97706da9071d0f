/*
 * Each test turns one LedgerBondingState into its UI state with LedgerBondingUIMapper and checks
 * the fields the bonding screen reads. The pairing state gets a start time ten seconds in the
 * past, so the countdown's remaining seconds can be checked against a known value. The failure and
 * the initial states use the same device and navigation values.
 */
package io.dalledor.android.ui.feature.ledger.bonding

import io.dalledor.android.R
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.android.ui.feature.ledger.bonding.state.LedgerBondingState
import io.dalledor.android.ui.feature.ledger.bonding.state.LedgerBondingUIState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBluetoothDevice
import org.threeten.bp.LocalDateTime

// Adding a Ledger over Bluetooth: pairing counts its 30 seconds down on the bonding layout,
// a failed pairing shows its error card and a retry button, and missing permissions come first.
@RunWith(RobolectricTestRunner::class)
class LedgerBondingTest {

    /**
     * Robolectric builds the BluetoothDevice for this MAC address, so no Bluetooth hardware is
     * needed.
     */
    private val device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
    private val navigation = NavigationAfterImport(isTradeFlow = false, isOnboardingFlow = false)

    /**
     * The mapper is invoked inside runBlocking, so each call hands back its UI state at once; the
     * trailing lambda is an empty callback.
     */
    private fun map(state: LedgerBondingState) = runBlocking { LedgerBondingUIMapper.invoke(state) {} }

    @Test
    fun `pairing counts down and a failed pairing offers a retry`() {
        // The pairing began 10 s before now, so 30 s minus 10 leaves about 20 s. The range 19..20
        // allows for rounding and for the time that passes between now() and mapping.
        val pairing = map(LedgerBondingState.Bonding.InProgress(device, navigation, LocalDateTime.now().minusSeconds(10)))
        assertTrue(pairing.bondingInProgressLinearLayoutVisibility)
        assertEquals(BLE_BONDING_DURATION_MS, pairing.progressUIState!!.max)
        assertTrue(pairing.progressUIState!!.secondsLeft in 19..20)
        assertTrue(pairing.buttonUIState!!.inProgress)

        val failed = map(LedgerBondingState.Bonding.Failure(device, navigation))
        assertFalse(failed.bondingInProgressLinearLayoutVisibility)
        assertEquals(R.string.pairing_failed_error_title, failed.errorCardUIState!!.errorCardTitleRes)
        assertEquals(R.string.retry, failed.buttonUIState!!.textRes)
        assertFalse(failed.buttonUIState!!.inProgress)

        // With Bluetooth off and no permissions granted, the whole UI state is the NoPermissions
        // object, compared by equality.
        assertEquals(LedgerBondingUIState.NoPermissions, map(LedgerBondingState.Initial(isBluetoothOn = false, permissionsGranted = false)))
    }
}
