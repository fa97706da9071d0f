/*
 * Holds one shared composable lambda that draws LottieConfettiItem with the bare Modifier, which
 * adds no size or layout constraints.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsLottieConfettiItemKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    LottieConfettiItem(Modifier)
  }
}
