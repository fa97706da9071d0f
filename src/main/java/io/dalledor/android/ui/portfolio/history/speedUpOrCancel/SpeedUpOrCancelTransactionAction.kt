/*
 * User intents handled by the speed-up/cancel view model: dismissing, confirming, signing with
 * private data, opening the fee editor and applying a newly chosen gas price.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.domain.model.GasPriceEntity

sealed class SpeedUpOrCancelTransactionAction : Action {
    object Cancel : SpeedUpOrCancelTransactionAction()
    object Confirm : SpeedUpOrCancelTransactionAction()
    /**
     * Ledger confirmations send an empty array here.
     */
    class ConfirmWithPasscode(val privateData: ByteArray) : SpeedUpOrCancelTransactionAction()
    object OnChangeTransactionFeeClicked : SpeedUpOrCancelTransactionAction()

    data class GasPriceChanged(
        val gasPriceEntity: GasPriceEntity
    ) : SpeedUpOrCancelTransactionAction()
}
