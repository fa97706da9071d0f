/*
 * Runs LedgerDevice over BleLedgerTransport against PhoneLedger, which is installed before the
 * transport is created for its address. The connect call and the address query both finish
 * asynchronously, so each outcome is stored in a Result variable that waitFor watches while the
 * main Looper is driven.
 */
package io.dalledor.android.domain.ledger

import android.os.Looper
import io.dalledor.android.domain.ledger.apdu.LedgerDevice
import io.dalledor.android.domain.ledger.ble.BleLedgerTransport
import io.dalledor.android.domain.ledger.model.LedgerAddressEntity
import io.dalledor.android.start.PhoneLedger
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Adding a Ledger over Bluetooth: the app connects to a Ledger over GATT, checks its Ethereum app and reads the
// addresses of its Ledger Live accounts in the Ledger BLE framing.
@RunWith(RobolectricTestRunner::class)
class LedgerAddressesTest {

    /**
     * Polls done() for at most 20 seconds. Each pass advances Robolectric's main Looper by 100 ms
     * so posted and delayed callbacks run; past the deadline it just returns, and the assertion
     * that follows fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    @Test
    fun `a Ledger near the phone gives the addresses of its accounts`() {
        PhoneLedger.install()
        val device = LedgerDevice(BleLedgerTransport.createInstance(PhoneLedger.ADDRESS, RuntimeEnvironment.getApplication()))
        var connected: Result<Boolean>? = null
        // The blocking connect runs on its own thread, which keeps this thread free to drive the
        // main Looper in waitFor while the connection proceeds.
        Thread { connected = runCatching { device.connect().blockingGet() } }.start()
        waitFor { connected != null }
        assertEquals(true, connected?.getOrThrow())

        var addresses: Result<List<LedgerAddressEntity>>? = null
        // The range 0..1 asks for two accounts; the callback receives a Result, which getOrThrow
        // later rethrows if it holds a failure.
        device.getAddressesInRange(0..1, LedgerDerivationPathOption.LEDGER_LIVE) { addresses = it }
        waitFor { addresses != null }
        val read = addresses!!.getOrThrow()
        // The seed's first account, m/44'/60'/0'/0/0
        assertEquals("0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266", read[0].addressEntity.address)
        // Under the Ledger Live option the account index is the third path element, so index 1
        // gives m/44'/60'/1'/0/0, not m/44'/60'/0'/0/1.
        assertEquals("m/44'/60'/1'/0/0", read[1].derivationPath.toString())
    }
}
