/*
 * Holds one stored composable lambda that draws an AnimatedGradientText with fixed sample text, 16
 * dp padding on every side and the theme's h1 typography.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme

object ComposableSingletonsAnimatedGradientTextKt {
    internal val lambda_1: @Composable () -> Unit = {
        AnimatedGradientText(
            modifier = Modifier.padding(all = 16.dp),
            text = "Creating new wallet",
            textStyle = DalledorTheme.typography.h1
        )
    }
}
