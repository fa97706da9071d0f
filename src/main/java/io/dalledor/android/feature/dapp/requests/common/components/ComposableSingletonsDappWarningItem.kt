/*
 * Provides one stored composable that renders DappWarningItem with padding and full width.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.items.WarningUIItem

@Suppress("FunctionName")
internal object ComposableSingletonsDappWarningItemKt {
  /**
   * The title and the description carry the same sample text, and the warning type is LowBlue.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    DappWarningItem(modifier = Modifier.padding(Gap.gap).fillMaxWidth(), item = WarningUIItem(title =
        "Unverified", description = "Unverified",
        type = WarningUIItem.Type.LowBlue))
  }
}
