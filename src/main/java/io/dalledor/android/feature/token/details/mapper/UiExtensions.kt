/*
 * Formatting helpers for token details. They compute a percentage change between two values,
 * render it with a sign, and render a USD price with text fallbacks.
 */
package io.dalledor.android.feature.token.details.mapper

import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.token.details.R
import io.dalledor.data.settings.models.Currency

import java.math.BigDecimal

internal fun Double.formatRelativeChange(up: Boolean): String {
    return when {
        // Infinite or NaN changes render as an empty string rather than a formatted percent.
        isInfinite() || isNaN() -> ""
        else -> formatPercent(if (up) "+" else "−")
    }
}

// A zero start value is reported as a 100% change
internal fun Double.relativeChangeTo(endValue: Double): Double {
    // Compares through BigDecimal of the string form, so -0.0 also counts as zero; for example,
    // 50.0 to 75.0 gives (75 - 50) * 100 / 50 = 50.0.
    return if (BigDecimal(toString()).compareTo(BigDecimal.ZERO) == 0) 100.0 else (endValue - this) * 100 / this
}

internal fun ResourceManager.formatPrice(price: Double?, nullableText: String? = null): String {
    // A null price falls back first to the caller's text, then to the localized unknown string.
    return price?.formatBalanceUsd(Currency.default, false, true)
        ?: nullableText
        ?: getString(R.string.unknown)
}
