package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.models.WalletUI

/**
 * The wallet has an empty id, an empty name and no sections, so the item shows its empty-data
 * layout.
 */
internal object ComposableSingletonsMnemonicWalletItemKt {
  /**
   * The trailing {} is the item's callback, left as a no-op.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
    MnemonicWalletItem(
        Modifier.fillMaxWidth().wrapContentHeight(),
        WalletUI.MnemonicWalletUI(walletContainerId = "", name = "", sections = emptyList())
    ) {}
  }
}
