/*
 * Keeps one composable lambda that renders SendTransactionChainImage with the plain Modifier, a
 * sample chain image URL and the symbol "ETH".
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$SendTransactionChainImageKt` {
  internal val `lambda-1`: @Composable () -> Unit = {
    SendTransactionChainImage(Modifier, "https://assets.example/images/chain/ethereum.png", "ETH")
  }
}
