/*
 * Holds one address's balance value and currency on a chain, plus a hidden flag.
 */
package io.dalledor.android.domain.chains.model

import io.dalledor.api.chain.ChainCode
import io.dalledor.data.settings.models.Currency

data class ChainBalanceEntity(
    val address: String,
    val chainCode: ChainCode,
    val value: Double,
    val currency: Currency,
    val isHidden: Boolean,
)
