/*
 * Optional NFT value with its currency, price type and hidden flag; a plain class, so equality is
 * by reference.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.data.settings.models.Currency

class NftValueEntity(
    val value: Double?,
    val currency: Currency,
    val priceType: NFTPriceType,
    val isHidden: Boolean
)
