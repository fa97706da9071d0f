/*
 * Holds one stored composable lambda that draws a ChipComponent labelled "Chip" with the filled
 * Email vector icon.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import io.dalledor.android.core.compose.base.DalledorTheme

object ComposableSingletonsChipComponentKt {
    /**
     * The text and the icon take the same primary regular tint, set on the theme's primary
     * background tint.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ChipComponent(
            text = "Chip",
            icon = IconHolder.ImageVectorIcon(icon = Icons.Filled.Email),
            backgroundTintColor = DalledorTheme.colors.primaryBackground,
            textTintColor = DalledorTheme.colors.primaryRegular,
            iconTintColor = DalledorTheme.colors.primaryRegular
        )
    }
}
