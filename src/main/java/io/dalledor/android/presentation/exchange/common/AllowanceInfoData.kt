/*
 * Immutable data holder grouping a spender, asset address, chain code and wallet address.
 */
package io.dalledor.android.presentation.exchange.common

import io.dalledor.api.chain.ChainCode

data class AllowanceInfoData(
    val tokenSpender: String,
    val addressAsset: String,
    val chainCode: ChainCode,
    val walletAddress: String
)
