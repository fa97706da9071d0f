/*
 * Holds one shared composable lambda that draws NotCompatibleWalletItem at full width, with both
 * callback arguments as empty lambdas.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsNotCompatibleWalletItemKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    NotCompatibleWalletItem(Modifier.fillMaxWidth(), {}, {})
  }
}
