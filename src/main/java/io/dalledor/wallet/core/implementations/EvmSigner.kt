package io.dalledor.wallet.core.implementations

import io.dalledor.wallet.core.models.GasPrice
import io.dalledor.wallet.core.models.SignInput
import io.dalledor.wallet.core.models.TransactionInput
import java.math.BigInteger
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric

object EvmSigner {
    /**
     * Messages give a 65-byte signature, r then s then v (27 or 28): personal_sign over the EIP-191 prefixed data,
     * eth_sign over the given 32-byte hash as is, typed data over its EIP-712 hash. A transaction gives the signed
     * RLP encoding: EIP-155 for a classic gas price, type 2 for EIP-1559 fees.
     */
    fun sign(input: SignInput, privateKey: ByteArray): ByteArray {
        val keyPair = ECKeyPair.create(privateKey)
        return when (input) {
            is SignInput.PersonalSign -> Sign.signPrefixedMessage(input.data, keyPair).bytes()
            is SignInput.Sign -> Sign.signMessage(input.data, keyPair, false).bytes()
            is SignInput.TypedData -> {
                val hash = StructuredDataEncoder(String(input.data, Charsets.UTF_8)).hashStructuredData()
                Sign.signMessage(hash, keyPair, false).bytes()
            }
            is SignInput.Transaction -> signTransaction(input.data, Credentials.create(keyPair))
        }
    }

    private fun Sign.SignatureData.bytes() = r + s + v

    private fun signTransaction(input: TransactionInput, credentials: Credentials): ByteArray {
        fun number(bytes: com.google.protobuf.ByteString) = BigInteger(1, bytes.toByteArray())
        val chainId = number(input.chainId).toLong()
        val nonce = number(input.nonce)
        val gasLimit = number(input.gasLimit)
        val value = number(input.amount)
        val data = Numeric.toHexString(input.data.toByteArray())
        return when (val gasPrice = input.gasPrice) {
            is GasPrice.Classic -> TransactionEncoder.signMessage(
                RawTransaction.createTransaction(nonce, number(gasPrice.gasPrice), gasLimit, input.toAddress, value, data),
                chainId,
                credentials,
            )
            is GasPrice.EIP1559 -> TransactionEncoder.signMessage(
                RawTransaction.createTransaction(
                    chainId, nonce, gasLimit, input.toAddress, value, data,
                    number(gasPrice.priorityFeePerGas), number(gasPrice.maxFeePerGas),
                ),
                credentials,
            )
        }
    }
}
