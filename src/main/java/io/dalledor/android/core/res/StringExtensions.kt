/*
 * Capitalises text word by word. capitalizeWords splits on single spaces and applies
 * capitalizeFirstChar to each piece, so runs of spaces survive as empty pieces.
 */
package io.dalledor.android.core.res

import android.os.LocaleList
import java.util.Locale

fun String.capitalizeWords(dependsOnLocale: Boolean = true): String {
    return if (dependsOnLocale) {
        // Only the first default locale is checked. Any language code containing "en" qualifies,
        // and any other locale gets the string back unchanged.
        if (LocaleList.getDefault()[0].language.contains("en")) {
            split(" ").joinToString(" ") { it.capitalizeFirstChar() }
        } else {
            this
        }
    } else {
        split(" ").joinToString(" ") { it.capitalizeFirstChar() }
    }
}

fun String.capitalizeFirstChar(): String =
    if (isNotEmpty()) {
        (
            if (this[0].isLowerCase()) {
                this[0].titlecase(Locale.getDefault())
            } else {
                this[0].toString()
            }
            ) + substring(1)
    } else {
        this
    }
