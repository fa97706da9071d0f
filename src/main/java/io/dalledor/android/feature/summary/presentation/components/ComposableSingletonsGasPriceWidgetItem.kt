/*
 * Holds one composable lambda that draws GasPriceWidgetItem with a fixed GasPriceWidgetUI and an
 * empty callback.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem

object `ComposableSingletons$GasPriceWidgetItemKt` {
  /**
   * The arguments are all literals, so every invocation renders the same widget state.
   */
  internal val lambda_1: @Composable () -> Unit = {
    GasPriceWidgetItem(
      Modifier,
      SummaryUIItem.GasPriceWidgetUI("Ethereum", "35 GWEI", false, null),
      {})
  }
}
