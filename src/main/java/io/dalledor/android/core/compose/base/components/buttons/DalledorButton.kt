/*
 * Draws a themed Material 3 button whose height, padding, corner shape, text style and icon size
 * come from its DalledorButtonType, with caller overrides for shape, ripple, border and colours.
 * The content is either a lone progress indicator, when loading should replace the text, or a
 * centred row of an optional loader, icon and text. Icon-only mode (empty text plus a loader or an
 * icon) switches to even padding, a different icon size and a centred row without gaps. Icons are
 * drawn through DalledorButtonIconItem, placed before or after the text by isIconLeading.
 */
package io.dalledor.android.core.compose.base.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder

/**
 * Theme-based defaults are read during composition, so they follow the current DalledorTheme. The
 * default interactionSource is remembered per call site, and a caller can pass its own to share or
 * observe press state.
 */
@Composable
fun DalledorButton(
    text: String,
    containerColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
    isEnabled: Boolean = true,
    iconHolder: IconHolder? = null,
    isIconLeading: Boolean = true,
    buttonType: DalledorButtonType = DalledorButtonType.REGULAR,
    iconColor: Color = DalledorTheme.colors.alwaysWhite,
    disabledContainerColor: Color = DalledorTheme.colors.actionDisabled,
    customShape: Shape? = null,
    horizontalPadding: Dp = Gap.gap,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    borderColor: Color? = null,
    rippleColor: Color? = null,
    loaderBackgroundColor: Color = Color.Transparent,
) {
    // A ripple colour given by the caller replaces the theme's for this button only.
    CompositionLocalProvider(
        LocalRippleConfiguration provides (rippleColor?.let { RippleConfiguration(color = it) } ?: LocalRippleConfiguration.current)
    ) {
    // This fixed height is applied after the caller's modifier, so it overrides any height set
    // there.
    val heightOfButton = when (buttonType) {
        DalledorButtonType.REGULAR -> 48.dp
        DalledorButtonType.SMALL -> 36.dp
    }
    val textRegularStyle = when (buttonType) {
        DalledorButtonType.REGULAR -> DalledorTheme.typography.buttonRegular
        DalledorButtonType.SMALL -> DalledorTheme.typography.buttonSmall
    }
    // No text, only an icon and/or a loader is shown
    val isIconOnly = text.isEmpty() && (isLoading || iconHolder != null)
    // Icon-only buttons get the same padding on every side, so the content stays square. For
    // example, REGULAR is 10 + 24 + 10 = 44.dp inside a 48.dp height, and SMALL is 6 + 24 + 6 =
    // 36.dp, which exactly fills its 36.dp height.
    val padding = when {
        isIconOnly -> PaddingValues(
            when (buttonType) {
                DalledorButtonType.REGULAR -> 10.dp
                DalledorButtonType.SMALL -> 6.dp
            }
        )
        else -> PaddingValues(
            horizontal = horizontalPadding,
            vertical = when (buttonType) {
                DalledorButtonType.REGULAR -> Gap.s
                DalledorButtonType.SMALL -> 6.dp
            }
        )
    }
    // A customShape always wins over the type-based corner radius.
    val shape = customShape ?: when (buttonType) {
        DalledorButtonType.REGULAR -> RoundedCornerShape(Corner.m)
        DalledorButtonType.SMALL -> RoundedCornerShape(Corner.s)
    }

    // The border is drawn only when borderColor is set, and it is then 1.dp wide. textColor is not
    // given to buttonColors, because Text sets its own colour.
    Button(
        onClick = onClick,
        modifier = modifier.height(heightOfButton),
        enabled = isEnabled,
        shape = shape,
        contentPadding = padding,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = disabledContainerColor
        ),
        interactionSource = interactionSource,
        border = borderColor?.let { BorderStroke(1.dp, it) },
    ) {
        // Only when both flags are true does the indicator, with a 3.dp stroke, stand alone,
        // hiding the icon and text. If isLoaderShouldReplaceText is true but isLoading is false,
        // the normal row is shown.
        if (isLoading && isLoaderShouldReplaceText) {
            CircularProgressIndicator(
                modifier = Modifier.size(size = 16.dp),
                color = iconColor,
                strokeWidth = 3.dp,
                backgroundColor = loaderBackgroundColor,
            )
        } else {
            val defaultIconSize = when {
                isIconOnly -> 24.dp
                else -> 20.dp
            }
            val predefinedSize = iconHolder?.size
            // A size from iconHolder always wins. Otherwise REGULAR uses 24.dp when icon-only and
            // 28.dp with text, while SMALL falls back to defaultIconSize, which is 24.dp or 20.dp.
            // So a labelled SMALL button gets a 20.dp icon and a labelled REGULAR one gets 28.dp.
            val iconSize = when {
                predefinedSize != null -> predefinedSize
                else -> when (buttonType) {
                    DalledorButtonType.REGULAR -> when {
                        isIconOnly -> 24.dp
                        else -> 28.dp
                    }
                    DalledorButtonType.SMALL -> defaultIconSize
                }
            }

            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = when {
                    // Gap.s spacing separates items only when text is present; icon-only content
                    // is simply centred.
                    isIconOnly.not() -> Arrangement.spacedBy(Gap.s)
                    else -> Arrangement.Center
                }
            ) {
                // This loader sits beside the icon and text, always first in the row, with a
                // thinner 2.dp stroke.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(size = 16.dp),
                        color = iconColor,
                        strokeWidth = 2.dp,
                        backgroundColor = loaderBackgroundColor,
                    )
                }

                // The icon is drawn exactly once, either here or after the text, depending on
                // isIconLeading.
                if (iconHolder != null && isIconLeading) {
                    DalledorButtonIconItem(iconHolder, iconSize, iconColor)
                }

                // Empty text adds no Text node, so no extra spacing is added for it.
                if (text.isNotEmpty()) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = text,
                        color = textColor,
                        style = textRegularStyle,
                        textAlign = TextAlign.Center
                    )
                }

                if (iconHolder != null && isIconLeading.not()) {
                    DalledorButtonIconItem(iconHolder, iconSize, iconColor)
                }
            }
        }
    }
}
}
