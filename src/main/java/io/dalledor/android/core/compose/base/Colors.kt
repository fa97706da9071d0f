/*
 * Defines fixed color constants, arranges them into a light and a dark DalledorColors palette, and
 * resolves each DalledorColor token to a Color from DalledorTheme.colors during composition. A raw
 * constant in Colors is assigned to a role by dalledorLightColors or dalledorDarkColors. The token
 * lookup then reads that role from whichever palette the theme supplies. Editing a raw constant
 * shifts every role that points at it in both palettes, while editing a role assignment touches
 * one theme only.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Every constant has alpha 0xFF except the two ripple colors, so the rest draw fully opaque.
 * Several names share one value: colorNeutral400 and colorGrey400 are both 0xFFCDCED3, and
 * colorGrey600 equals colorDarkGrey100. They are separate vals, so editing one leaves its twin
 * unchanged.
 */
object Colors {

    /**
     * Serves as alwaysBlack in both palettes, as onSurfaceRegular in light and as
     * onSurfaceSecondary in dark, so editing it changes text contrast in both themes.
     */
    val colorBlack = Color(0xFF16161A)
    /**
     * Off-white rather than Color.White; the dark palette uses it for alwaysWhite, actionDefault
     * and onSurfaceRegular, and the light palette uses it for elevated.
     */
    val colorSystemWhite = Color(0xFFECECED)

    /**
     * Steps 100 to 600 fill the light primary roles in order, primarySurface through primaryDark.
     */
    val colorBlue100 = Color(0xFFF2F7FF)
    val colorBlue200 = Color(0xFFE8F0FF)
    val colorBlue300 = Color(0xFFBCD1FC)
    val colorBlue400 = Color(0xFF4375F1)
    val colorBlue500 = Color(0xFF2962EF)
    val colorBlue600 = Color(0xFF2558D9)
    val colorBlue700 = Color(0xFF3C7AF6)

    val colorDarkBlue200 = Color(0xFF26365A)
    val colorDarkBlue300 = Color(0xFF264688)
    val colorDarkBlue400 = Color(0xFF2F63CA)
    val colorDarkBlue500 = Color(0xFF296DF5)
    val colorDarkBlue700 = Color(0xFF93B3F5)

    /**
     * Steps 100 to 600 fill the dark primary roles in order, so dark primary hues come from this
     * teal scale, not from the dark blue one.
     */
    val colorDarkTeal100 = Color(0xFF252C3D)
    val colorDarkTeal200 = Color(0xFF26365A)
    val colorDarkTeal300 = Color(0xFF2A5A8C)
    val colorDarkTeal400 = Color(0xFF0088CC)
    val colorDarkTeal500 = Color(0xFF00A3F5)
    val colorDarkTeal600 = Color(0xFF4CC3FF)

    /**
     * Steps 100 to 600 fill the light positive roles in order.
     */
    val colorGreen100 = Color(0xFFEDFCF2)
    val colorGreen200 = Color(0xFFDBF3E5)
    val colorGreen300 = Color(0xFFB7E8CB)
    val colorGreen400 = Color(0xFF1FC260)
    val colorGreen500 = Color(0xFF01A643)
    val colorGreen600 = Color(0xFF108F42)

    /**
     * Dark positive roles in the same order; here the higher steps get lighter, for example 600
     * (0xFF6DDE8F) is brighter than 500.
     */
    val colorDarkGreen100 = Color(0xFF29342F)
    val colorDarkGreen200 = Color(0xFF2D4435)
    val colorDarkGreen300 = Color(0xFF256F44)
    val colorDarkGreen400 = Color(0xFF31B566)
    val colorDarkGreen500 = Color(0xFF4FBF67)
    val colorDarkGreen600 = Color(0xFF6DDE8F)

    /**
     * Steps 100 to 600 fill the light negative roles in order.
     */
    val colorRed100 = Color(0xFFFCF2EF)
    val colorRed200 = Color(0xFFFFE6E6)
    val colorRed300 = Color(0xFFFFD0C9)
    val colorRed400 = Color(0xFFFF847B)
    val colorRed500 = Color(0xFFFF4A4A)
    val colorRed600 = Color(0xFFDB3A48)

    val colorDarkRed100 = Color(0xFF382328)
    val colorDarkRed200 = Color(0xFF4E272A)
    val colorDarkRed300 = Color(0xFF8A393B)
    val colorDarkRed400 = Color(0xFFE85555)
    val colorDarkRed500 = Color(0xFFFF5C5C)
    /**
     * Same value as colorRed400, so light negativeLight and dark negativeDark render identically.
     */
    val colorDarkRed600 = Color(0xFFFF847B)

