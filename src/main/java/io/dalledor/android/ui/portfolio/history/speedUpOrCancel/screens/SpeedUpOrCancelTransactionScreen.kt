/*
 * Renders the speed-up-or-cancel transaction screen from the view model's UI state and sends user
 * taps back to it as actions. State is collected in a lifecycle-aware way, starting from a default
 * state, and the whole body is drawn only while that state reports content. The fee row, error
 * line and buttons all read from the same state snapshot. The fee-change, cancel and confirm taps
 * all go through one remembered action dispatcher.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.SpeedUpOrCancelTransactionAction
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.SpeedUpOrCancelTransactionViewModel
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.components.SpeedUpOrCancelButtons
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.components.SpeedUpOrCancelError
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.components.SpeedUpOrCancelNetworkFee
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.state.SpeedUpOrCancelTransactionUiState

@Composable
fun SpeedUpOrCancelTransactionScreen(modifier: Modifier = Modifier, viewModel: SpeedUpOrCancelTransactionViewModel) {

    // The default state is shown until the view model's flow first emits, and collection pauses
    // while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle(initialValue = SpeedUpOrCancelTransactionUiState())
    // Obtained once here and shared by the fee, cancel and confirm handlers below.
    val action = viewModel.rememberAction()

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // When isContent is false the Column stays empty, so not even the error line or the
        // buttons appear.
        if (uiState.value.isContent) {
            // The icon is a drawable resource id taken from state. It is clipped to 12dp rounded
            // corners and has no content description, so accessibility services skip it.
            Image(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .size(64.dp),
                painter = painterResource(id = uiState.value.icon),
                contentDescription = null
            )
            // The title and subtitle are string resource ids, resolved here in the current locale.
            Text(
                modifier = Modifier
                    .padding(top = Gap.gap)
                    .fillMaxWidth(),
                text = stringResource(uiState.value.title),
                style = DalledorTheme.typography.h3,
                color = DalledorTheme.colors.onSurfaceRegular,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
            // Long subtitles are cut with an ellipsis rather than being allowed to overflow.
            Text(
                modifier = Modifier
                    .padding(top = Gap.xs)
                    .fillMaxWidth(),
                text = stringResource(id = uiState.value.subtitle),
                style = DalledorTheme.typography.bodyRegular,
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
            // The old and new fee values are passed positionally, in that order. The trailing
            // lambda is the component's tap callback.
            SpeedUpOrCancelNetworkFee(
                Modifier
                    .padding(
                        start = Gap.xxl,
                        top = Gap.gap,
                        end = Gap.xxl
                    )
                    .fillMaxWidth(),
                uiState.value.oldFeeValue,
                uiState.value.newFeeValue
            ) {
                action(SpeedUpOrCancelTransactionAction.OnChangeTransactionFeeClicked)
            }
            // Whether the error is shown depends on the isError flag passed alongside the error
            // value.
            SpeedUpOrCancelError(Modifier.padding(top = Gap.xs), uiState.value.isError, uiState.value.error)
            // All arguments are positional: the loading flag, then the cancel-visibility flag,
            // then the cancel handler, then the confirm handler. Swapping the two lambdas would
            // swap the actions sent.
            SpeedUpOrCancelButtons(
                Modifier
                    .padding(top = Gap.xxl, bottom = Gap.l)
                    .fillMaxWidth(),
                uiState.value.isLoadOnButtonVisible,
                uiState.value.isCancelButtonVisible,
                {
                    action(SpeedUpOrCancelTransactionAction.Cancel)
                },
                {
                    action(SpeedUpOrCancelTransactionAction.Confirm)
                }
            )
        }
    }
}
