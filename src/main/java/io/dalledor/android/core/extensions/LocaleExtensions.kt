package io.dalledor.android.core.extensions

import java.util.Locale

/** True for a locale of the United Kingdom (country GB), whatever its language. */
fun isUkLocale(locale: Locale): Boolean = locale.country.equals("GB", ignoreCase = true)