    /**
     * Steps 100 to 600 fill the light notice roles in order.
     */
    val colorNotice100 = Color(0xFFFFF9F0)
    val colorNotice200 = Color(0xFFFFF1DE)
    val colorNotice300 = Color(0xFFFFE4C2)
    val colorNotice400 = Color(0xFFFEC375)
    val colorNotice500 = Color(0xFFFF9D1C)
    val colorNotice600 = Color(0xFFE58B0B)

    val colorDarkNotice100 = Color(0xFF352B1E)
    val colorDarkNotice200 = Color(0xFF4E371B)
    val colorDarkNotice300 = Color(0xFF8A5A1B)
    val colorDarkNotice400 = Color(0xFFD0821C)
    /**
     * Same value as colorNotice500, so noticeRegular is one color in both themes.
     */
    val colorDarkNotice500 = Color(0xFFFF9D1C)
    val colorDarkNotice600 = Color(0xFFFEB85B)

    /**
     * Feed the light action and neutral roles; step 300 is shared by actionOnDisabled and
     * neutralDividers, and step 500 by actionDisabled and neutralTertiery.
     */
    val colorNeutral100 = Color(0xFFF0F0F2)
    val colorNeutral200 = Color(0xFFF5F5F7)
    val colorNeutral300 = Color(0xFFE6E7E9)
    val colorNeutral400 = Color(0xFFCDCED3)
    val colorNeutral500 = Color(0xFF9C9FA8)
    val colorNeutral700 = Color(0xFF71727D)
    val colorNeutral800 = Color(0xFF44444E)

    /**
     * The suffix does not track lightness: colorGrey50 (0xFF4E5157) is darker than colorGrey100
     * (0xFFF7F7FB), so pick a step by its value. The light palette takes 100 and 400, and the dark
     * palette takes 50, 300, 450, 500 and 700.
     */
    val colorGrey50 = Color(0xFF4E5157)
    val colorGrey100 = Color(0xFFF7F7FB)
    val colorGrey150 = Color(0xFF28282C)
    val colorGrey200 = Color(0xFF3E3E42)
    val colorGrey300 = Color(0xFF4B4B4F)
    val colorGrey400 = Color(0xFFCDCED3)
    val colorGrey450 = Color(0xFF82848A)
    val colorGrey500 = Color(0xFFA3A6AA)
    val colorGrey600 = Color(0xFF252529)
    val colorGrey700 = Color(0xFF18191C)
    val colorGrey800 = Color(0xFF363639)

    /**
     * In the dark palette these back surface and nav (100), neutralBackground (200),
     * neutralDividers and snackbar (300), neutralBorders and elevated (400), neutralTertiery (500)
     * and neutralSecondary (700).
     */
    val colorDarkGrey100 = Color(0xFF252529)
    val colorDarkGrey200 = Color(0xFF363639)
    val colorDarkGrey300 = Color(0xFF3E3E42)
    val colorDarkGrey400 = Color(0xFF4B4B4F)
    val colorDarkGrey500 = Color(0xFF82848A)
    val colorDarkGrey700 = Color(0xFFA3A6AA)

    /**
     * Light shimmer pair; the dark palette builds its shimmer from colorGrey50 and colorGrey450
     * instead.
     */
    val colorShimmerLight = Color(0xFFECEDED)
    val colorShimmerHighlightLight = Color(0xFFF6F6F6)

    /**
     * Alpha 0x1F is 31 of 255, about 12 percent black, so the ripple tints what lies beneath
     * instead of covering it.
     */
    val colorRippleLight = Color(0x1F000000)
    /**
     * Alpha 0x33 is 51 of 255, 20 percent white, for the dark palette's ripple.
     */
    val colorRippleDark = Color(0x33FFFFFF)
}

/**
 * The default is built by DalledorColors.unspecified(), so a read outside a theme provider gets that
 * palette instead of failing. Being static, a change of the provided value recomposes the whole
 * subtree under the provider rather than only the readers.
 */
val LocalDalledorColors = staticCompositionLocalOf { DalledorColors.unspecified() }

/**
 * Surface, nav, alwaysWhite and onSurfaceSecondary use pure Color.White here. Each call constructs
 * a new DalledorColors from the shared constants above.
 */
