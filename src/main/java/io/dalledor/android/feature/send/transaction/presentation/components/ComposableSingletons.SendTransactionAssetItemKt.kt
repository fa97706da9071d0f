/*
 * Provides one fixed composable lambda that renders SendTransactionAssetItem from a sample asset
 * element.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.runtime.Composable
import io.dalledor.android.feature.send.transaction.presentation.models.SendTransactionUIElement

internal object `ComposableSingletons$SendTransactionAssetItemKt` {
  /**
   * Both image arguments get the same URL, the symbol and placeholderSymbol are both "ETH" and the
   * boolean flag is false, so every call draws the same item.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionAssetItem(
        sendTransactionUIElement = SendTransactionUIElement(
            "https://assets.example/images/ethereum.png",
            "https://assets.example/images/ethereum.png",
            "ETH",
            false,
            placeholderSymbol = "ETH",
        ),
    )
  }
}
