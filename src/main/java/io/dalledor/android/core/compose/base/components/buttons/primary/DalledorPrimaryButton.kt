/*
 * Wraps DalledorButton as the primary style: theme colors fill the defaults, the disabled state
 * swaps in a theme text color, and the icon color follows the text unless set. A preview composes
 * one default button inside the theme.
 */
package io.dalledor.android.core.compose.base.components.buttons.primary

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButton
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Regular primary button.
 * Can be enabled/disabled with [isEnabled]; when disabled the text uses the disabled color.
 *
 * Can show icon [icon] before or after the text [isIconLeading]
 */
@Composable
fun DalledorPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
    horizontalPadding: Dp = Gap.gap,
    buttonType: DalledorButtonType = DalledorButtonType.REGULAR,
    containerColor: Color = DalledorTheme.colors.actionDefault,
    textColor: Color = DalledorTheme.colors.onSurfaceSecondary,
    iconColor: Color? = null
) {
    // A disabled button ignores the caller's textColor: with isEnabled false and any custom color,
    // the theme's actionOnDisabled is used instead.
    val textColorOrDisabled = if (isEnabled) textColor else DalledorTheme.colors.actionOnDisabled
    // The resolved color also serves as the icon color when iconColor is null, so icon and text
    // switch to the disabled color together; the disabled container color always comes from the
    // theme, not from containerColor.
    DalledorButton(
        text = text,
        containerColor = containerColor,
        textColor = textColorOrDisabled,
        iconHolder = icon,
        isIconLeading = isIconLeading,
        isEnabled = isEnabled,
        isLoading = isLoading,
        isLoaderShouldReplaceText = isLoaderShouldReplaceText,
        buttonType = buttonType,
        onClick = onClick,
        modifier = modifier,
        iconColor = iconColor ?: textColorOrDisabled,
        disabledContainerColor = DalledorTheme.colors.actionDisabled,
        horizontalPadding = horizontalPadding
    )
}

@ComponentPreview
@Composable
fun DalledorPrimaryButtonPreview() {
    // Theme colors are read as default parameter values, so the button must be composed inside
    // DalledorTheme.
    DalledorTheme {
        // Only the three required arguments are given, so this shows the regular type, enabled,
        // not loading, with no icon.
        DalledorPrimaryButton(
            text = "Sample",
            onClick = { },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
