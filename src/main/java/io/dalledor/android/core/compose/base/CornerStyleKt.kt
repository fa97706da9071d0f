/*
 * Turns a CornerStyle into a Compose Shape. The no-argument toShape takes the radius from the
 * style, using Corner.circle for Circle and Corner.none for None. It then passes that radius to
 * the two-argument form, which rounds only the named corners and sets the others to 0 dp.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun CornerStyle.toShape(): Shape {
    val radius = when (this) {
        is CornerStyle.All -> radius
        is CornerStyle.Bottom -> radius
        CornerStyle.Circle -> Corner.circle
        is CornerStyle.End -> radius
        CornerStyle.None -> Corner.none
        is CornerStyle.Start -> radius
        is CornerStyle.Top -> radius
    }

    return toShape(radius = radius)
}

/**
 * The given radius overrides the style's own radius, so Top(8.dp).toShape(16.dp) rounds both top
 * corners by 16 dp; None and Circle ignore radius.
 */
fun CornerStyle.toShape(radius: Dp): Shape {
    return when (this) {
        CornerStyle.None -> RoundedCornerShape(Corner.none)

        is CornerStyle.All -> RoundedCornerShape(radius)

        is CornerStyle.Bottom -> RoundedCornerShape(
            bottomStart = radius,
            bottomEnd = radius,
            topStart = 0.dp,
            topEnd = 0.dp
        )

        is CornerStyle.Top -> RoundedCornerShape(
            topStart = radius,
            topEnd = radius,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        )

        is CornerStyle.Start -> RoundedCornerShape(
            topStart = radius,
            bottomStart = radius,
            topEnd = 0.dp,
            bottomEnd = 0.dp
        )

        is CornerStyle.End -> RoundedCornerShape(
            topEnd = radius,
            bottomEnd = radius,
            topStart = 0.dp,
            bottomStart = 0.dp
        )

        // CircleShape rounds to half the shorter side, so Corner.circle has no effect here.
        CornerStyle.Circle -> CircleShape
    }
}
