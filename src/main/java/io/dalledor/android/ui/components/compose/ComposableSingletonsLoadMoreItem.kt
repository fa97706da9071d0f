/*
 * Holds one shared composable lambda that draws LoadMoreItem across the full width, with its
 * height sized to its content.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsLoadMoreItemKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    LoadMoreItem(Modifier.fillMaxWidth().wrapContentHeight())
  }
}
