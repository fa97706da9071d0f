/*
 * Holds an Ethereum transaction whose numbers are hex quantity strings, serialized under the "eth"
 * name. The getters decode those strings with web3j Numeric, and gas comes from gas or falls back
 * to gasLimit. update returns a modified copy, and the extension properties read the call data.
 */
package io.dalledor.android.core.transactions

import io.dalledor.utils.nullOnThrow
import java.math.BigInteger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.web3j.utils.Numeric

@Serializable
@SerialName("eth")
data class RawEthTransactionData(
    val from: String,
    val to: String?,
    val nonce: String?,
    val gasPrice: String?,
    val maxFeePerGas: String?,
    val maxPriorityFeePerGas: String?,
    val gas: String?,
    val gasLimit: String?,
    val value: String?,
    val data: String?,
    val customTrxData: CustomTrxData? = null,
    val chainId: String? = null,
) : AnyTransaction() {
    val gasValue: String?
        get() = gas ?: gasLimit

    /**
     * A missing gas value gives 0.
     */
    val gasLong: Long
        get() = gasValue?.let { nullOnThrow { Numeric.decodeQuantity(it).toLong() } } ?: 0L

    /**
     * Unlike gasLong, a decode failure here is not caught.
     */
    val valueBigInteger: BigInteger
        get() = value?.let { Numeric.decodeQuantity(it) } ?: BigInteger.ZERO

    // Returns a copy whose gas is the current gas value increased by plusGasLimit.
    fun update(plusGasLimit: Long): RawEthTransactionData {
        // Only gas is written, so gasLimit stays as it was but gasValue now reads the new gas. For
        // example, "0x5208" (21000) plus 1000 gives "0x55f0" (22000).
        return copy(gas = Numeric.encodeQuantity(
            (gasValue?.let {
                Numeric.decodeQuantity(it)
            } ?: BigInteger.ZERO) +
                BigInteger.valueOf(plusGasLimit)
        ))
    }

    val dataOrEmpty: String
        get() = data ?: ""

    companion object TransactionDataConstants {
        /**
         * isApproval compares data against the same literal rather than this constant.
         */
        const val TOKEN_ALLOWANCE_PREFIX = "0x095ea7b3"
    }
}
