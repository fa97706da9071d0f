/*
 * Groups preformatted value and change texts with their color value.
 */
package io.dalledor.android.ui.components.models

data class ValueTextsUi(
    val valueText: CharSequence,
    val percentageChangeText: CharSequence,
    val absoluteChangeText: CharSequence,
    val textColor: Int,
)
