/*
 * Serializable paymaster address and input; either field may be null.
 */
package io.dalledor.android.core.transactions

import kotlinx.serialization.Serializable

@Serializable
data class PaymasterParams(
    val paymaster: String?,
    val paymasterInput: String?
)
