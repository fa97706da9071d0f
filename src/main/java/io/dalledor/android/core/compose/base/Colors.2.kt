package io.dalledor.android.core.compose.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The default is built by DalledorColors.unspecified(), so a read outside a theme provider gets that
 * palette instead of failing. Being static, a change of the provided value recomposes the whole
 * subtree under the provider rather than only the readers.
 */
val LocalDalledorColors = staticCompositionLocalOf { DalledorColors.unspecified() }

/**
 * Light palette. Each semantic group (primary, positive, negative, notice) steps from the 100
 * shade for surface up to the 600 shade for dark, so a lower number sits behind a higher one.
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

// Resolves the color against the current theme; Purple and Cyan are fixed values.
@Composable
fun DalledorColor.dalledorThemedColor(): Color = when (this) {
    // Every DalledorColor entry must have a branch here for the expression-bodied when to compile,
    // so a new color needs both a DalledorColors property and a matching branch.
    DalledorColor.AlwaysBlack -> DalledorTheme.colors.alwaysBlack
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
    DalledorColor.Surface -> DalledorTheme.colors.surface
    DalledorColor.Nav -> DalledorTheme.colors.nav
    DalledorColor.Background -> DalledorTheme.colors.background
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
    DalledorColor.OnSurfaceRegular -> DalledorTheme.colors.onSurfaceRegular
    DalledorColor.OnSurfaceSecondary -> DalledorTheme.colors.onSurfaceSecondary
    DalledorColor.ShimmerBase -> DalledorTheme.colors.shimmerBase
    DalledorColor.ShimmerHighlight -> DalledorTheme.colors.shimmerHighlight
    DalledorColor.DefaultRippleColor -> DalledorTheme.colors.defaultRippleColor
    DalledorColor.Elevated -> DalledorTheme.colors.elevated
    // Purple and Cyan never read DalledorTheme.colors, so they look the same in light and dark
    // themes and stay outside any DalledorColors palette.
    DalledorColor.Purple -> Color(0xFF8E25A9)
    DalledorColor.Cyan -> Color(0xFF29BFEF)
}
