/*
 * Holds one composable lambda that renders RewardsWidgetItem with a fixed RewardsWidgetUI and two
 * empty callbacks.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.rewards.common.RewardsLevelUIItem
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem

object `ComposableSingletons$RewardsWidgetItemKt` {
  /**
   * The level item, the number 10 and false are literals, so every invocation draws the same
   * state.
   */
  internal val lambda_1: @Composable () -> Unit = {
    RewardsWidgetItem(
      Modifier,
      SummaryUIItem.RewardsWidgetUI(
        RewardsLevelUIItem("1", 50.0, "10", "1000", true),
        10,
        false),
      {},
      {})
  }
}
