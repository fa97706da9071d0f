/*
 * Stores fixed widget content as shared composable lambdas: a title header, and a full-width
 * column that holds a divider above the bottom info.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.common.Divider
import io.dalledor.android.feature.android.widgets.common.WidgetBottomInfo
import io.dalledor.android.feature.android.widgets.common.WidgetTopActions

internal object ComposableSingletonsMintsForYouWidgetKt {
  /**
   * Header row spanning the full width with a small top gap, titled by the mints_for_you string
   * resource.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    WidgetTopActions(
      modifier = GlanceModifier.fillMaxWidth().padding(top = Gap.s),
      titleRes = R.string.mints_for_you,
    )
  }

  internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
    Divider()
    WidgetBottomInfo()
  }

  /**
   * Reuses lambda-2 as the column body, so the divider and bottom info share this column's xs
   * vertical padding.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    Column(modifier = GlanceModifier.fillMaxWidth().padding(vertical = Gap.xs), content =
        ComposableSingletonsMintsForYouWidgetKt.`lambda-2`)
  }
}
