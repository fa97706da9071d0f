/*
 * Keeps one composable lambda in an object field that draws ShimmerChainItem across the full
 * width, with its height set to the largest intrinsic height of its content.
 */
package io.dalledor.android.feature.chains.common.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$ShimmerChainItemKt` {
    val `lambda-1`: @Composable () -> Unit = {
        ShimmerChainItem(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        )
    }
}