fun dalledorLightColors() = DalledorColors(
    alwaysBlack = Colors.colorBlack,
    alwaysWhite = Color.White,
    primarySurface = Colors.colorBlue100,
    primaryBackground = Colors.colorBlue200,
    primaryForeground = Colors.colorBlue300,
    primaryLight = Colors.colorBlue400,
    primaryRegular = Colors.colorBlue500,
    primaryDark = Colors.colorBlue600,
    positiveSurface = Colors.colorGreen100,
    positiveBackground = Colors.colorGreen200,
    positiveForeground = Colors.colorGreen300,
    positiveLight = Colors.colorGreen400,
    positiveRegular = Colors.colorGreen500,
    positiveDark = Colors.colorGreen600,
    negativeSurface = Colors.colorRed100,
    negativeBackground = Colors.colorRed200,
    negativeForeground = Colors.colorRed300,
    negativeLight = Colors.colorRed400,
    negativeRegular = Colors.colorRed500,
    negativeDark = Colors.colorRed600,
    noticeSurface = Colors.colorNotice100,
    noticeBackground = Colors.colorNotice200,
    noticeForeground = Colors.colorNotice300,
    noticeLight = Colors.colorNotice400,
    noticeRegular = Colors.colorNotice500,
    noticeDark = Colors.colorNotice600,
    surface = Color.White,
    nav = Color.White,
    background = Colors.colorGrey100,
    snackbar = Colors.colorGrey400,
    actionDefault = Colors.colorBlack,
    actionPressed = Colors.colorNeutral800,
    actionDisabled = Colors.colorNeutral500,
    actionOnDisabled = Colors.colorNeutral300,
    neutralBackground = Colors.colorNeutral200,
    neutralDividers = Colors.colorNeutral300,
    neutralBorders = Colors.colorNeutral400,
    neutralTertiery = Colors.colorNeutral500,
    neutralSecondary = Colors.colorNeutral700,
    onSurfaceRegular = Colors.colorBlack,
    onSurfaceSecondary = Color.White,
    shimmerBase = Colors.colorShimmerLight,
    shimmerHighlight = Colors.colorShimmerHighlightLight,
    defaultRippleColor = Colors.colorRippleLight,
    elevated = Colors.colorSystemWhite,
)

/**
 * Dark palette with the same property set as the light one; a property added to DalledorColors must
 * be filled in both functions.
 */
fun dalledorDarkColors() = DalledorColors(
    alwaysBlack = Colors.colorBlack,
    alwaysWhite = Colors.colorSystemWhite,
    primarySurface = Colors.colorDarkTeal100,
    primaryBackground = Colors.colorDarkTeal200,
    primaryForeground = Colors.colorDarkTeal300,
    primaryLight = Colors.colorDarkTeal400,
    primaryRegular = Colors.colorDarkTeal500,
    primaryDark = Colors.colorDarkTeal600,
    positiveSurface = Colors.colorDarkGreen100,
    positiveBackground = Colors.colorDarkGreen200,
    positiveForeground = Colors.colorDarkGreen300,
    positiveLight = Colors.colorDarkGreen400,
    positiveRegular = Colors.colorDarkGreen500,
    positiveDark = Colors.colorDarkGreen600,
    negativeSurface = Colors.colorDarkRed100,
    negativeBackground = Colors.colorDarkRed200,
    negativeForeground = Colors.colorDarkRed300,
    negativeLight = Colors.colorDarkRed400,
    negativeRegular = Colors.colorDarkRed500,
    negativeDark = Colors.colorDarkRed600,
    noticeSurface = Colors.colorDarkNotice100,
    noticeBackground = Colors.colorDarkNotice200,
    noticeForeground = Colors.colorDarkNotice300,
    noticeLight = Colors.colorDarkNotice400,
    noticeRegular = Colors.colorDarkNotice500,
    noticeDark = Colors.colorDarkNotice600,
    surface = Colors.colorDarkGrey100,
    nav = Colors.colorDarkGrey100,
    background = Colors.colorGrey700,
    snackbar = Colors.colorDarkGrey300,
    actionDefault = Colors.colorSystemWhite,
    actionPressed = Color.White,
    actionDisabled = Colors.colorGrey300,
    actionOnDisabled = Colors.colorGrey500,
    neutralBackground = Colors.colorDarkGrey200,
    neutralDividers = Colors.colorDarkGrey300,
    neutralBorders = Colors.colorDarkGrey400,
    neutralTertiery = Colors.colorDarkGrey500,
    neutralSecondary = Colors.colorDarkGrey700,
    onSurfaceRegular = Colors.colorSystemWhite,
    onSurfaceSecondary = Colors.colorBlack,
    shimmerBase = Colors.colorGrey50,
    shimmerHighlight = Colors.colorGrey450,
    defaultRippleColor = Colors.colorRippleDark,
    elevated = Colors.colorDarkGrey400,
)

/**
 * This function and the extension below would both compile to a static dalledorThemedColor taking
 * a DalledorColor, so the JVM name is changed to keep the signatures apart. Kotlin callers still
 * write dalledorThemedColor(color).
 */
@Composable
@JvmName("themedColorOf")
fun dalledorThemedColor(color: DalledorColor): Color = color.dalledorThemedColor()

