/*
 * Connects the view model to the stateless screen content by collecting its UI state and input
 * text as lifecycle-aware Compose state. It also passes an action callback obtained from
 * rememberAction.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.CustomAllowanceViewModel
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.components.CustomAllowanceScreenComponent
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceUIState

@Composable
fun CustomAllowanceScreen(
    modifier: Modifier = Modifier,
    viewModel: CustomAllowanceViewModel,
) {
    // state is passed as its current value, but textState is passed as the State holder, so the
    // component reads the text itself; the empty defaults show until each flow first emits.
    CustomAllowanceScreenComponent(
        state = viewModel.uiState.collectAsStateWithLifecycle(
            initialValue = CustomAllowanceUIState()
        ).value,
        textState = viewModel.inputState.collectAsStateWithLifecycle(
            initialValue = TextFieldValue()
        ),
        action = viewModel.rememberAction(),
        modifier = modifier,
    )
}
