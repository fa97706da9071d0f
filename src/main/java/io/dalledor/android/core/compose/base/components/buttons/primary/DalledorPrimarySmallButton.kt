package io.dalledor.android.core.compose.base.components.buttons.primary

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType

/**
 * Small primary button.
 * Can be enabled/disabled with [isEnabled].
 *
 * Can show icon [icon] before or after the text [isIconLeading]
 */
@Composable
fun DalledorPrimarySmallButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
    containerColor: Color = DalledorTheme.colors.actionDefault,
    textColor: Color = DalledorTheme.colors.onSurfaceSecondary,
) {
    // The first eight arguments are positional and must match DalledorPrimaryButton's parameter
    // order; reordering either signature silently shifts values between same-typed Boolean
    // parameters. horizontalPadding and iconColor are not passed, so the regular defaults apply.
    // The icon follows the text or disabled color.
    DalledorPrimaryButton(
        text,
        onClick,
        modifier,
        icon,
        isIconLeading,
        isEnabled,
        isLoading,
        isLoaderShouldReplaceText,
        buttonType = DalledorButtonType.SMALL,
        containerColor = containerColor,
        textColor = textColor,
    )
}
