/*
 * Draws an outlined button by wrapping DalledorButton with transparent container and ripple
 * colours and adding a border through the modifier. The button type picks one rounded shape, and
 * both the border and DalledorButton use it. A single remembered MutableInteractionSource is
 * handed to DalledorButton, and its pressed state switches the border between two theme colours.
 * Text and icon colours come from isEnabled and from whether only an icon or loader is shown.
 */
package io.dalledor.android.core.compose.base.components.buttons.outline

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.DalledorButton
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun DalledorOutlineButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: IconHolder? = null,
    isIconLeading: Boolean = true,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    borderWidth: Dp = 1.dp,
    isLoaderShouldReplaceText: Boolean = false,
    buttonType: DalledorButtonType = DalledorButtonType.REGULAR,
    enabledTextColor: Color = DalledorTheme.colors.actionDefault,
) {
    // remember keeps one source across recompositions, so the pressed state collected from it is
    // not lost when the composable recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // The same source goes to DalledorButton below, so its presses drive this state, and the border
    // changes colour while the button is held.
    val isPressed by interactionSource.collectIsPressedAsState()
    // The when is an expression over the enum, so it must cover every DalledorButtonType, and a
    // new type will not compile until it gets a shape here.
    val corner = when (buttonType) {
        DalledorButtonType.REGULAR -> RoundedCornerShape(Corner.m)
        DalledorButtonType.SMALL -> RoundedCornerShape(Corner.s)
    }
    // When disabled, any caller-supplied enabledTextColor is ignored.
    val buttonTextColor = if (isEnabled) enabledTextColor else DalledorTheme.colors.actionDisabled
    // Example: text "" with an icon gives true, text "" with neither icon nor loader gives false,
    // and any non-empty text gives false.
    val hasOnlyIcon = text.isEmpty() && (isLoading || icon != null)
    // The disabled check comes first, so a disabled icon-only button gets actionDisabled rather
    // than actionDefault, while an icon next to text gets onSurfaceRegular.
    val contentColor = when {
        !isEnabled -> DalledorTheme.colors.actionDisabled
        hasOnlyIcon -> DalledorTheme.colors.actionDefault
        else -> DalledorTheme.colors.onSurfaceRegular
    }
    // The border uses the same shape that is passed to DalledorButton, so the outline follows its
    // rounded corners.
    val updatedModifier = modifier.border(
        BorderStroke(
            width = borderWidth,
            color = if (isPressed) {
                DalledorTheme.colors.neutralBorders
            } else {
                DalledorTheme.colors.neutralDividers
            },
        ),
        corner,
    )

    // Transparent container and ripple colours leave the border as the button's visible outline.
    DalledorButton(
        text = text,
        textColor = buttonTextColor,
        containerColor = Color.Transparent,
        iconColor = contentColor,
        onClick = onClick,
        modifier = updatedModifier,
        customShape = corner,
        isLoading = isLoading,
        isLoaderShouldReplaceText = isLoaderShouldReplaceText,
        isEnabled = isEnabled,
        iconHolder = icon,
        isIconLeading = isIconLeading,
        buttonType = buttonType,
        rippleColor = Color.Transparent,
        interactionSource = interactionSource,
    )
}

@Composable
@ComponentPreview
fun DalledorOutlineButtonPreview() {
    DalledorTheme {
    }
}
