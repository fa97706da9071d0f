/*
 * Renders the custom allowance form from a CustomAllowanceUIState and turns each user gesture into
 * a CustomAllowanceAction sent through the action callback, keeping no state of its own except a
 * focus requester. A toolbar, dividers, the token amount input and an unlimited-amount switch are
 * stacked in a column, while the reset and save buttons are drawn over it at the bottom of the
 * surrounding box. The unlimited flag drives the input in step: it swaps the typed text for an
 * infinity sign, disables editing, and decides whether the field is focused.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.SwitchWithTextItem
import io.dalledor.android.core.compose.base.components.TokenInputComponent
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceAction
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceUIState

/**
 * The typed amount comes in as text from the caller, and edits go back out only as OnAmountChanged
 * actions, so the caller must feed the updated value back for the field to change.
 */
@Composable
fun CustomAllowanceScreenContent(
    state: CustomAllowanceUIState,
    action: (CustomAllowanceAction) -> Unit,
    text: TextFieldValue,
    modifier: Modifier,
) {
    // remember keeps the same FocusRequester across recompositions, so the instance attached to
    // the input is the one the effect below asks for focus.
    val requester = remember { FocusRequester() }
    Box(modifier = modifier) {
        Column(modifier = modifier) {
            CustomAllowanceToolbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Gap.gap, top = Gap.gap, end = Gap.gap),
                action = { action(CustomAllowanceAction.OnCloseClicked) },
            )

            DalledorDivider(
                modifier = Modifier
                    .padding(top = Gap.gap)
                    .height(1.dp)
                    .fillMaxWidth(),
            )

            // The error text is fixed, and showErrorOnForm alone decides whether it shows.
            TokenInputComponent(
                amountTitle = stringResource(id = R.string.amount),
                maxText = stringResource(R.string.max_value).uppercase(),
                isMaxVisible = true,
                tokenSymbol = state.tokenSymbol,
                tokenIcon = state.tokenImage,
                tokenBalance = state.balance,
                balanceTitle = "${stringResource(R.string.balance)}: ",
                tokenValueInCurrency = state.valueInCurrency,
                text = if (state.isUnlimitedAmountSelected) {
                    // While unlimited is on, this placeholder is shown and input is disabled, so
                    // the caller's text stays unchanged and reappears when the switch is turned
                    // off.
                    TextFieldValue("\u221e")
                } else {
                    text
                },
                onValueChange = { action(CustomAllowanceAction.OnAmountChanged(it)) },
                onMaxButtonClicked = { action(CustomAllowanceAction.OnMaxClicked) },
                focusRequester = requester,
                isInputEnabled = !state.isUnlimitedAmountSelected,
                errorText = stringResource(R.string.something_went_wrong),
                isError = state.showErrorOnForm,
            )

            DalledorDivider(
                modifier = Modifier
                    .padding(start = Gap.gap, top = Gap.gap, end = Gap.gap)
                    .height(1.dp)
                    .fillMaxWidth(),
            )

            // Toggling sends the new checked value, for example OnUnlimitedAmountClicked(false),
            // and the switch only moves once state.isUnlimitedAmountSelected changes.
            SwitchWithTextItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Gap.gap, end = Gap.gap),
                text = stringResource(R.string.unlimited_amount),
                isSelected = state.isUnlimitedAmountSelected,
                textStyle = DalledorTheme.typography.smallAccent,
                onCheckedChange = { action(CustomAllowanceAction.OnUnlimitedAmountClicked(it)) },
            )
        }

        // Declared after the Column inside the Box, so it is drawn on top and pinned to the bottom
        // centre regardless of the column's height.
        CustomAllowanceButtonsComponent(
            isSaveButtonAvailable = state.isSaveButtonAvailable,
            modifier = Modifier
                .padding(horizontal = Gap.gap, vertical = Gap.xl)
                .align(Alignment.BottomCenter),
            onResetClicked = { action(CustomAllowanceAction.OnResetClicked) },
            onSaveClicked = { action(CustomAllowanceAction.OnSaveClicked) },
        )
    }

    // Focus the amount field whenever a limited amount is selected
    LaunchedEffect(state.isUnlimitedAmountSelected) {
        // Keyed on the flag, so this runs on first display and on each change; with the flag true
        // it does nothing, leaving focus where it was.
        if (!state.isUnlimitedAmountSelected) requester.requestFocus()
    }
}
