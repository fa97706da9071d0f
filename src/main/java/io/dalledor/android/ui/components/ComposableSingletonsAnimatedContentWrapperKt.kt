/*
 * Provides one reusable composable that draws a 40dp circular progress spinner with a 3dp stroke
 * in the theme's primaryRegular colour, held in a static field.
 */
package io.dalledor.android.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme

object ComposableSingletonsAnimatedContentWrapperKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    CircularProgressIndicator(
      modifier = Modifier.size(size = 40.dp),
      color = DalledorTheme.colors.primaryRegular,
      strokeWidth = 3.dp,
    )
  }
}
