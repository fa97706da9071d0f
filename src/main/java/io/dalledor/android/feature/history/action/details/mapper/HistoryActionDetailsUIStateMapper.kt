package io.dalledor.android.feature.history.action.details.mapper

import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.history.action.details.R
import io.dalledor.data.settings.models.Currency

/**
 * Formats in the default currency. A null price, or a null result from formatting, falls back to
 * the given text and then to the "unknown" string.
 */
private fun ResourceManager.formatPrice(
    price: Double?,
    nullableText: String? = null,
): String {
    // Falls back to the given text, then to "unknown", when the price is missing or can't be formatted
    return price?.formatBalanceUsd(Currency.default, false, true)
        ?: nullableText
        ?: getString(R.string.unknown)
}
/**
 * Day first, 24-hour clock, for example 05/03/2024 14:07.
 */
const val DATE_FORMAT = "dd/MM/yyyy HH:mm"
