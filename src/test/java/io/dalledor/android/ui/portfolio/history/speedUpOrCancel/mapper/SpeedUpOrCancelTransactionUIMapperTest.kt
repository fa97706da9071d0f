/*
 * Maps SpeedUpOrCancelTransactionState values with SpeedUpOrCancelTransactionUIMapper and checks
 * icon, title, fee texts, error and button flags. Fiat fees are BigDecimal, formatted as dollar
 * texts.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.mapper

import io.dalledor.android.R
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.state.SpeedUpOrCancelTransactionState
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Speeding up or cancelling a pending transaction: the sheet shows the action, the fee already
// paid and the new one, and holds the button while signing.
class SpeedUpOrCancelTransactionUIMapperTest {

    /**
     * The mapper has no dependencies, so one instance serves every test.
     */
    private val mapper = SpeedUpOrCancelTransactionUIMapper()

    @Test
    fun `cancelling shows the cancel texts, both fees and a busy button while signing`() = runBlocking {
        // New fee 0.004, fee already paid 2.5, a cancel action, signing in progress and an error
        // reason.
        val ui = mapper(
            SpeedUpOrCancelTransactionState(
                gasPriceInFiat = BigDecimal("0.004"),
                usedGasPriceInFiat = BigDecimal("2.5"),
                action = TransactionChangeAction.CANCEL,
                isTransactionSigningInProcess = true,
                errorReason = "replacement underpriced",
            ),
        ) {}
        assertEquals(R.drawable.ic_cancel, ui.icon)
        assertEquals(R.string.cancel_transaction_title, ui.title)
        // 0.004 is below one cent, so it reads "<$0.01"; 2.5 is shown with two decimals.
        assertEquals("<$0.01", ui.newFeeValue)
        assertEquals("$2.50", ui.oldFeeValue)
        // A non-null errorReason sets isError and is shown as given.
        assertTrue(ui.isError)
        assertEquals("replacement underpriced", ui.error)
        // While signing, the button shows its loader and the cancel button is hidden.
        assertTrue(ui.isLoadOnButtonVisible)
        assertFalse(ui.isCancelButtonVisible)
    }

    @Test
    fun `speeding up is the default action`() = runBlocking {
        // Without an action, the mapper gives the speed-up title. Without signing or an error, the
        // cancel button shows.
        val ui = mapper(SpeedUpOrCancelTransactionState(gasPriceInFiat = BigDecimal("1.2"))) {}
        assertEquals(R.string.speed_up_transaction_title, ui.title)
        assertFalse(ui.isError)
        assertTrue(ui.isCancelButtonVisible)
    }
}
