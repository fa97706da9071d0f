/*
 * Builds RLP bytes for legacy EIP-155 transactions and EIP-1559 type-2 transactions. For each type
 * there is an unsigned payload for the signer and a signed form that reuses the same fields and
 * adds v, r and s from a LedgerEthSignature. A signed builder has to get exactly the field values
 * its unsigned counterpart was given, because the signature covers the unsigned bytes. Inputs and
 * results are written to the Timber log at error level. The EIP-1559 unsigned builder also checks
 * its bytes against getEncodedTransactionBytes before returning.
 */
package io.dalledor.android.core.defi.utils

import io.dalledor.android.core.defi.models.entity.LedgerEthSignature
import io.dalledor.utils.converters.HexConverter
import io.dalledor.wallet.core.extensions.toHex
import org.web3j.crypto.TransactionDecoder
import org.web3j.rlp.RlpEncoder
import org.web3j.rlp.RlpList
import org.web3j.rlp.RlpString
import org.web3j.utils.Numeric
import timber.log.Timber
import java.math.BigInteger

object TrxEncoder {
    /**
     * Produces the EIP-155 signing payload: the six transaction fields followed by chainId and two
     * empty strings, so the signature is bound to the chain.
     */
    fun buildEIP155UnsignedTransaction(
        chainId: Long,
        transactionsCount: BigInteger,
        recipientAddress: String,
        gasLimit: BigInteger,
        gasPrice: BigInteger,
        weiAmount: BigInteger,
        functionCall: ByteArray
    ): ByteArray {
        val recipient = Numeric.hexStringToByteArray(recipientAddress)
        val unsignedTrx = RlpEncoder.encode(
            RlpList(
                RlpString.create(transactionsCount), // nonce
                RlpString.create(gasPrice), // gasPrice
                RlpString.create(gasLimit), // gas limit
                RlpString.create(recipient),
                RlpString.create(weiAmount), // wei amount
                RlpString.create(functionCall),
                RlpString.create(chainId),
                RlpString.create(byteArrayOf()),
                RlpString.create(byteArrayOf())
            )
        )

        // Logs every input and the encoded payload, in decimal or as hex.
        Timber.e("ALEX_test chainId=${chainId},")
        Timber.e("ALEX_test realUnsignedTrx=\"${HexConverter.bytesAsHexStr(unsignedTrx)}\",")
        Timber.e("ALEX_test transactionsCount=BigInteger.valueOf($transactionsCount),")
        Timber.e("ALEX_test gasPrice=BigInteger.valueOf($gasPrice),")
        Timber.e("ALEX_test gasLimit=BigInteger.valueOf($gasLimit),")
        Timber.e("ALEX_test recipientAddress=\"${recipientAddress}\",")
        Timber.e("ALEX_test weiAmount=BigInteger.valueOf($weiAmount),")
        Timber.e("ALEX_test functionCall=\"${HexConverter.bytesAsHexStr(functionCall)}\",")

        return unsignedTrx
    }

    /**
     * Uses the same first six fields as the unsigned payload, with v, r and s in place of chainId
     * and the two empty strings. There is no chainId parameter, so signature.v must already carry
     * any chain offset, because its bytes are encoded as they are.
     */
    fun buildEIP155Transaction(
        transactionsCount: BigInteger,
        recipientAddress: String,
        gasLimit: BigInteger,
        gasPrice: BigInteger,
        weiAmount: BigInteger,
        functionCall: ByteArray,
        signature: LedgerEthSignature
    ): ByteArray {
        val recipient = Numeric.hexStringToByteArray(recipientAddress)
        val signedTrx = RlpEncoder.encode(
            RlpList(
                RlpString.create(transactionsCount), // nonce
                RlpString.create(gasPrice), // gasPrice
                RlpString.create(gasLimit), // gas limit
                RlpString.create(recipient),
                RlpString.create(weiAmount), // wei amount
                RlpString.create(functionCall),
                RlpString.create(signature.v),
                RlpString.create(signature.r),
                RlpString.create(signature.s)
            )
        )

        Timber.e("ALEX_test v=\"${HexConverter.bytesAsHexStr(signature.v)}\",")
        Timber.e("ALEX_test r=\"${HexConverter.bytesAsHexStr(signature.r)}\",")
        Timber.e("ALEX_test s=\"${HexConverter.bytesAsHexStr(signature.s)}\",")

        // The decoded result is thrown away, so this line only makes the method fail when web3j
        // cannot parse the encoded bytes.
        TransactionDecoder.decode(signedTrx.toHex())

        Timber.e("ALEX_test realSignedTrx=\"${HexConverter.bytesAsHexStr(signedTrx)}\",")

        return signedTrx
    }

