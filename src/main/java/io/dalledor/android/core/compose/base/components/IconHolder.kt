/*
 * Models an icon drawn from a drawable resource, a composable lambda or an ImageVector, with an
 * optional size.
 */
package io.dalledor.android.core.compose.base.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

sealed class IconHolder(open val size: Dp? = null) {
    data class DrawableResIcon(@DrawableRes val icon: Int, override val size: Dp? = null) :
        IconHolder(size)

    /**
     * ComposableIcon has no size of its own and always passes null to the base.
     */
    data class ComposableIcon(val icon: @Composable () -> Unit) : IconHolder()
    data class ImageVectorIcon(val icon: ImageVector, override val size: Dp? = null) :
        IconHolder(size)
}
