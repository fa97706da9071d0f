/*
 * A token's value with its absolute and relative change; currency is Currency.default when not
 * passed.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.data.settings.models.Currency

data class TokenValueEntity(
    val value: Double,
    val absoluteChange: Double,
    val relativeChange: Double,
    val isHidden: Boolean,
    val currency: Currency = Currency.default
)