    /**
     * Produces 0x02 followed by RLP of chainId, nonce, priority fee, max fee, gas limit,
     * recipient, value, data and an empty access list.
     */
    fun buildEIP1559UnsignedTransaction(
        chainId: Long,
        transactionsCount: BigInteger,
        recipientAddress: String,
        gasLimit: BigInteger,
        priorityFee: BigInteger,
        maxFee: BigInteger,
        weiAmount: BigInteger,
        functionCall: ByteArray
    ): ByteArray {
        val recipient = Numeric.hexStringToByteArray(recipientAddress)
        // The type byte is joined on outside the RLP list instead of being encoded as a list item.
        val unsignedTrx: ByteArray = byteArrayOf(0x2) + RlpEncoder.encode(
            RlpList(
                RlpString.create(chainId),
                RlpString.create(transactionsCount), // nonce
                RlpString.create(priorityFee),
                RlpString.create(maxFee),
                RlpString.create(gasLimit), // gas limit
                RlpString.create(recipient),
                RlpString.create(weiAmount), // wei amount
                RlpString.create(functionCall),
                RlpList()
            )
        )

        Timber.e("ALEX_test chainId=${chainId},")
        Timber.e("ALEX_test realUnsignedTrx=\"${HexConverter.bytesAsHexStr(unsignedTrx)}\",")
        Timber.e("ALEX_test transactionsCount=BigInteger.valueOf($transactionsCount),")
        Timber.e("ALEX_test priorityFee=BigInteger.valueOf($priorityFee),")
        Timber.e("ALEX_test maxFee=BigInteger.valueOf($maxFee),")
        Timber.e("ALEX_test gasLimit=BigInteger.valueOf($gasLimit),")
        Timber.e("ALEX_test recipientAddress=\"${recipientAddress}\",")
        Timber.e("ALEX_test weiAmount=BigInteger.valueOf($weiAmount),")
        Timber.e("ALEX_test functionCall=\"${HexConverter.bytesAsHexStr(functionCall)}\",")

        // Encodes the same values a second time, passing the call data as a hex string, and any
        // byte-for-byte difference throws RuntimeException, so a mismatched payload never reaches
        // the signer.
        val encodedTransactionBytes = getEncodedTransactionBytes(
            chainId,
            transactionsCount,
            gasLimit,
            recipientAddress,
            weiAmount,
            HexConverter.bytesAsHexStr(functionCall),
            priorityFee,
            maxFee
        )
        if (!unsignedTrx.contentEquals(encodedTransactionBytes)) {
            throw RuntimeException("EIP-1559 $unsignedTrx not EQUALS $encodedTransactionBytes")
        }

        return unsignedTrx
    }

    /**
     * Appends the signature to the nine unsigned EIP-1559 fields, and the 0x2 prefix matches the
     * unsigned payload.
     */
    fun buildEIP1559Transaction(
        chainId: Long,
        transactionsCount: BigInteger,
        recipientAddress: String,
        gasLimit: BigInteger,
        priorityFee: BigInteger,
        maxFee: BigInteger,
        weiAmount: BigInteger,
        functionCall: ByteArray,
        signature: LedgerEthSignature
    ): ByteArray {
        val recipient = Numeric.hexStringToByteArray(recipientAddress)
        val signedTrx = byteArrayOf(0x2) + RlpEncoder.encode(
            RlpList(
                RlpString.create(chainId),
                RlpString.create(transactionsCount), // nonce
                RlpString.create(priorityFee),
                RlpString.create(maxFee),
                RlpString.create(gasLimit), // gas limit
                RlpString.create(recipient),
                RlpString.create(weiAmount), // wei amount
                RlpString.create(functionCall),
                RlpList(),
                RlpString.create(BigInteger(signature.v)),
                RlpString.create(signature.r),
                RlpString.create(signature.s)
            )
        )

        Timber.e("ALEX_test v=\"${HexConverter.bytesAsHexStr(signature.v)}\",")
        Timber.e("ALEX_test r=\"${HexConverter.bytesAsHexStr(signature.r)}\",")
        Timber.e("ALEX_test s=\"${HexConverter.bytesAsHexStr(signature.s)}\",")
        Timber.e("ALEX_test realSignedTrx=\"${HexConverter.bytesAsHexStr(signedTrx)}\",")

        return signedTrx
    }
}
