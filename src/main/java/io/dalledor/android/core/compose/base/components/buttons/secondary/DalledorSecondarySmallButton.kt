package io.dalledor.android.core.compose.base.components.buttons.secondary

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType

/**
 * Small variant of DalledorSecondaryButton: same parameters and defaults except buttonType, which is
 * fixed to DalledorButtonType.SMALL and cannot be overridden. The textColor default is repeated
 * here, so it follows this function's isEnabled before being forwarded.
 */
@Composable
fun DalledorSecondarySmallButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
    containerColor: Color = DalledorTheme.colors.neutralBackground,
    textColor: Color = if (isEnabled) DalledorTheme.colors.actionDefault else DalledorTheme.colors.actionDisabled,
) =
    DalledorSecondaryButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        icon = icon,
        isIconLeading = isIconLeading,
        isEnabled = isEnabled,
        isLoading = isLoading,
        isLoaderShouldReplaceText = isLoaderShouldReplaceText,
        buttonType = DalledorButtonType.SMALL,
        containerColor = containerColor,
        textColor = textColor,
    )
