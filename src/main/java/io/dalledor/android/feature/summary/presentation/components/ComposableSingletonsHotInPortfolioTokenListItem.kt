/*
 * Holds one composable lambda that renders HotInPortfolioTokenListItem from a fixed token list and
 * an empty callback.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem

object `ComposableSingletons$HotInPortfolioTokenListItemKt` {
  internal val lambda_1: @Composable () -> Unit = {
    HotInPortfolioTokenListItem(
      Modifier,
      SummaryUIItem.HotInPortfolioTokenListUIItem(
        List(5) {
          SummaryUIItem.HotInPortfolioTokenListUIItem.HotInPortfolioTokenUIItem(
            "",
            "Super Token 3000",
            "iconUrl",
            "+1,292.97%",
            "\$0.0014")
        }),
      {})
  }
}
