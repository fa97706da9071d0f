/*
 * Serializes a transaction of type 0x71 with optional paymaster data. encode resolves the fee
 * fallbacks and decodes the signature hex. asRlpValues lays out the fields in a fixed order, and
 * encode then RLP-encodes them as one list with the type byte in front.
 */
package io.dalledor.android.core.defi.utils

import io.dalledor.android.core.transactions.CustomTrxData
import io.dalledor.utils.orHexEmpty
import org.web3j.rlp.RlpEncoder
import org.web3j.rlp.RlpList
import org.web3j.rlp.RlpString
import org.web3j.rlp.RlpType
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.nio.ByteBuffer

object PaymasterEncoder {
    /**
     * The single byte placed ahead of the RLP payload to mark the transaction type.
     */
    const val EIP_712_TX_TYPE: Byte = 0x71

    fun encode(
        evmId: Long,
        from: String,
        transactionNonce: BigInteger,
        gas: BigInteger,
        eipMaxFee: Long?,
        eipPriorityFee: Long?,
        classicFee: Long?,
        toAddress: String,
        weiAmount: BigInteger,
        data: String,
        customTrxData: CustomTrxData?,
        signedTypedData: String
    ): ByteArray {

        // Fee fallbacks: maxFee uses the EIP-1559 max fee, then the legacy fee, then 0;
        // priorityFee falls back to maxFee.
        val maxFee = eipMaxFee ?: classicFee ?: 0L
        // maxFee is a non-null Long, so priorityFee is never null here. Example: eipMaxFee = null,
        // classicFee = 20 and eipPriorityFee = null give maxFee = 20 and priorityFee = 20.
        val priorityFee = eipPriorityFee ?: maxFee

        val signature = Numeric.hexStringToByteArray(signedTypedData)
        val list = asRlpValues(
            evmId,
            from,
            transactionNonce,
            gas,
            BigInteger.valueOf(maxFee),
            priorityFee?.let { BigInteger.valueOf(it) },
            customTrxData,
            toAddress,
            weiAmount,
            data.orHexEmpty(),
            signature
        )

        val encodedData = RlpEncoder.encode(RlpList(list))

        // One extra byte is allocated for the type, so the output is 0x71 followed by the RLP
        // bytes.
        return ByteBuffer.allocate(encodedData.size + 1)
            .put(EIP_712_TX_TYPE)
            .put(encodedData)
            .array()
    }

    /**
     * Field order is positional and must not change: nonce, priority fee, max fee, gas limit, to,
     * value, data, chain id, two empty strings, chain id again, from, gas per pubdata, an empty
     * list, the signature, then the paymaster list.
     */
    private fun asRlpValues(
        evmId: Long,
        from: String,
        transactionNonce: BigInteger,
        gasLimit: BigInteger,
        maxFeePerGas: BigInteger,
        maxPriorityFeePerGas: BigInteger?,
        customTrxData: CustomTrxData?,
        toAddress: String,
        value: BigInteger,
        data: String,
        signedTypedData: ByteArray
    ): List<RlpType> {
        val rlpList = mutableListOf<RlpType>()
        rlpList.add(RlpString.create(transactionNonce))
        rlpList.add(RlpString.create(maxPriorityFeePerGas))
        rlpList.add(RlpString.create(maxFeePerGas))
        rlpList.add(RlpString.create(gasLimit))
        // An empty recipient string is encoded as an empty RLP string instead of being
        // hex-decoded.
        if (toAddress.isNotEmpty()) {
            rlpList.add(RlpString.create(Numeric.hexStringToByteArray(toAddress)))
        } else {
            rlpList.add(RlpString.create(""))
        }
        rlpList.add(RlpString.create(value))
        rlpList.add(RlpString.create(Numeric.hexStringToByteArray(data)))
        rlpList.add(RlpString.create(evmId))
        rlpList.add(RlpString.create(""))
        rlpList.add(RlpString.create(""))
        // evmId is written a second time at this position.
        rlpList.add(RlpString.create(evmId))
        rlpList.add(RlpString.create(Numeric.hexStringToByteArray(from)))

        // gasPerPubdata is read as a hex quantity and falls back to zero when there is no custom
        // data or no value.
        val ergsPerStorage = customTrxData?.gasPerPubdata?.let(Numeric::decodeQuantity) ?: BigInteger.ZERO
        rlpList.add(RlpString.create(ergsPerStorage))
        rlpList.add(RlpList(emptyList()))
        rlpList.add(RlpString.create(signedTypedData))

        // The paymaster list holds the address and input only when custom data, paymaster and
        // paymasterInput are all present; otherwise an empty RLP list keeps the field count
        // unchanged.
        val paymasterData = if (customTrxData != null && customTrxData.paymasterParams.paymaster != null && customTrxData.paymasterParams.paymasterInput != null) {
            listOf(
                RlpString.create(Numeric.hexStringToByteArray(customTrxData.paymasterParams.paymaster)),
                RlpString.create(customTrxData.paymasterParams.paymasterInput?.let { Numeric.hexStringToByteArray(it) })
            )
        } else {
            emptyList()
        }
        rlpList.add(RlpList(paymasterData))

        return rlpList
    }
}
