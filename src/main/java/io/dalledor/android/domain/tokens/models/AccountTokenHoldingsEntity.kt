/*
 * Holds one account's holding of a token: identifiers, fiat value and quantity.
 */
package io.dalledor.android.domain.tokens.models

import io.dalledor.android.core.data.realm.model.AddressName

data class AccountTokenHoldingsEntity(
    val account: AddressName,
    val tokenId: String,
    val tokenSymbol: String,
    val fiatValue: Double,
    val quantity: Double,
)
