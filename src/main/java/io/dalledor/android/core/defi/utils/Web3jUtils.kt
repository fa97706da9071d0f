/*
 * Builds ABI call data, unsigned and signed Ethereum transactions, and node calls on top of web3j.
 * The call-data helpers (approve, transfer, allowance) return hex strings that can serve as the
 * data of a raw transaction. getRawTransaction and the nine-argument getEncodedTransactionBytes
 * choose between the legacy gas-price form and the EIP-1559 fee form based on which fee values are
 * present. The RawEthTransactionData extensions decode hex quantity fields before building.
 * signTransaction takes unsigned bytes plus a separately produced v, r, s and returns the signed
 * encoding, while sendCall and estimateGas block on the node via send().
 */
package io.dalledor.android.core.defi.utils

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.reown.util.getEmpty
import io.dalledor.android.core.defi.ContractInterface
import io.dalledor.android.core.defi.models.entity.LedgerEthSignature
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.utils.nullOnThrow
import io.dalledor.utils.orHexEmpty
import io.dalledor.wallet.core.extensions.toHex
import java.math.BigInteger
import java.nio.ByteBuffer
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.TransactionDecoder
import org.web3j.crypto.TransactionEncoder
import org.web3j.crypto.transaction.type.TransactionType
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameter
import org.web3j.protocol.core.RemoteCall
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.protocol.core.methods.response.EthCall
import org.web3j.protocol.core.methods.response.EthEstimateGas
import org.web3j.rlp.RlpEncoder
import org.web3j.rlp.RlpList
import org.web3j.tx.TransactionManager
import org.web3j.tx.exceptions.ContractCallException
import org.web3j.utils.Numeric

/**
 * Runs a blocking eth_call from this manager's fromAddress, leaving gas price, gas limit and nonce
 * null. It returns the raw hex result. On revert it throws ContractCallException, preferring the
 * decoded Error(string) reason over the node's revertReason.
 */
fun TransactionManager.sendCall(
    web3j: Web3j,
    to: String,
    data: String,
    weiValue: BigInteger,
    defaultBlockParameter: DefaultBlockParameter
): String {
    val ethCall = web3j.ethCall(
        Transaction.createFunctionCallTransaction(
            fromAddress,
            null,
            null,
            null,
            to,
            weiValue,
            data
        ),
        defaultBlockParameter
    ).send()
    if (ethCall.isReverted) {
        val rawResponse: String = ethCall.getRawResponse()
        val reason = if (getRevertReason(ethCall) !is None) {
            getRevertReason(ethCall).component1()
        } else {
            ethCall.revertReason
        }
        throw ContractCallException(
            String.format(
                "Contract Call has been reverted by the EVM with the reason: '%s'.",
                reason
            )
        )
    }
    return ethCall.value
}

/**
 * Nothing reaches the node until the returned RemoteCall is sent. assetCode is used as the
 * contract address the approve data is sent to.
 */
fun estimateGasApprove(
    web3j: Web3j,
    fromAddress: String,
    spender: String,
    value: BigInteger,
    assetCode: String,
) = RemoteCall<EthEstimateGas> {
    val transaction = Transaction.createEthCallTransaction(fromAddress, assetCode, getEncodedFunctionApprove(spender, value))
    estimateGas(web3j, transaction)
}

/**
 * The result is the four-byte selector followed by two 32-byte words, spender then value, which is
 * the layout parseApproveData reads back.
 */
fun getEncodedFunctionApprove(
    spender: String,
    value: BigInteger,
): String {
    return FunctionEncoder.encode(
        Function(
            "approve",
            listOf(
                Address(spender),
                Uint256(value)
            ),
            emptyList()
        )
    )
}

fun getEncodedTransaction(
    chainId: Long,
    nonce: BigInteger,
    gasLimit: BigInteger,
    gasPrice: BigInteger,
    toAddress: String,
    value: BigInteger,
    data: String,
    priorityFee: BigInteger?,
    maxPriorityFee: BigInteger?,
): String {
    // Positionally, priorityFee becomes maxPriorityFeePerGas and maxPriorityFee becomes
    // maxFeePerGas in the nine-argument overload.
    return toHex(getEncodedTransactionBytes(chainId, nonce, gasLimit, gasPrice, priorityFee, maxPriorityFee, toAddress, value, data))
}

