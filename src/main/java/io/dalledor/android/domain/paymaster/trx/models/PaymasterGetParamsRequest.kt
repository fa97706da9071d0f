/*
 * Wraps a paymaster parameters transaction under the JSON key transaction.
 */
package io.dalledor.android.domain.paymaster.trx.models

import com.google.gson.annotations.SerializedName

data class PaymasterGetParamsRequest(
    @SerializedName("transaction")
    val transaction: PaymasterGetParamsTransaction,
)
