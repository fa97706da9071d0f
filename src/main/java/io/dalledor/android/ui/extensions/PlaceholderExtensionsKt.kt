/*
 * Null or blank text becomes "?", and chain icon placeholders use the first three characters in
 * upper case.
 */
package io.dalledor.android.ui.extensions

import java.util.Locale

fun String?.orQuestion() = takeUnless { it.isNullOrBlank() } ?: "?"

fun String?.chainIconPlaceholder() =
    this?.take(3)?.uppercase(Locale.ROOT).orQuestion()
