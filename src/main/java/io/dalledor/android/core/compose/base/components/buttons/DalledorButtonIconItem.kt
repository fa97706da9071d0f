/*
 * Renders a button icon from an IconHolder, picking how by its kind; drawable and vector icons
 * become a Material Icon with no content description, sized and tinted by the arguments.
 */
package io.dalledor.android.core.compose.base.components.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import io.dalledor.android.core.compose.base.components.IconHolder

/**
 * A composable icon ignores size and color and draws itself as given.
 */
@Composable
fun DalledorButtonIconItem(icon: IconHolder, size: Dp, color: Color) {
    // Any other IconHolder kind falls into the empty else branch and draws nothing.
    when (icon) {
        is IconHolder.DrawableResIcon -> Icon(
            painter = painterResource(id = icon.icon),
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = color
        )
        is IconHolder.ImageVectorIcon -> Icon(
            imageVector = icon.icon,
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = color
        )
        is IconHolder.ComposableIcon -> icon.icon.invoke()
        else -> {}
    }
}
