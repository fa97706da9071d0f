package io.dalledor.android.presentation.exchange

import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.isZero

internal object QuantityFormatter : (String) -> String {
    /**
     * Any zero value becomes "0"; otherwise commas are stripped before formatting with 18.
     */
    override fun invoke(it: String) = if (it.isZero()) "0"
    else it.replace(",", "").formatQuantity(18)
}
