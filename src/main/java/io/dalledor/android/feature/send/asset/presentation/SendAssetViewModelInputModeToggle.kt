package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.compose.utils.textFieldValue
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.toCurrency
import io.dalledor.android.core.extensions.toQuantity
import io.dalledor.android.feature.trade.common.models.InputMode

internal fun SendAssetViewModel.toggleInputModeInlined() {
    val newModel = state.inputMode.toggle()
    // A chain without a slug falls back to "unknown" so the decimals lookup still gets a key.
    val activeChainSlug = state.selectedChain.chainSlug ?: "unknown"
    val text = quantityInputState.value.text
    // Converts the entered amount to the other input mode; keeps the current value if no asset is selected
    val newAmount = state.tokenInputState.selectedAsset?.let { selectedAsset ->
        val selectedAssetPrice = selectedAsset.priceValue
        val decimals = selectedAsset.decimalFor(activeChainSlug)

        // Converting into currency mode turns the typed token quantity into a fiat value;
        // converting back yields a token quantity trimmed to the token's decimals.
        val quantity: String = if (newModel == InputMode.Currency) {
            text.toCurrency(selectedAssetPrice, decimals, true)
        } else {
            val quantityValue = text.toQuantity(selectedAssetPrice, decimals)
            quantityValue.formatQuantity(maxDecimals = decimals)
        }

        quantity.textFieldValue()
    } ?: quantityInputState.value
    // Always runs, even without a selected asset, so the mode switch itself still takes effect
    // with the unchanged text.
    onAmountChanged(newAmount, newModel)
}
