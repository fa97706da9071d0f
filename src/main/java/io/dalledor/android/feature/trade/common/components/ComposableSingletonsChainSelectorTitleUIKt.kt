package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Holds a single composable lambda for the chain selector title sample.
 */
object `ComposableSingletons$ChainSelectorTitleUIKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        252518198,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(252518198, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$ChainSelectorTitleUIKt.lambda-1.<anonymous> (ChainSelectorTitleUI.kt:137)")
                val item = TradeFormCommonUIItems.ChainSelectorTitleUIItem("Send", "Solana", "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRTOOhDi1KrwwS7G_H1yvSkMoiPhO3anGP8_w&s")
                // AvatarUI stability is shifted into the item's slot of the changed mask, so
                // skipping depends on whether that type is stable.
                ChainSelectorTitleUI(Modifier, item, { }, { }, { }, composer, (AvatarUI.`$stable` shl 3) or 0x6d86)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
