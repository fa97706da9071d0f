/*
 * Holds one composable lambda that renders TradeButtonUI with a TradeButtonUIItem labelled "Trade"
 * and an empty callback.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$TradeButtonUIKt` {
    internal val lambda_1: @Composable () -> Unit = {
        val item = TradeFormCommonUIItems.TradeButtonUIItem("Trade", true, false)
        TradeButtonUI(Modifier, item, { })
    }
}
