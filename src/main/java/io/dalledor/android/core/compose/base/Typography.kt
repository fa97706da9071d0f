/*
 * Defines the design system's text scale and how it reaches composables. dalledorTypography turns
 * one font family into a DalledorTypography with fourteen styles, which differ only in weight,
 * size, letter spacing and line height. LocalDalledorTypography carries such a value down the
 * composition. DalledorTheme.typography reads whatever the nearest provider supplies, or the
 * default when none exists.
 */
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
 * Every style takes the same fontFamily, so passing a different family changes the font of the
 * whole scale while sizes stay fixed. All styles set includeFontPadding to true, which on Android
 * keeps the font's extra top and bottom padding around each line. Line height is fixed per style,
 * not scaled from fontSize: hero gets 44sp for 40sp text, or 4sp of leading, while bodyRegular
 * gets 24sp for 16sp, or 8sp. Letter spacing is given in sp, so hero's -0.02sp is an absolute
 * offset that does not grow with size. smallAccent sets no letterSpacing and leaves it
 * unspecified, so any style merged with it decides the spacing.
 */
fun dalledorTypography(fontFamily: FontFamily) =
    DalledorTypography(
        hero = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 40.sp,
            letterSpacing = (-0.02).sp,
            lineHeight = 44.sp,
        ),
        h1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 34.sp,
            letterSpacing = (-0.01).sp,
            lineHeight = 40.sp,
        ),
        h2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 28.sp,
            letterSpacing = (-0.01).sp,
            lineHeight = 36.sp,
        ),
        h3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 24.sp,
            letterSpacing = (0).sp,
            lineHeight = 32.sp,
        ),
        titleAccent = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 20.sp,
            letterSpacing = 0.01.sp,
            lineHeight = 24.sp,
        ),
        titleRegular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 20.sp,
            letterSpacing = 0.01.sp,
            lineHeight = 24.sp,
        ),
        bodyAccent = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 16.sp,
            letterSpacing = 0.03.sp,
            lineHeight = 24.sp,
        ),
        bodyRegular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp,
        ),
        smallAccent = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 14.sp,
            lineHeight = 20.sp,
        ),
        smallRegular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 14.sp,
            letterSpacing = 0.01.sp,
            lineHeight = 20.sp,
        ),
        caption = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 12.sp,
            letterSpacing = 0.02.sp,
            lineHeight = 14.sp,
        ),
        buttonRegular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 15.sp,
            letterSpacing = 0.01.sp,
            lineHeight = 20.sp,
        ),
        buttonSmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 12.sp,
            letterSpacing = 0.02.sp,
            lineHeight = 16.sp,
        ),
        tapbar = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W400,
            platformStyle = PlatformTextStyle(includeFontPadding = true),
            fontSize = 11.sp,
            letterSpacing = 0.02.sp,
            lineHeight = 16.sp,
        ),
    )
