package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Holds one trade button sample.
 */
object `ComposableSingletons$TradeButtonUIKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1268155706,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(-1268155706, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$TradeButtonUIKt.lambda-1.<anonymous> (TradeButtonUI.kt:28)")
                // The two flags are true and then false, so one sample shows one combination of
                // button states.
                val item = TradeFormCommonUIItems.TradeButtonUIItem("Trade", true, false)
                TradeButtonUI(Modifier, item, { }, composer, 390)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
