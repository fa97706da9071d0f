/*
 * Holds one composable lambda that renders SummaryQuickActions with a 300 dp width modifier and
 * three empty callbacks.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$SummaryQuickActionsKt` {
  /**
   * Nothing here reads state, so repeated invocations render identically.
   */
  internal val lambda_1: @Composable () -> Unit = {
    SummaryQuickActions(
      Modifier.width(300.dp),
      {},
      {},
      {})
  }
}
