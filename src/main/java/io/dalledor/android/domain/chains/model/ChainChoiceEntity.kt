/*
 * Pairs a chain slug with a balance value, its currency and a hidden flag.
 */
package io.dalledor.android.domain.chains.model

import io.dalledor.data.settings.models.Currency

data class ChainChoiceEntity(
    val chainSlug: String,
    val value: Double,
    val currency: Currency,
    val isHidden: Boolean,
)
