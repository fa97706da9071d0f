/*
 * Holds one app palette of Compose colors as a flat data class, with slots grouped by role. The
 * four semantic families (primary, positive, negative, notice) each carry the same six steps from
 * surface to dark. They are followed by surface, action, neutral and on-surface colors, plus a few
 * component-specific ones. The companion factory builds an instance with every slot set to
 * Color.Unspecified. Because this is a data class, a caller can derive a filled palette from that
 * instance with copy, naming only the slots it sets, and two palettes are equal only when all
 * forty-five colors match.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.ui.graphics.Color

/**
 * Every property is a val of type Color, so an instance cannot change after construction, and a
 * different palette means constructing a new one or calling copy.
 */
@ComposeImmutable
data class DalledorColors(
    // Always static
    val alwaysBlack: Color,
    val alwaysWhite: Color,
    // Primary
    val primarySurface: Color,
    val primaryBackground: Color,
    val primaryForeground: Color,
    val primaryLight: Color,
    val primaryRegular: Color,
    val primaryDark: Color,
    // Positive/Profit
    val positiveSurface: Color,
    val positiveBackground: Color,
    val positiveForeground: Color,
    val positiveLight: Color,
    val positiveRegular: Color,
    val positiveDark: Color,
    // Negative/Loss
    val negativeSurface: Color,
    val negativeBackground: Color,
    val negativeForeground: Color,
    val negativeLight: Color,
    val negativeRegular: Color,
    val negativeDark: Color,
    // Notice
    val noticeSurface: Color,
    val noticeBackground: Color,
    val noticeForeground: Color,
    val noticeLight: Color,
    val noticeRegular: Color,
    val noticeDark: Color,
    // Surface
    val surface: Color,
    val nav: Color,
    val background: Color,
    val snackbar: Color,
    // Action
    val actionDefault: Color,
    val actionPressed: Color,
    val actionDisabled: Color,
    val actionOnDisabled: Color,
    // Neutral
    val neutralBackground: Color,
    val neutralDividers: Color,
    val neutralBorders: Color,
    val neutralTertiery: Color,
    val neutralSecondary: Color,
    // On Surface
    val onSurfaceRegular: Color,
    val onSurfaceSecondary: Color,
    // Specific
    val shimmerBase: Color,
    val shimmerHighlight: Color,
    val defaultRippleColor: Color,
    val elevated: Color,
) {
    companion object {
        /**
         * Returns a new instance on each call rather than a shared constant. Every slot holds
         * Color.Unspecified, the Compose sentinel whose isSpecified is false, so code reading a
         * slot can detect that it was never given a real color. For example,
         * unspecified().copy(background = Color.White) yields a palette where background is white
         * and the other forty-four slots still report unspecified.
         */
        fun unspecified(): DalledorColors = DalledorColors(
            alwaysBlack = Color.Unspecified,
            alwaysWhite = Color.Unspecified,
            primarySurface = Color.Unspecified,
            primaryBackground = Color.Unspecified,
            primaryForeground = Color.Unspecified,
            primaryLight = Color.Unspecified,
            primaryRegular = Color.Unspecified,
            primaryDark = Color.Unspecified,
            positiveSurface = Color.Unspecified,
            positiveBackground = Color.Unspecified,
            positiveForeground = Color.Unspecified,
            positiveLight = Color.Unspecified,
            positiveRegular = Color.Unspecified,
            positiveDark = Color.Unspecified,
            negativeSurface = Color.Unspecified,
            negativeBackground = Color.Unspecified,
            negativeForeground = Color.Unspecified,
            negativeLight = Color.Unspecified,
            negativeRegular = Color.Unspecified,
            negativeDark = Color.Unspecified,
            noticeSurface = Color.Unspecified,
            noticeBackground = Color.Unspecified,
            noticeForeground = Color.Unspecified,
            noticeLight = Color.Unspecified,
            noticeRegular = Color.Unspecified,
            noticeDark = Color.Unspecified,
            surface = Color.Unspecified,
            nav = Color.Unspecified,
            background = Color.Unspecified,
            snackbar = Color.Unspecified,
            actionDefault = Color.Unspecified,
            actionPressed = Color.Unspecified,
            actionDisabled = Color.Unspecified,
            actionOnDisabled = Color.Unspecified,
            neutralBackground = Color.Unspecified,
            neutralDividers = Color.Unspecified,
            neutralBorders = Color.Unspecified,
            neutralTertiery = Color.Unspecified,
            neutralSecondary = Color.Unspecified,
            onSurfaceRegular = Color.Unspecified,
            onSurfaceSecondary = Color.Unspecified,
            shimmerBase = Color.Unspecified,
            shimmerHighlight = Color.Unspecified,
            defaultRippleColor = Color.Unspecified,
            elevated = Color.Unspecified,
        )
    }
}
