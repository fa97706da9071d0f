/*
 * Adds a 1 dp border, clipped to the given shape, painted with a linear gradient from the theme's
 * always-white color to its neutral background color, both at 20% alpha.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.borderClipped

@Composable
fun Modifier.borderDappGradient(shape: Shape): Modifier {
    return borderClipped(
        width = 1.dp,
        brush = Brush.linearGradient(
            colors = listOf(
                DalledorTheme.colors.alwaysWhite.copy(alpha = 0.2f),
                DalledorTheme.colors.neutralBackground.copy(alpha = 0.2f),
            ),
        ),
        shape = shape,
    )
}
