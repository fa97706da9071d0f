/*
 * Draws the edit-slippage panel from an EditSlippageUIState and sends every user gesture back as
 * an EditSlippageAction through the single action callback, so the composable keeps no state of
 * its own beyond focus handling. The panel stacks a header with a close icon, a row of preset and
 * custom slippage items, an optional alert, a fixed explanation and a save button. The caller owns
 * the state and must rebuild it in response to the actions for the selection, the custom text or
 * the button to change.
 */
package io.dalledor.android.feature.trx.settings.slippage.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.trx.settings.R
import io.dalledor.android.feature.trx.settings.slippage.models.EditSlippageUIItem
import io.dalledor.android.feature.trx.settings.slippage.models.SlippageType
import io.dalledor.android.feature.trx.settings.slippage.presentation.EditSlippageAction
import io.dalledor.android.feature.trx.settings.slippage.state.EditSlippageUIState

/**
 * Stateless entry point: what is selected, the custom value, the alert text and whether saving is
 * allowed all come from state.
 */
@Composable
fun EditSlippageScreenContent(
    modifier: Modifier = Modifier,
    state: EditSlippageUIState,
    action: (EditSlippageAction) -> Unit,
) {
    // One requester is remembered across recompositions and handed to the custom item, so that
    // item's focus target stays stable.
    val focusRequester = remember { FocusRequester() }
    // Used by the preset items to drop keyboard focus away from the custom field when a preset is
    // chosen.
    val focusManager = LocalFocusManager.current

    // Vertical scrolling keeps the save button reachable when the content is taller than the space
    // the caller gives it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Header part
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f lets the title take all width left over after the 20dp close icon, pushing
            // the icon to the end.
            Text(
                text = stringResource(R.string.slippage),
                modifier = Modifier.weight(1f),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
            )
            // The close icon has no content description, and tapping it only sends Dismiss;
            // closing is left to whoever handles the action.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
                    .safeClick(onClick = { action(EditSlippageAction.Dismiss) }),
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }

        //Slippage Items part
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.gap),
            horizontalArrangement = Arrangement.spacedBy(Gap.xs),
            verticalAlignment = Alignment.Top
        ) {
            // Items render in list order; an item that is neither the default nor the custom
            // subtype produces nothing here.
            state.slippageItems.forEach { uiItem ->
                if (uiItem is EditSlippageUIItem.EditSlippageDefaultUIItem) {
                    // Every item gets the same 0.5f weight, so widths are split equally; for
                    // example, four items each get a quarter of the row minus the gaps.
                    EditSlippageDefaultAmountItem(
                        modifier = Modifier.weight(0.5f),
                        item = uiItem,
                        onSelect = {
                            focusManager.clearFocus(true)
                            action(EditSlippageAction.OnSlippageAmountTypeSelected(uiItem.slippageType))
                        }
                    )
                }
                // Separate checks rather than else-if, which is harmless because an item matches
                // at most one of these two subtypes.
                if (uiItem is EditSlippageUIItem.EditSlippageCustomUIItem) {
                    // Text edits and selection go out as separate actions, so typing a value does
                    // not by itself mark the custom type as selected.
                    EditSlippageCustomAmountItem(
                        modifier = Modifier.weight(0.5f),
                        item = uiItem,
                        focusRequester = focusRequester,
                        onCustomAmountChanged = {
                            action(EditSlippageAction.OnCustomSlippageAmountChanged(it))
                        },
                        onSelect = {
                            action(EditSlippageAction.OnSlippageAmountTypeSelected(uiItem.slippageType))
                        }
                    )
                }
            }
        }

        //Description part
        if (state.alert.isNotEmpty()) {
            // Rendered only when the alert string is non-empty, so an empty alert leaves no gap
            // above the description.
            Text(
                text = state.alert,
                modifier = Modifier.padding(top = Gap.xs),
                color = DalledorTheme.colors.noticeRegular,
                style = DalledorTheme.typography.smallRegular,
            )
        }
        // Shown in every state, unlike the alert above it.
        Text(
            text = stringResource(R.string.slippage_transaction_fail_description),
            modifier = Modifier.padding(top = Gap.gap),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.bodyRegular,
        )

        //Save button
        DalledorPrimaryButton(
            text = stringResource(R.string.save_for_this_trade),
            onClick = { action(EditSlippageAction.SaveSlippage) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.xxl),
            isEnabled = state.isSaveButtonAvailable
        )
    }
}

@Composable
@ScreenContentPreview
private fun EditSlippageScreenContentPreview() {
    // Preview with 0.5 selected, saving enabled and no alert; actions are ignored.
    EditSlippageScreenContent(
        state = EditSlippageUIState(
            customSlippageValue = "0.5",
            selectedSlippageType = SlippageType.SLIPPAGE_0_5,
            isSaveButtonAvailable = true,
            alert = ""
        ),
        action = {}
    )
}
