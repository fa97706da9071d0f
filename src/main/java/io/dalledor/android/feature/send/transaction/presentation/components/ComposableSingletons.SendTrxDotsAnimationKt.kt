/*
 * Holds one composable lambda that renders SendTrxDotsAnimation with canStartAnimations set to
 * true.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$SendTrxDotsAnimationKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTrxDotsAnimation(canStartAnimations = true)
  }
}
