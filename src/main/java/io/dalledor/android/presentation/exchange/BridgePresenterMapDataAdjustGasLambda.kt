/*
 * Action that collects gas inputs from a quote and the captured swap state and passes them to the
 * presenter's adjustGasPriceSettingClicked. The quote's transaction must be RawEthTransactionData
 * and the selected chain must have an EVM id. If either is missing, the action returns early and
 * the presenter is not called.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.core.defi.utils.encodeTransaction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.domain.zpi.trx.builder.models.QuoteEntity

import kotlin.jvm.internal.Lambda

internal class BridgePresenterMapDataAdjustGasLambda(
    private val resultData: QuoteEntity?,
    private val state: SwapState,
    private val presenter: BridgePresenter<*>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val transactionData = (resultData?.transactionSwap as? RawEthTransactionData) ?: return
        val gasLong = transactionData.gasLong
        val evmId = state.paymentReviewData?.selectedChain?.evmIdLong ?: return
        // This one encoding is used both for the cost estimate and for the presenter call.
        val encodedTransaction = transactionData.encodeTransaction(evmId)
        val gasPriceChainCost =
            state.swapQuoteComponentState.gasPriceEntity?.calculateAdditionalEstValue(
                encodedTransaction,
            )

        presenter.adjustGasPriceSettingClicked(gasLong, gasPriceChainCost, encodedTransaction)
    }
}
