/*
 * Normalizes a quantity string: zero input becomes "0", and anything else has its commas removed
 * before being passed to formatQuantity with 18.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.isZero

internal object QuantityFormatter : (String) -> String {

    override fun invoke(it: String): String {
        val inputText = it.replace(",", "")
        // The zero check runs on the original text, which still contains any commas.
        return if (it.isZero()) "0" else inputText.formatQuantity(18)
    }
}
