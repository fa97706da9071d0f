/*
 * Holds the parameters of a swap or quote request (tokens, amounts, slippage, account, chain, fees
 * and sort order) as one value object. Its companion also builds a fixed transaction for the DNA
 * NFT drop contract.
 */
package io.dalledor.android.core.defi.models.net

import io.dalledor.android.core.defi.DefiSdk
import io.dalledor.android.core.defi.models.entity.AmountType
import io.dalledor.android.core.defi.models.entity.QuantityInputMode
import io.dalledor.android.core.domain.model.QuotesSort
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigDecimal

/**
 * Five fields (inputToken, outputToken, slippage, decimal and inputDecimal) are var and can be
 * changed after construction. The chainEvmId default applies !! to ChainInfo.eth.evmIdLong, so
 * building without that argument throws if the id is null.
 */
@Deprecated(message = "Use @SwapInputEntity instead")
data class RequestData(
    var inputToken: String,
    var outputToken: String,
    val inputAmount: BigDecimal? = null,
    val outputAmount: BigDecimal? = null,
    val amountType: AmountType,
    var slippage: Double,
    val account: String = "",
    var decimal: Int = 18,
    var inputDecimal: Int = 18,
    val gasPrice: String = "",
    val selectedId: String?,
    val isBest: Boolean = true,
    val chainSlug: String,
    val chainEvmId: Long = ChainInfo.eth.evmIdLong!!,
    val outputTokenNFTId: String? = null,
    val outputChainSlug: String? = null,
    val toAccount: String? = null,
    val quantityInputMode: QuantityInputMode,
    val priorityFee: Long? = null,
    val maxFeePerGas: Long? = null,
    val sort: QuotesSort = QuotesSort.HIGH_RETURN
) {
    companion object {
        /**
         * Always reads the MainNet call data and contract address, whatever network is in use.
         * Only the caller's address varies between calls, and it goes second, between the call
         * data and the contract address; the last two arguments are fixed literals.
         */
        fun getDnaNFTDropTransaction(address: String): FullTransactionDataResponse.Transaction {
            val dnaTxData = DefiSdk.NetworkType.MainNet.dalledorDnaNftTxData
            val contractAddress = DefiSdk.NetworkType.MainNet.dalledorDnaNFTContractAddress
            return FullTransactionDataResponse.Transaction(
                dnaTxData,
                address,
                contractAddress,
                100000L,
                "0"
            )
        }
    }
}
