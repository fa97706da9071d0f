/*
 * Turns a raw Ethereum transaction and its paymaster parameters into a pretty-printed JSON EIP-712
 * typed-data document for a zkSync transaction. map builds an ordered map from four parts: the
 * shared type table from the companion object, a zkSync domain that carries the chain id, the
 * primary type name, and a PaymasterTransactionRaw message. Gson then serializes that map. Apart
 * from the Gson instance and the static type table, nothing is kept between calls.
 */
package io.dalledor.android.domain.paymaster.trx.mappers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.web3j.crypto.StructuredData
import io.dalledor.android.core.transactions.CustomTrxData
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.utils.orHexEmpty
import io.dalledor.utils.orHexZero
import javax.inject.Inject

class PaymasterToEIP712TypedDataMapper @Inject constructor() {

    /**
     * Pretty printing changes only the whitespace of the returned JSON, not its content.
     */
    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    /**
     * Throws IllegalArgumentException when transaction.to or transaction.nonce is null, while
     * other absent values are passed through orHexZero or orHexEmpty instead. chainEvmId is
     * written as a decimal string, so 324 becomes "324".
     */
    fun map(
        chainEvmId: Long,
        transaction: RawEthTransactionData,
        customTrxData: CustomTrxData
    ): String {

        // The linked map keeps insertion order, so Gson writes types, domain, primaryType and
        // message in that order. Gson names the message's JSON keys after its Kotlin properties,
        // so those names must match the Transaction entries below. The empty factoryDeps list is
        // written as [].
        val typedData = linkedMapOf(
            "types" to types,
            "domain" to ZkSyncEipDomain(chainId = chainEvmId.toString()),
            "primaryType" to "Transaction",
            "message" to PaymasterTransactionRaw(
                from = transaction.from,
                to = requireNotNull(transaction.to),
                gasLimit = transaction.gasValue.orHexZero(),
                gasPerPubdataByteLimit = customTrxData.gasPerPubdata,
                maxFeePerGas = transaction.maxFeePerGas.orHexZero(),
                maxPriorityFeePerGas = transaction.maxPriorityFeePerGas.orHexZero(),
                paymaster = customTrxData.paymasterParams.paymaster.orHexZero(),
                nonce = requireNotNull(transaction.nonce),
                value = transaction.value.orHexZero(),
                data = transaction.data.orHexEmpty(),
                factoryDeps = emptyList(),
                paymasterInput = customTrxData.paymasterParams.paymasterInput.orHexEmpty()
            )
        )

        return gson.toJson(typedData)
    }

    companion object {
        /**
         * The order of these entries sets the member order of the Transaction struct, which
         * EIP-712 uses when encoding the type, so reordering them changes the resulting hash.
         */
        private val types = linkedMapOf(
            "Transaction" to listOf(
                StructuredData.Entry("txType", "uint256"),
                StructuredData.Entry("from", "uint256"),
                StructuredData.Entry("to", "uint256"),
                StructuredData.Entry("gasLimit", "uint256"),
                StructuredData.Entry("gasPerPubdataByteLimit", "uint256"),
                StructuredData.Entry("maxFeePerGas", "uint256"),
                StructuredData.Entry("maxPriorityFeePerGas", "uint256"),
                StructuredData.Entry("paymaster", "uint256"),
                StructuredData.Entry("nonce", "uint256"),
                StructuredData.Entry("value", "uint256"),
                StructuredData.Entry("data", "bytes"),
                StructuredData.Entry("factoryDeps", "bytes32[]"),
                StructuredData.Entry("paymasterInput", "bytes")
            ),
            "EIP712Domain" to listOf(
                StructuredData.Entry("name", "string"),
                StructuredData.Entry("version", "string"),
                StructuredData.Entry("chainId", "uint256")
            )
        )
    }

    data class PaymasterEIP712TypedData(
        val types: LinkedHashMap<String, List<StructuredData.Entry>>,
        val domain: ZkSyncEipDomain,
        val primaryType: String = "Transaction",
        val message: PaymasterTransactionRaw

    )

    /**
     * The name and version defaults are set by the constructor and serialized like any other
     * property, so every domain built by map carries "zkSync" and "2".
     */
    data class ZkSyncEipDomain(
        val name: String = "zkSync",
        val version: String = "2",
        val chainId: String
    )

    // gas fields values should be '0x' hex strings,
    // txType should be 113
    data class PaymasterTransactionRaw(
        val txType: Byte = 0x71,
        val from: String,
        val to: String,
        val gasLimit: String,
        val gasPerPubdataByteLimit: String,
        val maxFeePerGas: String,
        val maxPriorityFeePerGas: String,
        val paymaster: String,
        val nonce: String,
        val value: String,
        val data: String,
        val factoryDeps: List<String>,
        val paymasterInput: String
    )
}
