/*
 * Turns an edited amount into new token input state. The parsed number is stored as given. The
 * asset quantity is recomputed from the raw field text, the selected asset, the view model's chain
 * and the input mode. The input mode is also saved at the top level of the state.
 */
package io.dalledor.android.feature.send.asset.presentation

import androidx.compose.ui.text.input.TextFieldValue

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.android.feature.trade.common.mappers.QuantityMappers
import io.dalledor.android.feature.trade.common.models.InputMode

internal class AmountChangedReducer(
    private val inputAmount: Double?,
    private val selectedAsset: Asset,
    private val model: SendAssetViewModel,
    private val amount: TextFieldValue,
    private val inputMode: InputMode
) : (SendAssetState) -> SendAssetState {
    /**
     * The chain is read from model.state rather than from the state argument, and quantityInput
     * uses amount.text, not inputAmount.
     */
    override fun invoke(state: SendAssetState): SendAssetState = state.copy(
        tokenInputState = state.tokenInputState.copy(
            inputAmount = inputAmount,
            assetQuantity = QuantityMappers.assetQuantity(
                selectedAsset = selectedAsset,
                chainInfo = model.state.selectedChain,
                quantityInput = amount.text,
                inputMode = inputMode
            )
        ),
        inputMode = inputMode
    )
}
