/*
 * Groups optional paymaster params, a typed-data string and an updated raw transaction, each
 * defaulting to null.
 */
package io.dalledor.android.domain.paymaster.trx.models

import io.dalledor.android.core.transactions.CustomTrxData
import io.dalledor.android.core.transactions.RawEthTransactionData

data class PaymasterTransactionData(
    val paymasterParams: CustomTrxData? = null,
    val typedData: String? = null,
    val updatedTransaction: RawEthTransactionData? = null,
)
