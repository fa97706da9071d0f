/*
 * Holds the slippage choice for one chain: on creation it loads the saved maximum slippage, then
 * it updates state as the user picks a preset type or types a custom amount. Saving turns the
 * selection into a number, stores it through the interactor for the same chain and dismisses the
 * sheet. Every state change goes through reduceState, and the mapper turns state into UI state.
 * Keyboard and dismissal requests leave as side effects.
 */
package io.dalledor.android.feature.trx.settings.slippage.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.domain.interactor.exchange.settings.SlippageTrxSettingInteractor
import io.dalledor.android.feature.trx.settings.slippage.mapper.EditSlippageUIMapper
import io.dalledor.android.feature.trx.settings.slippage.models.SlippageType
import io.dalledor.android.feature.trx.settings.slippage.state.EditSlippageState
import io.dalledor.android.feature.trx.settings.slippage.state.EditSlippageUIState
import io.dalledor.api.chain.ChainCode

class EditSlippageViewModel @AssistedInject internal constructor(
    @Assisted private val chainCode: ChainCode,
    mapper: EditSlippageUIMapper,
    private val slippageInteractor: SlippageTrxSettingInteractor,
) : BaseViewModel<EditSlippageState, EditSlippageSideEffect, EditSlippageUIState, EditSlippageAction>(
    initialState = EditSlippageState(),
    uiMapper = mapper
) {

    override fun onCreated() {
        super.onCreated()
        load()
    }

    override fun handle(action: EditSlippageAction) {
        when (action) {
            is EditSlippageAction.OnCustomSlippageAmountChanged -> {
                onCustomSlippageAmountChanged(action.amount)
            }
            EditSlippageAction.SaveSlippage -> {
                saveSlippage()
            }
            EditSlippageAction.Dismiss -> {
                postSideEffect(EditSlippageSideEffect.Dismiss)
            }
            is EditSlippageAction.OnSlippageAmountTypeSelected -> {
                // The check reads the type chosen by this action, so OpenKeyboard is posted
                // when entering the custom type.
                reduceState {
                    if (action.slippageType == SlippageType.SLIPPAGE_CUSTOM) {
                        postSideEffect(EditSlippageSideEffect.OpenKeyboard)
                    }
                    copy(
                        selectedSlippageType = action.slippageType
                    )
                }
            }
        }
    }

    private fun load() {
        val maxPriceSlippage = slippageInteractor.getMaxPriceSlippage(chainCode)
        val slippageAmountType = SlippageType.findByAmount(maxPriceSlippage)
        // The stored value is kept only when the lookup classes it as custom, so a preset match
        // leaves the custom amount null.
        val customSlippageAmount = maxPriceSlippage.takeIf { slippageAmountType == SlippageType.SLIPPAGE_CUSTOM }
        reduceState {
            copy(
                customSlippageAmount = customSlippageAmount,
                selectedSlippageType = slippageAmountType
            )
        }
    }

    private fun onCustomSlippageAmountChanged(customSlippage: String?) {
        reduceState {
            copy(
                customSlippageAmount = customSlippage?.toDoubleOrNull()
            )
        }
    }

    private fun saveSlippage() {
        // The selected type's amount is resolved first, and the custom amount decides what is
        // saved only when that lookup or its amount is null.
        val selectedAmount =
            SlippageType.findByAmount(state.selectedSlippageType.amount)?.amount?.toDouble()
                ?: state.customSlippageAmount?.toDouble()
        // With no amount at all nothing is saved, yet the sheet is still dismissed.
        selectedAmount?.let {
            slippageInteractor.saveChosenSlippage(it, chainCode)
        }
        postSideEffect(EditSlippageSideEffect.Dismiss)
    }

    /**
     * Supplies the chain code at runtime, while Dagger provides the mapper and the interactor.
     */
    @AssistedFactory
    interface Factory {
        fun create(chainCode: ChainCode): EditSlippageViewModel
    }

}
