/*
 * Holds one composable lambda that renders HotInPortfolioEmptyItem with a plain Modifier as its
 * only argument.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$HotInPortfolioEmptyItemKt` {
  internal val lambda_1: @Composable () -> Unit = {
    HotInPortfolioEmptyItem(Modifier)
  }
}
