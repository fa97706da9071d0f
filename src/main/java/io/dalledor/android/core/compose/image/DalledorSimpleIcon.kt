/*
 * Draws an IconHolder by its subtype: drawable-resource and ImageVector icons go through the
 * matching Material3 Icon overload with no content description, while a ComposableIcon draws
 * itself.
 */
package io.dalledor.android.core.compose.image

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import io.dalledor.android.core.compose.base.components.IconHolder

@Composable
fun DalledorSimpleIcon(
    modifier: Modifier = Modifier,
    icon: IconHolder,
    tint: Color = Color.Unspecified,
) {
    // Any other IconHolder subtype falls to the empty else branch and draws nothing.
    when (icon) {
        is IconHolder.DrawableResIcon -> Icon(
            painter = painterResource(icon.icon),
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )

        is IconHolder.ImageVectorIcon -> Icon(
            imageVector = icon.icon,
            contentDescription = null,
            modifier = modifier,
            tint = tint,
        )

        is IconHolder.ComposableIcon -> {
            // This branch ignores both modifier and tint.
            icon.icon()
        }
        else -> {}
    }
}