fun getRawTransaction(
    chainId: Long,
    nonce: BigInteger?,
    gasLimit: BigInteger?,
    gasPrice: BigInteger?,
    toAddress: String,
    value: BigInteger?,
    data: String,
    priorityFee: BigInteger?,
    maxPriorityFee: BigInteger?,
): RawTransaction {
    // Legacy form is used only when gasPrice is set and both fees are null. For example, gasPrice
    // 20 gwei with priorityFee 1 gwei still yields an EIP-1559 transaction and drops gasPrice.
    // With everything null, the EIP-1559 form is built with null fees.
    if (gasPrice != null && priorityFee == null && maxPriorityFee == null) {
        return RawTransaction.createTransaction(nonce, gasPrice, gasLimit, toAddress, value, data)
    }
    return RawTransaction.createTransaction(chainId, nonce, gasLimit, toAddress, value, data, priorityFee, maxPriorityFee)
}

/**
 * Each hex quantity is decoded inside nullOnThrow, so a malformed field becomes null instead of
 * throwing. maxPriorityFeePerGas feeds priorityFee, and maxFeePerGas feeds maxPriorityFee.
 */
fun RawEthTransactionData.mapToWeb3Transaction(chainId: Long): RawTransaction {
    return getRawTransaction(
        chainId,
        nonce = nullOnThrow { nonce?.let { Numeric.decodeQuantity(it) } },
        gasLimit = nullOnThrow { gasValue?.let { Numeric.decodeQuantity(it) } },
        gasPrice = nullOnThrow { Numeric.decodeQuantity(gasPrice) },
        toAddress = to.orHexEmpty(),
        value = valueBigInteger,
        data = dataOrEmpty,
        priorityFee = nullOnThrow { maxPriorityFeePerGas?.let { Numeric.decodeQuantity(it) } },
        maxPriorityFee = nullOnThrow { maxFeePerGas?.let { Numeric.decodeQuantity(it) } }
    )
}

/**
 * This overload always builds an EIP-1559 transaction; it has no gas-price parameter.
 */
fun getEncodedTransactionBytes(
    chainId: Long,
    transactionsCount: BigInteger,
    gasLimit: BigInteger,
    toAddress: String,
    weiAmount: BigInteger,
    functionCall: String,
    priorityFee: BigInteger,
    maxPriorityFee: BigInteger,
): ByteArray {
    return TransactionEncoder.encode(
        RawTransaction.createTransaction(chainId, transactionsCount, gasLimit, toAddress, weiAmount, functionCall, priorityFee, maxPriorityFee)
    )
}

fun getEncodedTransactionBytes(
    chainId: Long,
    nonce: BigInteger,
    gasLimit: BigInteger,
    gasPrice: BigInteger,
    maxPriorityFeePerGas: BigInteger?,
    maxFeePerGas: BigInteger?,
    toAddress: String,
    value: BigInteger,
    data: String,
): ByteArray {

    // EIP-1559 needs both fees. If only one is given, this falls back to legacy with gasPrice,
    // unlike getRawTransaction, which switches to EIP-1559 when either fee is present.
    val transaction = if (maxPriorityFeePerGas != null && maxFeePerGas != null) {
        RawTransaction.createTransaction(
            chainId,
            nonce,
            gasLimit,
            toAddress,
            value,
            data,
            maxPriorityFeePerGas,
            maxFeePerGas,
        )
    } else {
        RawTransaction.createTransaction(nonce, gasPrice, gasLimit, toAddress, value, data)
    }

    // Returns the unsigned serialization.
    return TransactionEncoder.encode(
        transaction
    )
}

fun RawEthTransactionData.encodeTransaction(
    chainId: Long,
): String {
    // Unlike mapToWeb3Transaction, a missing or malformed nonce, gas limit or gas price becomes
    // zero, because getEncodedTransaction needs non-null values. With no fees, that yields a
    // legacy transaction with gas price 0.
    return getEncodedTransaction(
        chainId,
        nonce = nullOnThrow { nonce?.let { Numeric.decodeQuantity(it) } } ?: BigInteger.ZERO,
        gasLimit = nullOnThrow { gasValue?.let { Numeric.decodeQuantity(it) } } ?: BigInteger.ZERO,
        gasPrice = nullOnThrow { Numeric.decodeQuantity(gasPrice) } ?: BigInteger.ZERO,
        toAddress = to.orHexEmpty(),
        value = valueBigInteger,
        data = dataOrEmpty,
        priorityFee = nullOnThrow { maxPriorityFeePerGas?.let { Numeric.decodeQuantity(it) } },
        maxPriorityFee = nullOnThrow { maxFeePerGas?.let { Numeric.decodeQuantity(it) } }
    )
}

fun estimateGas(
    web3j: Web3j,
    transaction: Transaction,
): EthEstimateGas {
    // Blocks the calling thread until the node answers.
    return web3j.ethEstimateGas(transaction).send()
}

