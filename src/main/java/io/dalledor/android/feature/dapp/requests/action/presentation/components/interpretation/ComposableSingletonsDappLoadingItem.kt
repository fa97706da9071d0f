/*
 * Keeps a single composable lambda that shows DappLoadingItem at full width with the shared
 * Gap.gap padding. It passes no data and no callbacks, only a modifier.
 */
@file:Suppress("FunctionName", "PropertyName", "UNCHECKED_CAST")

package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap

// Sample content rendered through DappLoadingItem.
object `ComposableSingletons$DappLoadingItemKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 502410994,
        tracked = false,
        block = @Composable {
            // fillMaxWidth comes before padding, so the padding sits inside the full-width bounds
            // and does not narrow them from outside.
            DappLoadingItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Gap.gap)
            )
        }
    ) as @Composable () -> Unit
}
