/*
 * Builds the custom allowance screen's UI state from its state on each call. The amount's currency
 * equivalent and the balance text are derived here, and so is the save button flag. All other
 * fields are copied from the state unchanged.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.extensions.parseDouble
import io.dalledor.android.core.extensions.removeUselessPoints
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceAction
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceState
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceUIState
import io.dalledor.utils.nullOnThrow

class CustomAllowanceUIStateMapper :
    UIMapper<CustomAllowanceState, CustomAllowanceUIState, CustomAllowanceAction> {
    override suspend fun invoke(
        state: CustomAllowanceState,
        actionHandler: (CustomAllowanceAction) -> Unit,
    ): CustomAllowanceUIState {
        // When unlimited is selected there is no concrete amount, so the currency equivalent is
        // left blank.
        val valueInCurrency =
            if (state.isUnlimitedAmountSelected) {
                ""
            } else {
                calculateValueInCurrency(state.value, state.assetPriceValue)
            }
        // A balance reported as zero is shown as an empty string instead of a number.
        val balance =
            state.balance
                .takeIf { !it.isZero() }
                ?: ""

        return with(state) {
            // Save is enabled once any text is typed or unlimited is selected, even if the typed
            // text does not parse as a number.
            CustomAllowanceUIState(
                inputText = value,
                valueInCurrency = valueInCurrency,
                balance = balance,
                isUnlimitedAmountSelected = isUnlimitedAmountSelected,
                tokenSymbol = tokenSymbol,
                tokenImage = tokenImage,
                isSaveButtonAvailable = state.value.isNotEmpty() || isUnlimitedAmountSelected,
                shouldHardUpdateInputField = shouldHardUpdateInputField,
                isError = isError,
                isContent = isContent,
                showErrorOnForm = showErrorOnForm,
            )
        }
    }

    /**
     * Multiplies the typed amount by the asset price and formats it, for example value "2" at
     * price 1.5 gives 3.0 before formatting.
     */
    private fun calculateValueInCurrency(
        value: String,
        assetValue: Double,
    ): String {
        // Empty input gives an empty string, and a parse failure is caught by nullOnThrow, so
        // partial input also falls back to an empty string instead of throwing.
        return value
            .takeIf { it.isNotEmpty() }
            ?.removeUselessPoints()
            ?.let { nullOnThrow { it.parseDouble() } }
            ?.times(assetValue)
            ?.formatBalanceUsd()
            ?: ""
    }
}
