/*
 * Renders a button with a fixed white background and dark content by passing preset colors to
 * DalledorButton, and previews its regular and small variants on a black column. The enabled flag
 * chooses a single color that serves as both text color and loader color, so the two dim together
 * when the button is disabled. The small variant in the sibling file calls this function and
 * changes only the button type.
 */
package io.dalledor.android.core.compose.base.components.buttons.inverted

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.R
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButton
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Takes the same options as DalledorButton except the colors, which are fixed here; buttonType
 * defaults to REGULAR.
 */
@Composable
fun DalledorInvertedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
    buttonType: DalledorButtonType = DalledorButtonType.REGULAR,
) {
    // This color is computed once per composition and passed twice, as content color and as loader
    // color. With isEnabled = false both become actionDisabled, while both background arguments
    // stay alwaysWhite.
    val textColor = if (isEnabled) DalledorTheme.colors.alwaysBlack else DalledorTheme.colors.actionDisabled

    // Arguments in declaration order: text, background, content color, onClick, modifier,
    // loading flags, enabled, icon, icon position, type, loader color, second background color.
    DalledorButton(
        text,
        DalledorTheme.colors.alwaysWhite,
        textColor,
        onClick,
        modifier,
        isLoading,
        isLoaderShouldReplaceText,
        isEnabled,
        icon,
        isIconLeading,
        buttonType,
        textColor,
        DalledorTheme.colors.alwaysWhite,
    )
}

/**
 * Shows both sizes in the same order: plain, with icon, disabled with icon, icon placed after the
 * text, loading, and loading with the text replaced.
 */
@Composable
@ComponentPreview
fun DalledorInvertedButtonPreview() {
    DalledorTheme {
        // The black backdrop keeps the white buttons visible, and spacedBy puts 8 dp between
        // neighbouring variants.
        Column(
            modifier = Modifier.background(DalledorTheme.colors.alwaysBlack),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            DalledorInvertedButton(
                text = "Button",
                onClick = {},
            )
            DalledorInvertedButton(
                text = "Button",
                icon = IconHolder.DrawableResIcon(R.drawable.ic_receive),
                onClick = {},
            )
            // This is the only regular-size case that exercises the disabled color branch chosen
            // in DalledorInvertedButton.
            DalledorInvertedButton(
                text = "Button",
                icon = IconHolder.DrawableResIcon(R.drawable.ic_receive),
                onClick = {},
                isEnabled = false,
            )
            // This is the only regular-size case with isIconLeading set to false.
            DalledorInvertedButton(
                text = "Button",
                icon = IconHolder.DrawableResIcon(R.drawable.ic_receive),
                onClick = {},
                isIconLeading = false,
            )
            // Loading is on here but isLoaderShouldReplaceText keeps its default of false, to
            // contrast with the next case, which sets it to true.
            DalledorInvertedButton(
                text = "Button",
                onClick = {},
                isLoading = true,
            )
            DalledorInvertedButton(
                text = "Button",
                onClick = {},
                isLoading = true,
                isLoaderShouldReplaceText = true,
            )
            // The six small cases repeat the regular ones through DalledorInvertedSmallButton,
            // which differs only in passing DalledorButtonType.SMALL.
            DalledorInvertedSmallButton(
                text = "Button",
                onClick = {},
            )
            DalledorInvertedSmallButton(
                text = "Button",
                icon = IconHolder.DrawableResIcon(R.drawable.ic_receive),
                onClick = {},
            )
            DalledorInvertedSmallButton(
                text = "Button",
                icon = IconHolder.DrawableResIcon(R.drawable.ic_receive),
                onClick = {},
                isEnabled = false,
            )
            DalledorInvertedSmallButton(
                text = "Button",
                icon = IconHolder.DrawableResIcon(R.drawable.ic_receive),
                onClick = {},
                isIconLeading = false,
            )
            DalledorInvertedSmallButton(
                text = "Button",
                onClick = {},
                isLoading = true,
            )
            DalledorInvertedSmallButton(
                text = "Button",
                onClick = {},
                isLoading = true,
                isLoaderShouldReplaceText = true,
            )
        }
    }
}
