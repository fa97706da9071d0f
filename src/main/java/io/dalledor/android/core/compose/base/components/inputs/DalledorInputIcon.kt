/*
 * Draws one input-field icon inside a 48 dp box whose padding decides where the icon sits, either
 * as a tinted, clickable 24 dp Material icon from a drawable resource or image vector, or by
 * calling a caller-supplied composable as it is.
 */
package io.dalledor.android.core.compose.base.components.inputs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.safeClick

@Composable
internal fun DalledorInputIcon(
    icon: IconHolder,
    paddingValues: PaddingValues,
    tint: Color = DalledorTheme.colors.onSurfaceRegular,
    onClick: (() -> Unit)? = null,
) {
    // The padding is applied inside the fixed 48 dp size, so it shrinks the area the icon is
    // aligned in; for example, 12 dp of bottom padding puts the icon's bottom edge 12 dp above the
    // box's bottom.
    Box(modifier = Modifier.size(48.dp).padding(paddingValues = paddingValues)) {
        // The click lambda calls onClick only when one was given, so with null the icon still gets
        // the click modifier but a click does nothing.
        val modifier = Modifier.size(24.dp).align(Alignment.BottomCenter).safeClick { onClick?.invoke() }

        when (icon) {
            is IconHolder.ComposableIcon -> {
                // The composable icon is called directly, so it gets none of this modifier, tint,
                // size, alignment or click handling; it only inherits the padded box.
                icon.icon.invoke()
            }

            is IconHolder.DrawableResIcon -> {
                Icon(
                    painter = painterResource(icon.icon),
                    contentDescription = null,
                    modifier = modifier,
                    tint = tint,
                )
            }

            is IconHolder.ImageVectorIcon -> {
                Icon(imageVector = icon.icon, contentDescription = null, modifier = modifier, tint = tint)
            }

            else -> Unit
        }
    }
}
