/*
 * Holds one composable lambda that draws DappShimmerSection with only a modifier argument. The
 * lambda is created once and reused through lambda_1, and it holds no state.
 */
@file:Suppress("FunctionName", "PropertyName", "UNCHECKED_CAST")

package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap

// Sample content rendered through DappShimmerSection.
object `ComposableSingletons$DappShimmerSectionKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -526246822,
        tracked = false,
        block = @Composable {
            // The modifier order is fillMaxWidth, then wrapContentHeight, then padding. Because
            // padding comes last, the Gap.gap inset is applied inside the full-width box rather
            // than outside it.
            DappShimmerSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(Gap.gap)
            )
        }
    ) as @Composable () -> Unit
}
