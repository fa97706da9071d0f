/*
 * Holds two fixed composable lambdas as static fields that callers can reuse without rebuilding
 * them. The first draws a 24dp check icon, padded on the start and top by Gap.xxs and tinted with
 * the theme's onSurfaceRegular colour. The second renders a full-width AccountSummaryShortItem
 * built from a hard-coded AccountSummaryUIItem with one balance pair.
 */
package io.dalledor.android.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.items.AccountSummaryUIItem

object ComposableSingletonsAccountSummaryItemKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    val ic_done_solid_check = painterResource(id = R.drawable.ic_done_solid_check)

    val onSurfaceRegular: Color = DalledorTheme.colors.onSurfaceRegular

    Icon(
      modifier = Modifier
        .padding(
          start = Gap.xxs,
          top = Gap.xxs
        )
        .size(24.dp),
      painter = ic_done_solid_check,
      contentDescription = null,
      tint = onSurfaceRegular,
    )
  }

  /**
   * The painter, strings and colours here are all literals or theme lookups, so the rendered item
   * never depends on real account state.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    // Preview item with a single chain balance
    AccountSummaryShortItem(
      Modifier
        .fillMaxWidth()
        .padding(Gap.xs),
      AccountSummaryUIItem(
        "0x1234567890abcdef1234567890abcdef12345678",
        "Ethereum",
        listOf(
          Pair("0.00 ETH", DalledorColor.NeutralTertiery)
        ),
        null,
        null,
        false,
        true,
        null
      ),
      false,
      false
    )
  }
}
