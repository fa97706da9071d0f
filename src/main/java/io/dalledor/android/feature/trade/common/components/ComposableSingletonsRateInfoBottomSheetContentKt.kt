package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.trade.common.models.FeeComparisonUIItem
import kotlin.collections.emptyList

/**
 * Two rate info sheet samples, both with an empty fee comparison list.
 */
object `ComposableSingletons$RateInfoBottomSheetContentKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        214034326,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(214034326, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$RateInfoBottomSheetContentKt.lambda-1.<anonymous> (RateInfoBottomSheetContent.kt:195)")
                // The list is empty and the flags are all false, which gives the sheet's base
                // state.
                RateInfoBottomSheetContent(Modifier, emptyList<FeeComparisonUIItem>(), "", false, false, false, { }, composer, 1797558)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -283763984,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(-283763984, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$RateInfoBottomSheetContentKt.lambda-2.<anonymous> (RateInfoBottomSheetContent.kt:211)")
                // Only the second flag differs from the first sample, so the two show that one
                // state side by side.
                RateInfoBottomSheetContent(Modifier, emptyList<FeeComparisonUIItem>(), "", false, true, false, { }, composer, 1797558)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
