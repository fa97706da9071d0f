/*
 * Renders the bottom action area of the send-transaction screen as a centered column: an explorer
 * link and a primary action button that appear only when the UI state calls for them, then a Done
 * button that is always there. Every tap is passed to the supplied callback as a
 * SendTransactionAction, so the composable keeps no state and relies on the caller to respond.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.send.transaction.R
import io.dalledor.android.feature.send.transaction.presentation.SendTransactionAction
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState

/**
 * The caller's modifier applies only to the outer column. The inner items build their own
 * modifiers from a fresh Modifier.
 */
@Composable
internal fun SendTransactionBottomActions(
    modifier: Modifier,
    state: SendTransactionUIState,
    action: (SendTransactionAction) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = Gap.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Visibility follows isViewInExplorerVisible alone. A click sends ViewInExplorer, shown
        // with a bounded ripple.
        AnimatedItem(isVisible = state.isViewInExplorerVisible) {
            Text(
                modifier =
                    Modifier.safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = { action(SendTransactionAction.ViewInExplorer) },
                    ),
                text = stringResource(R.string.sendTransaction_button_viewInExplorer),
                textAlign = TextAlign.Center,
                color = DalledorTheme.colors.primaryRegular,
                style = DalledorTheme.typography.buttonSmall,
            )
        }

        // Visibility follows whether primaryButtonDetails is non-null. The inner let reads the
        // property again and renders nothing when it is null.
        AnimatedItem(isVisible = state.primaryButtonDetails != null) {
            state.primaryButtonDetails?.let { details ->
                DalledorPrimaryButton(
                    text = details.text,
                    onClick = { action(SendTransactionAction.ActionButtonClicked) },
                    modifier = Modifier
                        .padding(top = Gap.l)
                        .fillMaxWidth(),
                    icon = details.icon?.let { IconHolder.DrawableResIcon(it) },
                    isIconLeading = details.isLeading,
                )
            }
        }

        // This button has no visibility condition, so the column always holds at least Done. Its
        // xs top gap is smaller than the l gap above the primary button.
        DalledorSecondaryButton(
            text = stringResource(R.string.done),
            onClick = {
                action(SendTransactionAction.Done)
            },
            modifier = Modifier.padding(top = Gap.xs).fillMaxWidth(),
        )
    }
}

/**
 * Preview functions take no parameters, so this one cannot receive a state or callback.
 */
@ComponentPreview
@Composable
private fun SendTransactionBottomActionsPreview() {
    DalledorTheme {
    }
}
