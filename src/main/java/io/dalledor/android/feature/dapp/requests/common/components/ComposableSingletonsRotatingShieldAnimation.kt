/*
 * Provides one stored composable that renders RotatingShieldAnimation as a fixed 36.dp square,
 * with no other parameters set.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
internal object ComposableSingletonsRotatingShieldAnimationKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    RotatingShieldAnimation(modifier = Modifier.size(size = 36.dp))
  }
}
