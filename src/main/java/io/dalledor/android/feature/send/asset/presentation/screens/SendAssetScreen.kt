/*
 * Connects SendAssetViewModel to SendAssetScreenContent. It runs the adjust-resize input and
 * transparent status bar effects with the current context. It then collects the view model's UI
 * state and three input flows, and passes them with a remembered action callback to the content.
 */
package io.dalledor.android.feature.send.asset.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.ui.effects.AdjustResizeInputSideEffect
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.feature.send.asset.presentation.SendAssetViewModel
import io.dalledor.android.feature.send.asset.presentation.components.SendAssetScreenContent
import io.dalledor.android.feature.send.asset.presentation.models.FocusData

@Composable
public fun SendAssetScreen(modifier: Modifier = Modifier, viewModel: SendAssetViewModel) {
    AdjustResizeInputSideEffect(context = LocalContext.current)
    TransparentStatusBarEffect(context = LocalContext.current)
    // Reading .value here makes this composable recompose on each UI state change.
    val uiState = collectUIStateWithLifecycle(viewModel).value
    val action = rememberAction(viewModel)
    // Empty text and no focus request are shown until each flow emits; State objects are passed,
    // not values, so SendAssetScreenContent reads them itself.
    SendAssetScreenContent(modifier = modifier, state = uiState, addressInputState = viewModel.addressInputState.collectAsStateWithLifecycle(TextFieldValue("")), quantityInputState = viewModel.quantityInputState.collectAsStateWithLifecycle(TextFieldValue("")), focusState = viewModel.focusState.collectAsStateWithLifecycle(FocusData(requestRecipientFocus = false, requestAmountFocus = false)), action = action)
}
