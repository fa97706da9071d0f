/*
 * Holds two composable lambdas that render RateInfoBottomSheetContent with no FeeComparisonUIItem
 * entries, an empty string and an empty callback.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.trade.common.models.FeeComparisonUIItem
import kotlin.collections.emptyList

object `ComposableSingletons$RateInfoBottomSheetContentKt` {
    internal val lambda_1: @Composable () -> Unit = {
        RateInfoBottomSheetContent(Modifier, emptyList<FeeComparisonUIItem>(), "", false, false, false, { })
    }
    /**
     * Differs from lambda_1 only in the second boolean argument, which is true here.
     */
    internal val lambda_2: @Composable () -> Unit = {
        RateInfoBottomSheetContent(Modifier, emptyList<FeeComparisonUIItem>(), "", false, true, false, { })
    }
}
