package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.trade.common.R
import io.dalledor.android.ui.components.items.DAppActionUIItem

/**
 * Holds one Gasback sample, built from a TextInfoUI with the GASBACK id.
 */
object `ComposableSingletons$GasbackUIKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -470544462,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(-470544462, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$GasbackUIKt.lambda-1.<anonymous> (GasbackUI.kt:37)")
                val item = TradeFormCommonUIItems.GasbackUIItem(DAppActionUIItem.TextInfoUI(DAppActionUIItem.TextInfoUI.Id.GASBACK, "Gasback", "hehe", true, true, R.drawable.ic_question, false), true)
                // TextInfoUI stability is shifted into the item's slot of the changed mask, so
                // whether this call can skip depends on that type.
                GasbackUI(Modifier, item, { }, composer, (DAppActionUIItem.TextInfoUI.`$stable` shl 3) or 0x186)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
