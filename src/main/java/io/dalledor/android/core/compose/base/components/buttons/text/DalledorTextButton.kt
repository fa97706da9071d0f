package io.dalledor.android.core.compose.base.components.buttons.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButton
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Text button without a background.
 *
 * Renders a [DalledorButton] with these specifics:
 * - Has a transparent background and border
 *
 * @param text is the label that will appear within the button.
 * @param onClick is a lambda executed on button click.
 * @param modifier modifier for this button.
 * @param icon is an optional icon shown next to the [text].
 * @param isIconLeading defines whether the icon is placed before the text.
 * @param isEnabled is a boolean that indicates if the button should react to clicks.
 * @param isLoading is a boolean that indicates if the button should display the loading animation.
 * @param isLoaderShouldReplaceText boolean flag to determine text appearance while in loading state.
 * @param buttonType defines button type.
 * @param colorText is used to pick the color of the text. If null is provided, [DalledorTheme.colors.actionDefault]
 * is used when enabled and [DalledorTheme.colors.actionDisabled] otherwise.
 * @param colorIcon is the color of the icon. If null is provided, it is picked from the theme.
 *
 * */
@Composable
fun DalledorTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
    buttonType: DalledorButtonType = DalledorButtonType.REGULAR,
    colorText: Color? = null,
    colorIcon: Color? = null
) {
    // Fallback text color follows the enabled state only. A caller-supplied colorText is used as
    // given even when the button is disabled.
    val defaultColor = if (isEnabled) DalledorTheme.colors.actionDefault else DalledorTheme.colors.actionDisabled
    // The button counts as icon-only when the label is empty and something still shows in its
    // place: the loader or an icon. An empty label with no icon and no loading is not icon-only.
    val isIconOnly = text.isEmpty() && (isLoading || icon != null)

    // An explicit colorIcon always wins. Otherwise an enabled icon-only button tints its icon like
    // text, with actionDefault, while an icon beside a label uses onSurfaceRegular.
    val iconColor = colorIcon ?: when (isEnabled) {
        true -> {
            if (isIconOnly) DalledorTheme.colors.actionDefault else DalledorTheme.colors.onSurfaceRegular
        }
        false -> DalledorTheme.colors.actionDisabled
    }

    val textColor = colorText ?: defaultColor

    // Both background and border are transparent, so only the text, icon and loader are visible.
    // Any pressed or disabled look beyond these colors comes from DalledorButton.
    DalledorButton(
        text = text,
        containerColor = Color.Transparent,
        textColor = textColor,
        onClick = onClick,
        modifier = modifier,
        isLoading = isLoading,
        isLoaderShouldReplaceText = isLoaderShouldReplaceText,
        isEnabled = isEnabled,
        isIconLeading = isIconLeading,
        iconHolder = icon,
        buttonType = buttonType,
        iconColor = iconColor,
        borderColor = Color.Transparent
    )
}

/**
 * Preview only, with the default REGULAR type, enabled state and no icon.
 */
@ComponentPreview
@Composable
internal fun DalledorBoundlessButtonPreview() {
    DalledorTheme {
        DalledorTextButton(
            text = "Text button",
            onClick = {}
        )
    }
}
