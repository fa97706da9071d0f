/*
 * Builds raw Ethereum transaction data from a fetched transaction and a chosen gas price. It
 * lowercases both addresses and hex-encodes numbers as quantities with web3j Numeric. The fields
 * of the gas price entity decide which fee fields are filled; the others stay null.
 */
package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.defi.models.net.FullTransactionDataResponse
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.utils.orHexZero
import org.web3j.utils.Numeric
import java.math.BigInteger

object RawEthTransactionMapper {

    /**
     * nonce is passed through unchanged and defaults to null. gas and gasLimit both come from
     * transaction.gas, so 21000 becomes "0x5208" in each.
     */
    fun map(
        transaction: FullTransactionDataResponse.Transaction,
        gasPriceEntity: GasPriceEntity,
        nonce: String? = null
    ): RawEthTransactionData {

        // value is parsed as a decimal string, so "1000" becomes "0x3e8". A blank value goes to
        // orHexZero, and a non-decimal string makes BigInteger throw NumberFormatException.
        return RawEthTransactionData(
            gas = transaction
                .gas
                .let { BigInteger.valueOf(it) }
                .let { Numeric.encodeQuantity(it) },
            from = with(AddressUtil) { transaction.from.lowercaseAddress() },
            to = with(AddressUtil) { transaction.to.lowercaseAddress() },
            gasPrice = gasPriceEntity.classicFee?.let { BigInteger.valueOf(it) }?.let {
                Numeric.encodeQuantity(it)
            },
            maxFeePerGas = gasPriceEntity.eipMaxFee?.let { BigInteger.valueOf(it) }?.let {
                Numeric.encodeQuantity(it)
            },
            maxPriorityFeePerGas = gasPriceEntity.eipPriorityFee?.let { BigInteger.valueOf(it) }?.let {
                Numeric.encodeQuantity(it)
            },
            nonce = nonce,
            gasLimit = transaction
                .gas
                .let { BigInteger.valueOf(it) }
                .let { Numeric.encodeQuantity(it) },
            value = transaction
                .value
                .takeIf { it.isNotBlank() }
                ?.let { Numeric.encodeQuantity(BigInteger(it)) }
                .orHexZero(),
            data = transaction.data
        )
    }
}
