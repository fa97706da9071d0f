/*
 * Holds one composable lambda that renders MusicWidgetItem with an empty list in MusicWidgetUI and
 * an empty callback.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem

object `ComposableSingletons$MusicWidgetItemKt` {
  internal val lambda_1: @Composable () -> Unit = {
    MusicWidgetItem(
      Modifier,
      SummaryUIItem.MusicWidgetUI(emptyList()),
      {})
  }
}
