/*
 * Holds the chain, gas price, gas limit and call data for an approval.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.domain.chains.model.ChainInfo

data class ApprovalInfo(
    val chainInfo: ChainInfo,
    val gasPrice: GasPriceEntity,
    val gasLimit: Long,
    private val ethPrice: Double,
    val data: String
)
