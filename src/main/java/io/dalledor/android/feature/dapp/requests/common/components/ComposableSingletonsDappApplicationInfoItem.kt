/*
 * Provides one stored composable that shows DappApplicationInfoItem, filled with fixed sample
 * data, as the only child of a Row aligned to the start and the top.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Suppress("FunctionName")
internal object ComposableSingletonsDappApplicationInfoItemKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment =
        Alignment.Top) {
      // The icon and the chain share the same URL and placeholder symbol. showStyledAddress and
      // showLinkToAddress are true and isLoading is false, so the sample covers both address flags
      // in the loaded state.
      DappApplicationInfoItem(modifier = Modifier.padding(Gap.gap).fillMaxWidth().wrapContentHeight(),
          item = DAppActionUIItem.DappApplicationInfoUI(type = "Token", iconUrl =
          "https://cdn.example/tokenicons/ETH.png", iconPlaceholderSymbol = "ETH", chainUrl =
          "https://cdn.example/tokenicons/ETH.png", chainPlaceholderSymbol = "ETH", subtitle =
          "test.sample.eth", showStyledAddress = true, address =
          "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48", showLinkToAddress = true, isLoading = false))
    }
  }
}
