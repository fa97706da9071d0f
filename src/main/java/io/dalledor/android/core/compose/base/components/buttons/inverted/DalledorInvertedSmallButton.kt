/*
 * Provides the inverted button at small size by forwarding every argument unchanged to
 * DalledorInvertedButton and fixing the button type to SMALL.
 */
package io.dalledor.android.core.compose.base.components.buttons.inverted

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType

/**
 * There is no buttonType parameter, so callers cannot change the size. Colors and enabled-state
 * handling come entirely from DalledorInvertedButton.
 */
@Composable
fun DalledorInvertedSmallButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
) {
    // Named arguments here keep the mapping robust if the parameter order of DalledorInvertedButton
    // changes.
    DalledorInvertedButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        icon = icon,
        isIconLeading = isIconLeading,
        isEnabled = isEnabled,
        isLoading = isLoading,
        isLoaderShouldReplaceText = isLoaderShouldReplaceText,
        buttonType = DalledorButtonType.SMALL,
    )
}
