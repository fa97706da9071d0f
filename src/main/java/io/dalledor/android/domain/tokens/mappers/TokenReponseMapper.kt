/*
 * Converts a fungible token API model into a short token entity, replacing missing names, symbols,
 * price, verification and implementation lists with empty or default values.
 */
package io.dalledor.android.domain.tokens.mappers

import io.dalledor.android.data.zpi.net.response.tokens.FungibleApiModel
import io.dalledor.android.domain.tokens.models.TokenImplementationEntity
import io.dalledor.android.domain.tokens.models.TokenShortEntity

fun FungibleApiModel.mapToShortEntity(): TokenShortEntity {
    // The top-level decimal is always 18 and the type always null here.
    return TokenShortEntity(
        id = id,
        name = name.orEmpty(),
        symbol = symbol.orEmpty(),
        decimal = 18,
        iconUrl = iconUrl,
        priceValue = meta?.price ?: 0.0,
        verified = verified ?: false,
        type = null,
        implementations = implementations?.list?.map {
            // Each implementation supports no trading, sending or bridging; address and decimal
            // pass through.
            TokenImplementationEntity(
                chainSlug = it.chainSlug.orEmpty(),
                supportsTrading = false,
                supportsSending = false,
                supportsBridge = false,
                address = it.address,
                decimal = it.decimal
            )
        } ?: emptyList()
    )
}
