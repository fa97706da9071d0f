/*
 * Defines the user inputs that the slippage editor sends to its ViewModel, which handles each one
 * in its own branch.
 */
package io.dalledor.android.feature.trx.settings.slippage.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.trx.settings.slippage.models.SlippageType

sealed class EditSlippageAction: Action {
    /**
     * Carries raw text, and a null value clears the custom amount.
     */
    class OnCustomSlippageAmountChanged(
        val amount: String? = null
    ): EditSlippageAction()
    object SaveSlippage: EditSlippageAction()
    object Dismiss: EditSlippageAction()
    class OnSlippageAmountTypeSelected(val slippageType: SlippageType): EditSlippageAction()
}
