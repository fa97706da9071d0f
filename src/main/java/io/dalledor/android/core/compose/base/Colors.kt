package io.dalledor.android.core.compose.base

import androidx.compose.ui.graphics.Color

/**
 * Every value is a 32-bit ARGB literal passed to Compose Color(Long): the top byte is alpha, so
 * 0xFF prefixes are fully opaque and dropping them would make a colour fully transparent.
 */
object Colors {

    val colorBlack = Color(0xFF16161A)
    val colorSystemWhite = Color(0xFFECECED)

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

    val colorDarkTeal100 = Color(0xFF252C3D)
    /**
     * Same value as colorDarkBlue200; the two names are separate constants, so each must be edited
     * on its own.
     */
    val colorDarkTeal200 = Color(0xFF26365A)
    val colorDarkTeal300 = Color(0xFF2A5A8C)
    val colorDarkTeal400 = Color(0xFF0088CC)
    val colorDarkTeal500 = Color(0xFF00A3F5)
    val colorDarkTeal600 = Color(0xFF4CC3FF)

    val colorGreen100 = Color(0xFFEDFCF2)
    val colorGreen200 = Color(0xFFDBF3E5)
    val colorGreen300 = Color(0xFFB7E8CB)
    val colorGreen400 = Color(0xFF1FC260)
    val colorGreen500 = Color(0xFF01A643)
    val colorGreen600 = Color(0xFF108F42)

    val colorDarkGreen100 = Color(0xFF29342F)
    val colorDarkGreen200 = Color(0xFF2D4435)
    val colorDarkGreen300 = Color(0xFF256F44)
    val colorDarkGreen400 = Color(0xFF31B566)
    val colorDarkGreen500 = Color(0xFF4FBF67)
    val colorDarkGreen600 = Color(0xFF6DDE8F)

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
    val colorDarkRed600 = Color(0xFFFF847B)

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
    val colorDarkNotice500 = Color(0xFFFF9D1C)
    val colorDarkNotice600 = Color(0xFFFEB85B)

    val colorNeutral100 = Color(0xFFF0F0F2)
    val colorNeutral200 = Color(0xFFF5F5F7)
    val colorNeutral300 = Color(0xFFE6E7E9)
    val colorNeutral400 = Color(0xFFCDCED3)
    val colorNeutral500 = Color(0xFF9C9FA8)
    val colorNeutral700 = Color(0xFF71727D)
    val colorNeutral800 = Color(0xFF44444E)

    /**
     * The numeric suffix in this group does not follow lightness: colorGrey50 is darker than
     * colorGrey100, so pick by value, not by number.
     */
    val colorGrey50 = Color(0xFF4E5157)
    val colorGrey100 = Color(0xFFF7F7FB)
    val colorGrey150 = Color(0xFF28282C)
    val colorGrey200 = Color(0xFF3E3E42)
    val colorGrey300 = Color(0xFF4B4B4F)
    /**
     * Same value as colorNeutral400, so changing one of them does not change the other.
     */
    val colorGrey400 = Color(0xFFCDCED3)
    val colorGrey450 = Color(0xFF82848A)
    val colorGrey500 = Color(0xFFA3A6AA)
    val colorGrey600 = Color(0xFF252529)
    val colorGrey700 = Color(0xFF18191C)
    val colorGrey800 = Color(0xFF363639)

    /**
     * Values repeat colours from the colorGrey group under different step numbers.
     */
    val colorDarkGrey100 = Color(0xFF252529)
    val colorDarkGrey200 = Color(0xFF363639)
    val colorDarkGrey300 = Color(0xFF3E3E42)
    val colorDarkGrey400 = Color(0xFF4B4B4F)
    val colorDarkGrey500 = Color(0xFF82848A)
    val colorDarkGrey700 = Color(0xFFA3A6AA)

    val colorShimmerLight = Color(0xFFECEDED)
    val colorShimmerHighlightLight = Color(0xFFF6F6F6)

    /**
     * Alpha 0x1F is 31 of 255, about 12% black; used as a ripple it only tints the surface beneath
     * rather than hiding it.
     */
    val colorRippleLight = Color(0x1F000000)
    /**
     * Alpha 0x33 is 51 of 255, 20% white, a stronger overlay than the light ripple.
     */
    val colorRippleDark = Color(0x33FFFFFF)
}