// Resolves the color against the current theme; Purple and Cyan are fixed values.
@Composable
fun DalledorColor.dalledorThemedColor(): Color = when (this) {
    // Every DalledorColor entry must have a branch here for the expression-bodied when to compile,
    // so a new color needs both a DalledorColors property and a matching branch.
    DalledorColor.AlwaysBlack -> DalledorTheme.colors.alwaysBlack
    // Resolves to Color.White in light but to off-white colorSystemWhite in dark, so it is not
    // fixed across themes.
    DalledorColor.AlwaysWhite -> DalledorTheme.colors.alwaysWhite
    DalledorColor.PrimarySurface -> DalledorTheme.colors.primarySurface
    DalledorColor.PrimaryBackground -> DalledorTheme.colors.primaryBackground
    DalledorColor.PrimaryForeground -> DalledorTheme.colors.primaryForeground
    DalledorColor.PrimaryLight -> DalledorTheme.colors.primaryLight
    DalledorColor.PrimaryRegular -> DalledorTheme.colors.primaryRegular
    DalledorColor.PrimaryDark -> DalledorTheme.colors.primaryDark
    DalledorColor.PositiveSurface -> DalledorTheme.colors.positiveSurface
    DalledorColor.PositiveBackground -> DalledorTheme.colors.positiveBackground
    DalledorColor.PositiveForeground -> DalledorTheme.colors.positiveForeground
    DalledorColor.PositiveLight -> DalledorTheme.colors.positiveLight
    DalledorColor.PositiveRegular -> DalledorTheme.colors.positiveRegular
    DalledorColor.PositiveDark -> DalledorTheme.colors.positiveDark
    DalledorColor.NegativeSurface -> DalledorTheme.colors.negativeSurface
    DalledorColor.NegativeBackground -> DalledorTheme.colors.negativeBackground
    DalledorColor.NegativeForeground -> DalledorTheme.colors.negativeForeground
    DalledorColor.NegativeLight -> DalledorTheme.colors.negativeLight
    DalledorColor.NegativeRegular -> DalledorTheme.colors.negativeRegular
    DalledorColor.NegativeDark -> DalledorTheme.colors.negativeDark
    DalledorColor.NoticeSurface -> DalledorTheme.colors.noticeSurface
    DalledorColor.NoticeBackground -> DalledorTheme.colors.noticeBackground
    DalledorColor.NoticeForeground -> DalledorTheme.colors.noticeForeground
    DalledorColor.NoticeLight -> DalledorTheme.colors.noticeLight
    DalledorColor.NoticeRegular -> DalledorTheme.colors.noticeRegular
    DalledorColor.NoticeDark -> DalledorTheme.colors.noticeDark
    // Surface and Nav resolve to the same color in each palette (white, then colorDarkGrey100) but
    // remain separate roles, so one can change alone.
    DalledorColor.Surface -> DalledorTheme.colors.surface
    DalledorColor.Nav -> DalledorTheme.colors.nav
    DalledorColor.Background -> DalledorTheme.colors.background
    // The dark palette gives Snackbar the same value as NeutralDividers (colorDarkGrey300).
    DalledorColor.Snackbar -> DalledorTheme.colors.snackbar
    DalledorColor.ActionDefault -> DalledorTheme.colors.actionDefault
    DalledorColor.ActionPressed -> DalledorTheme.colors.actionPressed
    DalledorColor.ActionDisabled -> DalledorTheme.colors.actionDisabled
    DalledorColor.ActionOnDisabled -> DalledorTheme.colors.actionOnDisabled
    DalledorColor.NeutralBackground -> DalledorTheme.colors.neutralBackground
    DalledorColor.NeutralDividers -> DalledorTheme.colors.neutralDividers
    DalledorColor.NeutralBorders -> DalledorTheme.colors.neutralBorders
    DalledorColor.NeutralTertiery -> DalledorTheme.colors.neutralTertiery
    DalledorColor.NeutralSecondary -> DalledorTheme.colors.neutralSecondary
    // Regular and Secondary sit at opposite ends in each theme: black and white in light,
    // off-white and black in dark.
    DalledorColor.OnSurfaceRegular -> DalledorTheme.colors.onSurfaceRegular
    DalledorColor.OnSurfaceSecondary -> DalledorTheme.colors.onSurfaceSecondary
    DalledorColor.ShimmerBase -> DalledorTheme.colors.shimmerBase
    DalledorColor.ShimmerHighlight -> DalledorTheme.colors.shimmerHighlight
    DalledorColor.DefaultRippleColor -> DalledorTheme.colors.defaultRippleColor
    // Darker than Surface in light (off-white under pure white) but lighter than Surface in dark
    // (colorDarkGrey400 over colorDarkGrey100).
    DalledorColor.Elevated -> DalledorTheme.colors.elevated
    // Purple and Cyan never read DalledorTheme.colors, so they look the same in light and dark
    // themes and stay outside any DalledorColors palette.
    DalledorColor.Purple -> Color(0xFF8E25A9)
    DalledorColor.Cyan -> Color(0xFF29BFEF)
}
