/*
 * Supplies a single static composable that draws the filled Material close icon, tinted
 * onSurfaceRegular and labelled with the localized close string for accessibility.
 */
package io.dalledor.android.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.DalledorTheme

object ComposableSingletonsSearchAppBarComponentKt {
  /**
   * stringResource and DalledorTheme.colors are read inside the lambda because they need a
   * composition, so locale and theme are resolved each time it composes.
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    val close: String = stringResource(R.string.close)

    val onSurfaceRegular: Color = DalledorTheme.colors.onSurfaceRegular

    val Close: ImageVector = Icons.Filled.Close

    Icon(
      imageVector = Close,
      contentDescription = close,
      tint = onSurfaceRegular,
    )
  }
}
