/*
 * Holds one composable lambda that renders ChainSelectorTitleUI with a fixed title item and three
 * empty callbacks, so no interaction changes anything.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$ChainSelectorTitleUIKt` {
    internal val lambda_1: @Composable () -> Unit = {
        val item = TradeFormCommonUIItems.ChainSelectorTitleUIItem("Send", "Solana", "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRTOOhDi1KrwwS7G_H1yvSkMoiPhO3anGP8_w&s")
        ChainSelectorTitleUI(Modifier, item, { }, { }, { })
    }
}
