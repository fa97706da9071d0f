/*
 * Inputs for building a token transfer on a chain: sender, contract, recipient, amount in wei,
 * contract interface and an optional token ID.
 */
package io.dalledor.android.domain.trade.common.models

import io.dalledor.android.core.defi.ContractInterface
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigDecimal

data class TransferContractData(
    val fromAddress: String,
    val contractAddress: String,
    val recipientAddress: String,
    val amountWei: BigDecimal,
    val contractInterface: ContractInterface,
    val tokenId: String?,
    val chain: ChainInfo
)
