package io.dalledor.android.core.compose.base.components.buttons.inverted

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Keeps the preview content in one shared field, so the same lambda instance is reused.
 */
object ComposableSingletonsDalledorInvertedButtonKt {

  // Preview content: a full-width inverted button with a no-op click handler
  @JvmField
  internal val lambda1: @Composable () -> Unit = {
      DalledorInvertedButton(
          text = "Dalledor",
          onClick = {},
          modifier = Modifier.fillMaxWidth()
      )
  }
}
