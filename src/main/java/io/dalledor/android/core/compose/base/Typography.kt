package io.dalledor.android.core.compose.base

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A static local suits a value that rarely changes: replacing it recomposes the whole provided
 * subtree rather than tracking individual readers. DalledorTypography.default() is used only when no
 * provider sits above the reader.
 */
val LocalDalledorTypography = staticCompositionLocalOf { DalledorTypography.default() }

/**
 * Builds every text style from a single font family, so switching the family changes all styles
 * together. Every style keeps includeFontPadding = true, which adds the font's own top and bottom
 * padding, so rendered heights can exceed lineHeight.
 */
fun dalledorTypography(fontFamily: FontFamily) =
    DalledorTypography(
        h1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 40.sp,
            letterSpacing = (-0.02).sp,
            lineHeight = 44.sp,
        ),
        h2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 34.sp,
            letterSpacing = (-0.01).sp,
            lineHeight = 40.sp,
        ),
        h3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 28.sp,
            letterSpacing = (-0.01).sp,
            lineHeight = 36.sp,
        ),
        h4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 24.sp,
            letterSpacing = (0).sp,
            lineHeight = 32.sp,
        ),
        h5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 20.sp,
            letterSpacing = 0.01.sp,
            lineHeight = 24.sp,
        ),
        h6 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 20.sp,
            letterSpacing = 0.01.sp,
            lineHeight = 24.sp,
        ),
        subtitle1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 16.sp,
            letterSpacing = 0.03.sp,
            lineHeight = 24.sp,
        ),
        subtitle2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp,
        ),
        body1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 14.sp,
            lineHeight = 20.sp,
        ),
        body2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 14.sp,
            letterSpacing = 0.01.sp,
            lineHeight = 20.sp,
        ),
        caption1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 12.sp,
            letterSpacing = 0.02.sp,
            lineHeight = 14.sp,
        ),
        caption2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 15.sp,
            letterSpacing = 0.01.sp,
            lineHeight = 20.sp,
        ),
        overline1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 12.sp,
            letterSpacing = 0.02.sp,
            lineHeight = 16.sp,
        ),
        overline2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 11.sp,
            letterSpacing = 0.02.sp,
            lineHeight = 16.sp,
        ),
    )
