/*
 * Holds one static composable showing a full-width WarningComponent padded by Gap.gap and built
 * from a fixed InfoTransparent WarningUIItem with literal title and description.
 */
package io.dalledor.android.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.items.WarningUIItem

object ComposableSingletonsWarningComponentKt {
  /**
   * The trailing lambda is empty, so any callback WarningComponent fires has no effect here.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    WarningComponent(
      Modifier
        .fillMaxWidth()
        .padding(Gap.gap),
      WarningUIItem(
        "Title",
        "Description",
        WarningUIItem.Type.InfoTransparent,
        false,
        false,
      ),
    ) {}
  }
}
