/*
 * Renders a chip with a check icon whose text, icon and background colors switch between success
 * and neutral theme colors, animating each change over 300 ms. The text and icon share one
 * animated color, while the background animates on its own.
 */
package io.dalledor.android.feature.password.creation.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.ChipComponent
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.feature.password.creation.R

private const val ANIMATION_DURATION = 300

@Composable
fun ValidationChipItem(
    modifier: Modifier,
    text: String,
    showSuccess: Boolean,
) {
    // rememberUpdatedState holds the theme color chosen for the current showSuccess value, so the
    // animation below always targets the latest choice.
    val textColor =
        if (showSuccess) {
            DalledorTheme.colors.positiveRegular
        } else {
            DalledorTheme.colors.neutralTertiery
        }.let { rememberUpdatedState(it) }

    val backgroundColor =
        if (showSuccess) {
            DalledorTheme.colors.positiveSurface
        } else {
            DalledorTheme.colors.neutralBackground
        }.let { rememberUpdatedState(it) }

    // When showSuccess flips, this tweens from the color now shown to the new target instead of
    // jumping straight to it.
    val textColorAnimated by animateColorAsState(
        targetValue = textColor.value,
        animationSpec = tween(ANIMATION_DURATION)
    )

    val backgroundColorAnimated by animateColorAsState(
        targetValue = backgroundColor.value,
        animationSpec = tween(ANIMATION_DURATION)
    )

    // The icon tint reuses the animated text color, so the icon and the text fade together.
    ChipComponent(
        modifier = modifier,
        icon = IconHolder.DrawableResIcon(R.drawable.ic_check),
        text = text,
        backgroundTintColor = backgroundColorAnimated,
        textTintColor = textColorAnimated,
        iconTintColor = textColorAnimated
    )
}
