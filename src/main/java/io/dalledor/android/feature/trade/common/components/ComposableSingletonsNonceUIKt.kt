package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Holds one Nonce sample.
 */
object `ComposableSingletons$NonceUIKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2140063508,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(2140063508, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$NonceUIKt.lambda-1.<anonymous> (NonceUI.kt:48)")
                // The empty nonce string shows the item with no value entered.
                NonceUI(Modifier, TradeFormCommonUIItems.NonceUIItem(""), { }, composer, 390)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
