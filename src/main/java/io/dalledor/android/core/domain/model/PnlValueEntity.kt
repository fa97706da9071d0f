/*
 * Holds one profit-or-loss figure: absolute and relative change, a hidden flag and currency, each
 * with a default.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.data.settings.models.Currency

data class PnlValueEntity(
    val absoluteChange: Double = 0.0,
    val relativeChange: Double = 0.0,
    val isHidden: Boolean = false,
    val currency: Currency = Currency.default,
)
