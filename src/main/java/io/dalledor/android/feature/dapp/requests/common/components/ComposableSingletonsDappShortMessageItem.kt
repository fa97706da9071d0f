/*
 * Provides one stored composable that renders DappShortMessageItem with a long sample message and
 * a click handler that does nothing.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Suppress("FunctionName")
internal object ComposableSingletonsDappShortMessageItemKt {
  /**
   * The message is passed with isShort false, isScrollable true, maxSizeDp at 320.dp and
   * needBorder false, which are the settings for a long, scrollable message.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    DappShortMessageItem(modifier = Modifier.padding(Gap.gap).fillMaxWidth(), item = DAppActionUIItem.DAppMessageUI(title =
        "Message", message =
        "MessageMessageMessageMessageMessageMessageMessage MessageMessageMessageMessageMessage",
        isShort = false, maxSizeDp = 320.dp, needBorder = false, isScrollable = true,
        icon = R.drawable.ic_sign), onClick = {  })
  }
}
