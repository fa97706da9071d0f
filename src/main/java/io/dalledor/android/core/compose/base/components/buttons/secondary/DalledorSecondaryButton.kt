package io.dalledor.android.core.compose.base.components.buttons.secondary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButton
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Secondary button.
 *
 * @param text - chars in button
 *
 * @param containerColor - color of button background. By default is `neutralBackground`
 *
 * @param onClick - button onClick callback
 *
 * @param modifier
 *
 * @param icon - an instance of a class that contains Drawable or ImageVector + contentDescription
 * that contains in button
 *
 * @param isIconLeading - if true icon places in the start of the button, else in the end
 *
 * Defined to `true` by default
 *
 * @param isEnabled - if false, button will not be clickable
 *
 * Defined to `true` by default
 *
 * @param isLoading - if true, loader will be shown
 *
 * Defined to `false` by default
 *
 * @param isLoaderShouldReplaceText - use it wisely
 * Defines should we show icon (or text, if icon was not passed) when loading or we should replace it with the loader.
 *
 * Defined to `false` by default
 * 
 * @param buttonType - type of the DalledorButton
 *
 * Defined to [DalledorButtonType.REGULAR] by default.
 *
 * @param containerColor - background/container color of the button by default is `neutralBackground`
 *
 * @param textColor - color of text in the button by default is `actionDefault` or `actionDisabled`
 * depending on `isEnabled` value
 * */
@Composable
fun DalledorSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
    buttonType: DalledorButtonType = DalledorButtonType.REGULAR,
    containerColor: Color = DalledorTheme.colors.neutralBackground,
    textColor: Color = if (isEnabled) DalledorTheme.colors.actionDefault else DalledorTheme.colors.actionDisabled,
) {
    // The loader-styled path applies only to a button with no text that is loading or has an icon;
    // any non-empty text, even a single space, takes the other path.
    val isShowingLoader = text.isEmpty() && (isLoading || icon != null)
    // Four cases from isEnabled and isShowingLoader. Only the disabled non-loader case falls to
    // the else branch, which uses actionDisabled.
    val loaderColor = when {
        isEnabled && isShowingLoader -> DalledorTheme.colors.actionDefault
        !isEnabled && isShowingLoader -> DalledorTheme.colors.neutralTertiery
        isEnabled && !isShowingLoader -> DalledorTheme.colors.onSurfaceRegular
        else -> DalledorTheme.colors.actionDisabled
    }
    // The loader background is always neutralBackground, even when containerColor is overridden,
    // so a custom container can differ from the loader backdrop.
    DalledorButton(
        text = text,
        containerColor = containerColor,
        textColor = textColor,
        onClick = onClick,
        modifier = modifier,
        iconHolder = icon,
        isIconLeading = isIconLeading,
        isEnabled = isEnabled,
        isLoading = isLoading,
        isLoaderShouldReplaceText = isLoaderShouldReplaceText,
        buttonType = buttonType,
        iconColor = loaderColor,
        loaderBackgroundColor = DalledorTheme.colors.neutralBackground
    )
}

/**
 * Preview shows only the default enabled, non-loading, icon-free state at full width.
 */
@ComponentPreview
@Composable
private fun DalledorSecondaryButtonPreview() {
    // DalledorTheme must wrap the button because its default colors read DalledorTheme.colors.
    DalledorTheme {
        DalledorSecondaryButton(
            text = "Dalledor",
            onClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
