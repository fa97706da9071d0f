/*
 * Holds one composable lambda that renders GasbackUI with a GasbackUIItem wrapping a GASBACK
 * TextInfoUI that uses the question icon, plus an empty callback.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.trade.common.R
import io.dalledor.android.ui.components.items.DAppActionUIItem

object `ComposableSingletons$GasbackUIKt` {
    internal val lambda_1: @Composable () -> Unit = {
        val item = TradeFormCommonUIItems.GasbackUIItem(DAppActionUIItem.TextInfoUI(DAppActionUIItem.TextInfoUI.Id.GASBACK, "Gasback", "hehe", true, true, R.drawable.ic_question, false), true)
        GasbackUI(Modifier, item, { })
    }
}
