/*
 * Keeps one composable lambda that renders SendTransactionBridgeProviderData with the plain
 * Modifier and a fixed BridgeProviderData built from an image URL, the text "BridgeProviderData",
 * "2" and an empty string.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData

internal object `ComposableSingletons$SendTransactionBridgeProviderDataKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionBridgeProviderData(Modifier, BridgeProviderData("https://assets.example/images/chain/ethereum.png", "BridgeProviderData", "2", ""))
  }
}
