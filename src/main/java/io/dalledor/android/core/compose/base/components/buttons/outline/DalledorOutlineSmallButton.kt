/*
 * Offers a small variant of the outline button by delegating to DalledorOutlineButton with a fixed
 * type. It has no state or logic of its own, so the border, pressed-state colour and enabled or
 * icon-only colour rules all come from DalledorOutlineButton. Callers cannot pick the type,
 * because the parameter is left out of the signature.
 */
package io.dalledor.android.core.compose.base.components.buttons.outline

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType

/**
 * This only fixes buttonType to SMALL, which gives the Corner.s shape. Every other argument is
 * passed through unchanged.
 */
@Composable
fun DalledorOutlineSmallButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    borderWidth: Dp = 1.dp,
    isLoaderShouldReplaceText: Boolean = false,
    enabledTextColor: Color = DalledorTheme.colors.actionDefault,
) {
    // Named arguments keep each value bound to its matching parameter even if
    // DalledorOutlineButton's parameter order changes, and the modifier gets its border there.
    DalledorOutlineButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        icon = icon,
        isIconLeading = isIconLeading,
        isEnabled = isEnabled,
        isLoading = isLoading,
        borderWidth = borderWidth,
        isLoaderShouldReplaceText = isLoaderShouldReplaceText,
        buttonType = DalledorButtonType.SMALL,
        enabledTextColor = enabledTextColor,
    )
}
