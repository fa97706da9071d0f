/*
 * Renders the add-or-edit network form from its UI state and reports every user change as an
 * AddOrEditChainAction. Field texts sit in a remembered map keyed by input type, so typing shows
 * at once and keeps the cursor without waiting for a round trip through state. A reset is a
 * two-step exchange: the state raises a flag, this composable copies the item texts, and then it
 * answers with ResetToDefaultApplied. The item list scrolls and shrinks to fit its content, and
 * the buttons stay under it.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.SwitchWithTextItem
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextButton
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.domain.chains.model.ChainInputType
import io.dalledor.android.feature.chains.add_or_edit.R
import io.dalledor.android.feature.chains.add_or_edit.models.ChainFieldUIItem
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction
import io.dalledor.android.feature.chains.add_or_edit.state.AddOrEditChainUIState
import io.dalledor.android.ui.components.items.DAppInfoUI
import io.dalledor.android.ui.components.items.SwitchUIItem
import androidx.compose.ui.res.stringResource

/**
 * The network form: the requesting dApp (when a dApp asks to add the chain), one input per chain
 * field, the visibility switch and the reset button, then the main button and, for a known chain,
 * a cancel button. The typed texts live here; after a reset they are taken again from the items.
 */
@Composable
fun AddOrEditChainScreenContent(
    modifier: Modifier = Modifier,
    uiState: AddOrEditChainUIState,
    onAction: (AddOrEditChainAction) -> Unit
) {
    // Remembered without keys, so each TextFieldValue, with its cursor and selection, survives
    // recomposition. An entry changes only when the user types or a reset happens.
    val texts = remember { mutableStateMapOf<ChainInputType, TextFieldValue>() }
    val inputs = uiState.items.filterIsInstance<ChainFieldUIItem.ChainInput>()
    // Seeds only ids that are not yet in the map, so later changes to an item's text in state do
    // not overwrite typed text. For example, if the user typed 84 and the item's text later
    // arrives as 8453, the field keeps 84.
    inputs.forEach { if (it.id !in texts) texts[it.id] = TextFieldValue(it.text) }
    // Keyed on the flag, so the effect runs only when isResetButtonClicked changes, and it does
    // nothing when the flag is false. ResetToDefaultApplied is sent after copying; if the flag
    // stayed true, a second reset would not change the key and the effect would not run again.
    LaunchedEffect(uiState.isResetButtonClicked) {
        if (uiState.isResetButtonClicked) {
            // Unlike the seeding above, this overwrites every field, including ones the user
            // edited. It uses the inputs list from the composition that launched the effect.
            inputs.forEach { texts[it.id] = TextFieldValue(it.text) }
            onAction(AddOrEditChainAction.ResetToDefaultApplied)
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Gap.s)) {
        // weight(1f, fill = false) caps the list at the space the buttons leave but never
        // stretches it past its content. A short form therefore sits right above the buttons, and
        // a long one scrolls while the buttons stay visible.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Gap.s)
        ) {
            // Item types not listed in the when render nothing. Each input shows the text from the
            // local map, or the item's text if the map has none. A keystroke updates the map first
            // and then sends ChainInputChange with only the string.
            uiState.items.forEach { item ->
                when (item) {
                    is DAppInfoUI -> Row(verticalAlignment = Alignment.CenterVertically) {
                        DalledorImage(Modifier.size(40.dp), item.iconUrl, DalledorImageSize.SMALL)
                        Column(Modifier.weight(1f)) {
                            Text(item.name, color = DalledorTheme.colors.onSurfaceRegular)
                            // Uses the url when the dApp has no description.
                            Text(item.description ?: item.url, color = DalledorTheme.colors.neutralTertiery)
                        }
                    }
                    is ChainFieldUIItem.ChainInput -> ChainFieldInputItem(
                        modifier = Modifier.fillMaxWidth(),
                        networkFeeInput = item,
                        text = texts[item.id] ?: TextFieldValue(item.text),
                        onValueChanged = { type, value ->
                            texts[type] = value
                            onAction(AddOrEditChainAction.ChainInputChange(type, value.text))
                        }
                    )
                    is SwitchUIItem -> SwitchWithTextItem(
                        modifier = Modifier.fillMaxWidth(),
                        text = item.text,
                        isSelected = item.isSelected,
                        onCheckedChange = { onAction(AddOrEditChainAction.VisibilityChange(it)) }
                    )
                    is ChainFieldUIItem.Button -> DalledorTextButton(
                        text = item.title,
                        onClick = { onAction(AddOrEditChainAction.ResetToDefaultClick) }
                    )
                }
            }
        }
        // The enabled and loading flags come straight from the UI state. A click only sends
        // SaveClick; this composable does no checks of its own.
        DalledorPrimaryButton(
            text = uiState.mainActionButtonTitle,
            onClick = { onAction(AddOrEditChainAction.SaveClick) },
            modifier = Modifier.fillMaxWidth(),
            isEnabled = uiState.isMainButtonEnabled,
            isLoading = uiState.isMainButtonLoading
        )
        // Hidden when isCancelVisible is false; when shown, it sends BackClick.
        if (uiState.isCancelVisible) {
            DalledorSecondaryButton(
                text = stringResource(R.string.cancel),
                onClick = { onAction(AddOrEditChainAction.BackClick) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
