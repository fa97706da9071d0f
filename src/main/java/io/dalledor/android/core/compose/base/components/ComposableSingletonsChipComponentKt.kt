package io.dalledor.android.core.compose.base.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import io.dalledor.android.core.compose.base.DalledorTheme

object ComposableSingletonsChipComponentKt {
    /**
     * Icon, content and tint share primaryRegular, so the Email icon matches the title colour.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ChipComponent(
            title = "Chip",
            icon = IconHolder.ImageVectorIcon(imageVector = Icons.Filled.Email),
            backgroundColor = DalledorTheme.colors.primaryBackground,
            contentColor = DalledorTheme.colors.primaryRegular,
            iconTint = DalledorTheme.colors.primaryRegular
        )
    }
}
