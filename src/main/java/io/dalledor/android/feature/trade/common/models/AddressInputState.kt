/*
 * Pairs the raw address text with an optional recipient account; both start empty.
 */
package io.dalledor.android.feature.trade.common.models

import io.dalledor.android.core.accounts.models.AccountEntity

data class AddressInputState(
    val inputAddress: String = "",
    val recipient: AccountEntity? = null
)
