/*
 * Draws only from SendTransactionUIState, and the one action it sends is OnGasBack from the
 * gasback tooltip. The sound and vibration composables are called before the column, with their
 * flags taken from the state. The column centers its children vertically with one gap between
 * each.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.send.transaction.R
import io.dalledor.android.feature.send.transaction.presentation.SendTransactionAction
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState

/**
 * The middle of the send screen: the title, the two sides of the transfer with the moving dots
 * between them, which give way to the finishing element once the flow ends, and the notes below
 * (failure reason, long-transaction hint, gasback, ledger confirmation, bridge provider). It also
 * plays the result sound and vibrations. A flow restart recreates the animations.
 */
@Composable
internal fun SendTransactionCenteredContent(
    modifier: Modifier,
    state: SendTransactionUIState,
    action: (SendTransactionAction) -> Unit,
) {
    // Receives the success and error sound flags from the state each time this recomposes.
    SendTransactionSoundPlayer(
        isSuccess = state.sendTransactionSoundUIState.shouldPlaySuccessSound,
        isError = state.sendTransactionSoundUIState.shouldPlayErrorSound,
    )
    SendTransactionVibrations(
        startVibration = state.sendTransactionVibrationUIState.startVibration,
        startEndVibration = state.sendTransactionVibrationUIState.startEndVibration,
    )
    // spacedBy with CenterVertically keeps one gap between children and centers the group when the
    // column is taller than its content.
    Column(
        modifier = modifier.padding(horizontal = Gap.gap),
        verticalArrangement = Arrangement.spacedBy(Gap.gap, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = state.title,
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.h2,
        )
        // key restarts everything inside whenever shouldResetAnimations changes, dropping
        // remembered animation state, so a flip either way recreates the animations.
        key(state.shouldResetAnimations) {
            // AnimatedContent swaps between the moving row and the finishing element each time
            // shouldEndAnimations flips.
            AnimatedContent(targetState = state.sendTransactionAnimatedUIState.shouldEndAnimations, label = "assets") { isEnded ->
                if (isEnded) {
                    SendTransactionFinishingItem(modifier = Modifier, type = state.finishingElementType)
                } else {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Gap.s),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null side is skipped, which leaves the dots and the other side in the
                        // row.
                        state.sendTransactionUIElementsUIState.leftElement?.let {
                            SendTransactionAssetItem(sendTransactionUIElement = it, withBackground = true)
                        }
                        // The dots stay in the row even when one or both sides are null.
                        SendTrxDotsAnimation(canStartAnimations = state.sendTransactionAnimatedUIState.shouldStartAnimations)
                        state.sendTransactionUIElementsUIState.rightElement?.let {
                            SendTransactionAssetItem(sendTransactionUIElement = it, withBackground = true)
                        }
                    }
                }
            }
        }
        // Optional notes follow in a fixed order: failure reason, long-transaction hint, gasback,
        // ledger confirmation, then bridge provider. Each is left out when its value is null or
        // its flag is false.
        state.failReason?.let {
            Text(
                text = it,
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.bodyRegular,
            )
        }
        // AnimatedItem animates the hint in and out as isTakingTooLong changes, instead of popping
        // it.
        AnimatedItem(isVisible = state.isTakingTooLong) {
            Text(
                modifier = Modifier.padding(start = Gap.gap, top = Gap.gap, end = Gap.gap),
                text = stringResource(R.string.sendTransaction_longTransaction_reminderHint),
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.smallRegular,
            )
        }
        state.gasbackValue?.let {
            GasbackSubmittedItem(gasback = it, onTooltipClick = { action(SendTransactionAction.OnGasBack) })
        }
        if (state.isLedgerConfirmationVisible) {
            SendTransactionLedgerConfirmationItem(modifier = Modifier)
        }
        // The provider data is read into a local, so the null check smart-casts it; the data shows
        // only when the visibility flag is set and the data is not null.
        val bridgeProviderData = state.bridgeData.bridgeProviderData
        if (state.bridgeData.isBridgeProviderDataVisible && bridgeProviderData != null) {
            SendTransactionBridgeProviderData(bridgeProviderData = bridgeProviderData)
        }
    }
}
