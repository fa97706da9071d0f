/*
 * Builds RoundedCornerShape values that round every corner, only the top pair, or only the bottom
 * pair by one radius.
 */
package io.dalledor.android.core.compose.base.modifier

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Deprecated(message = "Replace with @DalledorShape")
object RoundedCornerType {

    @Composable
    fun all(radius: Dp) = RoundedCornerShape(radius)

    @Composable
    fun top(radius: Dp) = RoundedCornerShape(
        topStart = radius,
        topEnd = radius,
    )

    @Composable
    fun bottom(radius: Dp) = RoundedCornerShape(
        bottomStart = radius,
        bottomEnd = radius,
    )

    /**
     * Zero radius gives square corners.
     */
    @Composable
    fun none() = RoundedCornerShape(0.dp)
}
