/*
 * Provides one stored composable that renders DappHeaderSectionItem over the theme's primary
 * background. The header is built from a fixed list of sample items, and both click handlers are
 * empty.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Suppress("FunctionName")
internal object ComposableSingletonsDappHeaderSectionItemKt {
  /**
   * The items are listed in the order title, dapp URL, then sender. The sender has a null
   * avatarUrl, and the title has showWarning and isLoading both set to false.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    DappHeaderSectionItem(modifier = Modifier.background(color =
        DalledorTheme.colors.primaryBackground).padding(Gap.gap).fillMaxWidth(), headerSectionUI =
        DAppActionUIItem.HeaderSectionUI(items = listOf(DAppActionUIItem.DappActionTypeTitleUI(title = "Trade", showWarning = false, isLoading = false),
        DAppActionUIItem.DappUrlUI(url = "app.example"),
        DAppActionUIItem.DappSenderUI(address = "0x1234567890abcdef1234567890abcdef12345678", name =
        "test.sample.eth", avatarUrl = null))), warningTitleClick = {  }, dappDomainClick = {  })
  }
}
