package io.dalledor.wallet.core.models

import com.google.protobuf.ByteString
import org.web3j.utils.Numeric

/**
 * An EVM transaction to sign. Quantities are unsigned big-endian bytes, as GasPrice carries its fees.
 */
class TransactionInput(
    val chainId: ByteString,
    val nonce: ByteString,
    val gasPrice: GasPrice,
    val gasLimit: ByteString,
    val toAddress: String,
    val data: ByteString,
    val amount: ByteString,
) {
    companion object {
        /**
         * From hex strings ("0x5208"). The EIP-1559 fees are used when both are given, otherwise the classic gas
         * price, which is then required.
         */
        fun fromString(
            chainId: String,
            gasPrice: String?,
            maxPriorityFeePerGas: String?,
            maxFeePerGas: String?,
            nonce: String,
            gasLimit: String,
            toAddress: String,
            data: String,
            amount: String,
        ): TransactionInput {
            fun bytes(hex: String) = ByteString.copyFrom(Numeric.hexStringToByteArray(hex))
            val price = if (maxPriorityFeePerGas != null && maxFeePerGas != null) {
                GasPrice.EIP1559(bytes(maxPriorityFeePerGas), bytes(maxFeePerGas))
            } else {
                GasPrice.Classic(bytes(requireNotNull(gasPrice) { "No gas price" }))
            }
            return TransactionInput(bytes(chainId), bytes(nonce), price, bytes(gasLimit), toAddress, bytes(data), bytes(amount))
        }
    }
}
