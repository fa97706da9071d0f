/*
 * Holds one shared composable lambda that renders HomeTabs at full width, with a null second
 * argument, both flags true and four no-op callbacks.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsHomeTabsKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    HomeTabs(Modifier.fillMaxWidth(), null, true, true, {}, {}, {}, {})
  }
}
