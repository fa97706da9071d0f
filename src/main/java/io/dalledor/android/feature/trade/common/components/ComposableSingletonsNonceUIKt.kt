/*
 * Holds one composable lambda that renders NonceUI with a NonceUIItem built from an empty string
 * and an empty callback.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$NonceUIKt` {
    internal val lambda_1: @Composable () -> Unit = {
        NonceUI(Modifier, TradeFormCommonUIItems.NonceUIItem(""), { })
    }
}
