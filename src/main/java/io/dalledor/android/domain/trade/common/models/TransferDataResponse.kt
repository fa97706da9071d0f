/*
 * Pairs a transfer request with the data string and gas value produced for it.
 */
package io.dalledor.android.domain.trade.common.models

import java.math.BigInteger

data class TransferDataResponse(
    val request: TransferContractData,
    val data: String,
    val gasData: BigInteger
)
