/*
 * Supplies the design system's corner shapes in two ways. The fixed sizes take their radii from
 * Corner. The functions wrap a caller-given radius in a CornerStyle subtype and turn it into a
 * Shape through toShape.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object DalledorShape {

    /**
     * The getter runs on every read, so each access builds a new RoundedCornerShape instead of
     * reusing a cached one. The same holds for every size property below.
     */
    val xxxs: RoundedCornerShape
        get() = RoundedCornerShape(Corner.xxxs)

    val xxs: RoundedCornerShape
        get() = RoundedCornerShape(Corner.xxs)

    val middleXs: RoundedCornerShape
        get() = RoundedCornerShape(Corner.middleXs)

    val xs: RoundedCornerShape
        get() = RoundedCornerShape(Corner.xs)

    val s: RoundedCornerShape
        get() = RoundedCornerShape(Corner.s)

    val m: RoundedCornerShape
        get() = RoundedCornerShape(Corner.m)

    val l: RoundedCornerShape
        get() = RoundedCornerShape(Corner.l)

    val xl: RoundedCornerShape
        get() = RoundedCornerShape(Corner.xl)

    /**
     * CircleShape is itself a RoundedCornerShape with 50 percent corners, which is why it fits the
     * declared type.
     */
    val circle: RoundedCornerShape
        get() = CircleShape

    /**
     * The five functions differ only in which CornerStyle subtype wraps size. Callers receive the
     * general Shape type, not RoundedCornerShape.
     */
    fun top(size: Dp): Shape {
        return CornerStyle.Top(size).toShape()
    }

    fun bottom(size: Dp): Shape {
        return CornerStyle.Bottom(size).toShape()
    }

    fun start(size: Dp): Shape {
        return CornerStyle.Start(size).toShape()
    }

    fun end(size: Dp): Shape {
        return CornerStyle.End(size).toShape()
    }

    fun all(size: Dp): Shape {
        return CornerStyle.All(size).toShape()
    }
}
