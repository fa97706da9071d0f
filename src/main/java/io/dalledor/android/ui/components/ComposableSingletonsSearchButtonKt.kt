/*
 * Holds one static composable that renders a full-width SearchButton whose trailing lambda is
 * empty, so that callback does nothing.
 */
package io.dalledor.android.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsSearchButtonKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    SearchButton(
      modifier = Modifier.fillMaxWidth(),
    ) {}
  }
}
