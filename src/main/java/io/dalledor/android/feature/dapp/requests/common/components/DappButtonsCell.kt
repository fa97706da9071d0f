/*
 * Renders the action area of a dapp request as up to three stacked sections, each chosen by its
 * own flag in DappButtonCellsUI: a cancel/confirm row, a "proceed anyway"/close row, and a button
 * that copies the message. The flags are independent, so if several are true, all sections show in
 * that order. Confirm and dismiss go to the caller's callbacks. The only state kept here is a
 * remembered coroutine scope, used to animate the caller-owned message scroll state.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextSmallButton
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.feature.dapp.requests.common.models.DappButtonCellsUI
import kotlinx.coroutines.launch

@Composable
fun DappButtonsCell(
    ui: DappButtonCellsUI,
    messageScrollState: ScrollState,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // animateScrollTo is a suspend call and onClick is not, so clicks launch it in this
    // composition-bound scope, which is cancelled when the cell leaves composition.
    val coroutineScope = rememberCoroutineScope()

    if (ui.isConfirmButtonVisible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.xxl),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // While loading, cancel is hidden and the weighted confirm button takes the full row
            // width, with animateContentSize smoothing the change; it is also disabled then, so
            // repeated taps do nothing.
            if (!ui.isConfirmButtonLoading) {
                DalledorSecondaryButton(
                    text = stringResource(id = R.string.cancel),
                    onClick = onDismissClick,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Gap.xs)
                )
            }

            DalledorPrimaryButton(
                text = stringResource(id = ui.confirmButtonTextResId),
                onClick = {
                    // Scroll the message to its end first instead of confirming
                    if (ui.shouldScroll) {
                        // A press while shouldScroll is true only scrolls and never calls
                        // onConfirmClick, so confirming takes a later press after shouldScroll has
                        // become false.
                        coroutineScope.launch {
                            // maxValue is the furthest scroll offset; if the message fits on
                            // screen it is 0 and the scroll does nothing.
                            messageScrollState.animateScrollTo(messageScrollState.maxValue)
                        }
                    } else {
                        onConfirmClick()
                    }
                },
                modifier = Modifier
                    .animateContentSize()
                    .weight(1f),
                icon = ui.confirmButtonDrawableRes?.let(IconHolder::DrawableResIcon),
                isEnabled = !ui.isConfirmButtonLoading,
                isLoading = ui.isConfirmButtonLoading
            )
        }
    }

    if (ui.isCriticalButtonsVisible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.xxl),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This calls the same onConfirmClick as the confirm button but skips the shouldScroll
            // check.
            DalledorTextSmallButton(
                text = stringResource(id = R.string.proceed_anyway),
                onClick = onConfirmClick,
                modifier = Modifier
                    .animateContentSize()
                    .weight(1f)
                    .padding(end = Gap.xs),
                colorText = DalledorTheme.colors.neutralTertiery
            )

            DalledorPrimaryButton(
                text = stringResource(id = R.string.close),
                onClick = onDismissClick,
                modifier = Modifier.weight(1f)
            )
        }
    }
    if (ui.isAdvancedViewVisible) {
        // Copies ui.message as plain text, replacing whatever the clipboard held.
        val clipboardManager = LocalClipboardManager.current
        DalledorPrimaryButton(
            text = stringResource(id = ui.copyAdvancedViewDataButtonText),
            onClick = {
                clipboardManager.setText(AnnotatedString(ui.message))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.xl),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_copy)
        )
    }
}
