/*
 * Serializable transaction extra data that pairs paymaster parameters with a gas-per-pubdata value
 * stored as text.
 */
package io.dalledor.android.core.transactions

import kotlinx.serialization.Serializable

@Serializable
data class CustomTrxData(
    val paymasterParams: PaymasterParams,
    val gasPerPubdata: String
)
