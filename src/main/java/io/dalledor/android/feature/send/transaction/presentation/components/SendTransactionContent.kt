/*
 * Lays out the send-transaction screen from one UI state. A background reflects whether the
 * transaction failed and whether a result is showing. Centered content fills that background, and
 * an actions block is pinned to its bottom edge. Both children get the same state and action
 * callback, so every user event goes back through the caller's single lambda.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.data.model.ui.exchange.TransactionState
import io.dalledor.android.feature.send.transaction.presentation.SendTransactionAction
import io.dalledor.android.feature.send.transaction.presentation.models.FinishingElementType
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState

/**
 * Stateless: it renders whatever state it receives and reports user intent as
 * SendTransactionAction values through action instead of changing anything itself.
 */
@Composable
fun SendTransactionContent(
    modifier: Modifier = Modifier,
    state: SendTransactionUIState,
    action: (SendTransactionAction) -> Unit,
) {
    // The error look depends only on whether transactionState is the Error type; every other state
    // gets the non-error background.
    SendTransactionBackground(
        modifier = modifier,
        isError = state.transactionState is TransactionState.Error,
        shouldShowResultBackground = state.shouldShowResultBackground,
    ) {
        // The caller's modifier is applied only to the background, so any padding or size it
        // carries takes effect once, on the outer layer; the centered content fills what is left.
        SendTransactionCenteredContent(
            modifier = Modifier.fillMaxSize(),
            state = state,
            action = action,
        )

        // Declared after the centered content, so where the two overlap the actions draw on top;
        // aligning to BottomCenter keeps them at the bottom edge whatever the content's height.
        SendTransactionBottomActions(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            state = state,
            action = action,
        )
    }
}

@ComponentPreview
@ScreenContentPreview
@Composable
private fun SendTransactionScreenContentPreview() {
    DalledorTheme {
        SendTransactionBackground(
            modifier = Modifier,
            isError = false,
            shouldShowResultBackground = true,
        ) {
            // The preview puts a fixed success marker where the real content would go; the short
            // top spacer and the taller bottom spacer push it above the vertical middle.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight(0.1f),
                )

                SendTransactionFinishingItem(
                    modifier = Modifier,
                    type = FinishingElementType.Success,
                )

                Spacer(
                    modifier = Modifier
                        .fillMaxHeight(0.4f),
                )
            }
        }
    }
}
