/*
 * One-shot events the speed-up/cancel view model posts for the screen: open the custom fee sheet,
 * show a confirmation dialog, show the Ledger connecting sheet, or close.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.api.chain.ChainCode

sealed class SpeedUpOrCancelTransactionSideEffect : SideEffect {

    /**
     * Carries the chain, gas limit, current gas price and encoded replacement transaction.
     */
    data class ShowCustomGasPriceBottomSheet(
        val chainCode: ChainCode,
        val gasLimit: Long,
        val gasPrice: GasPriceEntity,
        val encodedTransaction: String
    ) : SpeedUpOrCancelTransactionSideEffect()

    object ShowConfirmationDialog : SpeedUpOrCancelTransactionSideEffect()
    object ShowLedgerConnectingBottomSheet : SpeedUpOrCancelTransactionSideEffect()
    object Dismiss : SpeedUpOrCancelTransactionSideEffect()
}
