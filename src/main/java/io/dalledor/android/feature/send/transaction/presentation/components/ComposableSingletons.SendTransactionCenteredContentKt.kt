/*
 * Holds two composable lambdas for the centred part of the send-transaction screen: a reminder
 * hint text, and a full-size SendTransactionCenteredContent driven by a fixed sample state. The
 * hint reads a string through stringResource and takes its colour and style from DalledorTheme
 * while composing, so it has to run inside a composition that supplies Android resources and that
 * theme.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.data.model.ui.exchange.TransactionState
import io.dalledor.android.feature.send.transaction.R
import io.dalledor.android.feature.send.transaction.presentation.models.PrimaryButtonDetails
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState

/**
 * Keeping the lambdas as fields of one object means each is created once and the same instance is
 * shared by every caller.
 */
internal object `ComposableSingletons$SendTransactionCenteredContentKt` {
  /**
   * A centred reminder hint with padding on the start, top and end only, so nothing is added below
   * it. Its colour and style come from DalledorTheme, so it follows theme changes.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Text(
        modifier = Modifier.padding(start = Gap.gap, top = Gap.gap, end = Gap.gap),
        text = stringResource(R.string.sendTransaction_longTransaction_reminderHint),
        color = DalledorTheme.colors.neutralTertiery,
        textAlign = TextAlign.Center,
        style = DalledorTheme.typography.smallRegular,
    )
  }

  /**
   * The sample state is Done, titled "Title", not taking too long, with a "Share" primary button
   * using the outline share icon and the explorer link visible; the trailing handler is empty, so
   * taps have no effect.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    SendTransactionCenteredContent(
        Modifier.fillMaxSize(),
        SendTransactionUIState(
            TransactionState.Done,
            title = "Title",
            isTakingTooLong = false,
            primaryButtonDetails = PrimaryButtonDetails("Share", R.drawable.ic_outline_share_24),
            isViewInExplorerVisible = true,
        ),
    ) {}
  }
}
