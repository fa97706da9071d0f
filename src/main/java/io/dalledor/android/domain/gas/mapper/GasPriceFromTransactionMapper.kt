/*
 * Turns a pending transaction's fee fields into a gas price model. Ethereum-style transactions
 * yield an EIP-1559 price when the chain is known, both EIP-1559 fee fields are set and the
 * repository reports a base fee; otherwise they yield a classic price from gasPrice. Solana
 * transactions yield no price.
 */
package io.dalledor.android.domain.gas.mapper

import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.domain.chains.model.ChainInfo

import javax.inject.Inject

import org.web3j.utils.Numeric

class GasPriceFromTransactionMapper @Inject constructor(
    private val interactiveRepository: InteractiveRepository
) {

    /**
     * The when has no else branch, so the compiler makes it cover every AnyTransaction subtype,
     * and a new subtype needs a branch here.
     */
    operator fun invoke(transaction: AnyTransaction, chain: ChainInfo?): GasPriceEntity? =
        when (transaction) {
            is RawEthTransactionData -> invoke(transaction, chain)
            is SolanaTransaction -> null
        }

    private operator fun invoke(
        transaction: RawEthTransactionData,
        chain: ChainInfo?
    ): GasPriceEntity? {
        val classicGasPrice = when {
            // gasPrice is a hex quantity, so Numeric.decodeQuantity turns "0x3b9aca00" into
            // 1000000000 wei. A null or empty gasPrice leaves this null, so every fallback below
            // can then return null.
            transaction.gasPrice.isNullOrEmpty().not() -> GasPriceEntity.Classic(
                quantityWei = Numeric.decodeQuantity(transaction.gasPrice).toLong()
            )
            else -> null
        }
        return when {
            chain == null ->
                classicGasPrice

            transaction.maxFeePerGas.isNullOrEmpty() || transaction.maxPriorityFeePerGas.isNullOrEmpty() ->
                classicGasPrice

            else -> {
                // The transaction carries no base fee, so it comes from the repository's gas price
                // for the chain; priority and max fee still come from the transaction.
                val baseFee = interactiveRepository.getGasPrice(chain).eipBaseFee
                when (baseFee) {
                    null -> classicGasPrice
                    else ->
                        GasPriceEntity.EIP1559(
                            _baseFee = baseFee,
                            _priorityFee =
                                Numeric.decodeQuantity(transaction.maxPriorityFeePerGas).toLong(),
                            _maxFee =
                                Numeric.decodeQuantity(transaction.maxFeePerGas).toLong()
                        )
                }
            }
        }
    }
}