fun getEncodedFunctionTransfer(
    contractInterface: ContractInterface,
    from: String,
    spender: String,
    value: BigInteger,
    tokenId: BigInteger? = null
): String {
    // An interface other than the three handled returns an empty string before any encoding.
    val functionName = when (contractInterface) {
        ContractInterface.ERC20 -> "transfer"

        ContractInterface.ERC1155,
        ContractInterface.ERC721 -> "safeTransferFrom"

        else -> return String.getEmpty()
    }

    // tokenId is read only for ERC1155 and ERC721 and must be supplied for them. ERC1155 also
    // passes an empty bytes argument as the last parameter.
    val inputParameters = when (contractInterface) {
        ContractInterface.ERC20 -> listOf(
            Address(spender),
            Uint256(value)
        )

        ContractInterface.ERC1155 -> listOf(
            Address(160, from),
            Address(160, spender),
            Uint256(tokenId),
            Uint256(value),
            DynamicBytes(ByteArray(0))
        )

        ContractInterface.ERC721 -> listOf(
            Address(from),
            Address(spender),
            Uint256(tokenId)
        )

        else -> emptyList()
    }

    return FunctionEncoder.encode(
        Function(
            functionName,
            inputParameters,
            emptyList()
        )
    )
}

/**
 * Parses approval function to spender, amount
 */
fun parseApproveData(dataHex: String): Pair<String, BigInteger>? {
    // The selector check is case-sensitive on the text after an optional 0x.
    val data = dataHex.removePrefix("0x")
    // 095ea7b3 is the selector of approve(address,uint256)
    if (!data.startsWith("095ea7b3")) {
        return null
    }

    // The first word spans hex digits 8–72. It holds the address left-padded with 24 zeros, so its
    // last 40 digits are the 20-byte address. Input shorter than 136 digits after the prefix makes
    // substring throw rather than return null.
    val spender = data.substring(8, 72).takeLast(40)
    val amount = data.substring(72, 136).toBigInteger(16)

    return "0x$spender" to amount
}

fun signTransaction(
    unsignedTrxBytes: ByteArray,
    signature: LedgerEthSignature,
): ByteArray {

    val signatureData = Sign.SignatureData(signature.v, signature.r, signature.s)

    // The bytes are decoded back into a RawTransaction so web3j can rebuild the RLP field list
    // with v, r and s appended. The signature values are used exactly as given.
    val transaction = TransactionDecoder.decode(toHex(unsignedTrxBytes))
    val rlpValues = TransactionEncoder.asRlpValues(transaction, signatureData)
    val rlpList = RlpList(rlpValues)

    val encoded = RlpEncoder.encode(rlpList)
    // Typed transactions are prefixed with their type byte
    if (transaction.type != TransactionType.LEGACY) {
        // For example, an EIP-1559 transaction gets one leading type byte before its RLP, so the
        // buffer is one byte longer than encoded.
        val result = ByteBuffer.allocate(encoded.size + 1)
            .put(transaction.type.rlpType)
            .put(encoded)
        return result.array()
    } else {
        return encoded
    }
}

fun getEncodedFunctionAllowance(
    spender: String,
    owner: String,
): String {
    // Encodes allowance(owner, spender), so owner goes first even though the method takes spender
    // first. The declared Uint256 output does not affect the encoded data.
    return FunctionEncoder.encode(
        org.web3j.abi.datatypes.Function(
            "allowance",
            listOf(
                Address(owner),
                Address(spender)
            ),
            listOf(object : TypeReference<Uint256>() {})
        )
    )
}

/**
 * The reason of a reverted call, decoded from the Error(string) payload that the node sends in the
 * error's data; None when the data holds no such payload.
 */
private fun getRevertReason(ethCall: EthCall): Optional<String> = nullOnThrow {
    // The error data must start with the selector including its 0x. After the prefix is stripped,
    // the rest is decoded as an ABI string, and any decode failure becomes None through
    // nullOnThrow.
    val data = ethCall.error?.data?.takeIf { it.startsWith(ERROR_STRING_SELECTOR) } ?: return@nullOnThrow null
    @Suppress("UNCHECKED_CAST")
    FunctionReturnDecoder.decode(
        data.removePrefix(ERROR_STRING_SELECTOR),
        listOf(TypeReference.create(Utf8String::class.java) as TypeReference<Type<*>>)
    ).firstOrNull()?.value as? String
}.toOptional()

// The selector of Error(string), keccak256("Error(string)") cut to four bytes.
private const val ERROR_STRING_SELECTOR = "0x08c379a0"
