/*
 * Drives the paymaster eligibility component through one raw-transaction change with a stubbed
 * eligibility use case, then reads the first state whose eligible-data loading status is Loaded.
 * The helper builds a fresh component per call, so each case starts from the component's initial
 * state. onCreated runs before the action is handled, and the wait for Loaded is bounded at five
 * seconds.
 */
package io.dalledor.android.feature.trade

import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.paymaster.trx.models.PaymasterEligibleData
import io.dalledor.android.domain.paymaster.trx.useCases.PaymasterTrxUseCasesProvider
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.trade.common.paymaster.LoadingStatusOfEligibleData
import io.dalledor.android.feature.trade.common.paymaster.PaymasterComponentAction
import io.dalledor.android.feature.trade.common.paymaster.PaymasterEligibilityCheckerComponent
import io.dalledor.utils.ErrorHandler
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Sending a token: before the send button is built, the transaction is checked with the
// paymaster; on a chain that supports it an eligible transaction goes free, a not-yet-eligible one
// is marked as waiting, and on other chains neither.
class PaymasterEligibilityCheckerComponentTest {

    private val transaction = RawEthTransactionData(
        from = "0x1111111111111111111111111111111111111111", to = "0x2222222222222222222222222222222222222222",
        nonce = null, gasPrice = null, maxFeePerGas = null, maxPriorityFeePerGas = null, gas = null,
        gasLimit = null, value = "0x1", data = "0x",
    )

    /**
     * Returns the loaded state itself, so callers read its flags directly. The stub ignores the
     * transaction and chain and answers with the given eligibility, which leaves the chain's
     * supportsPaymaster flag as the only other input.
     */
    private fun check(chainInfo: ChainInfo, eligible: Boolean) = PaymasterEligibilityCheckerComponent(
        dagger.Lazy { object : PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase {
            override fun invoke(transaction: RawEthTransactionData, chainInfo: ChainInfo) =
                Single.just(PaymasterEligibleData(isEligible = eligible))
        } },
        Calls().fake<ErrorHandler>(),
    ).run {
        onCreated()
        handle(PaymasterComponentAction.RawTransactionDataChange(transaction, chainInfo))
        // first suspends until a matching state arrives; withTimeout turns a state that never
        // reaches Loaded into a failure instead of a hung test.
        runBlocking { withTimeout(5_000) { stateFlow.first { it.loadingStatusOfEligibleData == LoadingStatusOfEligibleData.Loaded } } }
    }

    @Test
    fun `an eligible transaction on a paymaster chain is free, a waiting one is not`() {
        val paymasterChain = ChainInfo.eth.copy(supportsPaymaster = true)
        check(paymasterChain, eligible = true).run { assertTrue(isPaymasterTransaction && isTransactionFree) }
        check(paymasterChain, eligible = false).run {
            assertTrue(isPaymasterTransactionButWaitingTimeIsNotOver)
            assertFalse(isTransactionFree)
        }
        // The stub reports this transaction as eligible, but on a chain without paymaster support
        // it is still not a paymaster transaction.
        assertEquals(false, check(ChainInfo.eth.copy(supportsPaymaster = false), eligible = true).isPaymasterTransaction)
    }
}
