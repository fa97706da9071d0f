package io.dalledor.android.core.compose.base.components.buttons.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType

/**
 * Shortcut for [DalledorTextButton] that always uses [DalledorButtonType.SMALL].
 *
 * @param text is the label that will appear within the button.
 * @param onClick is a lambda executed on button click.
 * @param modifier modifier for this button.
 * @param icon is an optional icon shown next to the [text].
 * @param isIconLeading defines whether the icon is placed before the text.
 * @param isEnabled is a boolean that indicates if the button should react to clicks.
 * @param isLoading is a boolean that indicates if the button should display the loading animation.
 * @param isLoaderShouldReplaceText boolean flag to determine text appearance while in loading state.
 * @param colorText is the color of the text.
 *
 * */

@Composable
fun DalledorTextSmallButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
    colorText: Color? = null
) {
    // buttonType is fixed to SMALL and is not exposed. colorIcon is not forwarded either, so the
    // icon color always comes from DalledorTextButton's theme fallback: actionDefault when enabled
    // and icon-only, onSurfaceRegular when enabled with text, and actionDisabled when disabled.
    DalledorTextButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        icon = icon,
        isIconLeading = isIconLeading,
        isEnabled = isEnabled,
        isLoading = isLoading,
        isLoaderShouldReplaceText = isLoaderShouldReplaceText,
        buttonType = DalledorButtonType.SMALL,
        colorText = colorText
    )
}
