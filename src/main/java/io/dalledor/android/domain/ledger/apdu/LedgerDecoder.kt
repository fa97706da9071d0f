/*
 * Turns raw Ledger device responses, held in ByteBuffers, into Result values for addresses,
 * signatures, Ethereum app configuration, app info and app-open outcomes. Each public decoder
 * first reads the two-byte status word at the end of the buffer and maps it to a LedgerStatusCode.
 * For any non-OK code it returns a failure before parsing the payload from the buffer's current
 * position. Signature decoding can also rebuild the transaction type and chain id from the
 * RLP-encoded transaction bytes. It then widens the device's single-byte v, or reduces it to a
 * parity, according to that type.
 */
package io.dalledor.android.domain.ledger.apdu

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.dalledor.android.core.accounts.models.AddressEntityFactory
import io.dalledor.android.core.defi.models.entity.LedgerEthSignature
import io.dalledor.android.domain.ledger.apdu.LedgerEncoder.TrxType
import io.dalledor.android.domain.ledger.model.DerivationPath
import io.dalledor.android.domain.ledger.model.LedgerAddressEntity
import io.dalledor.android.domain.ledger.model.LedgerAppInfo
import io.dalledor.android.domain.ledger.model.LedgerEthAppConfig
import io.dalledor.android.domain.ledger.model.LedgerException
import io.dalledor.android.domain.ledger.model.LedgerStatusCode
import io.dalledor.utils.converters.AsciiConverter
import io.dalledor.utils.converters.HexConverter
import io.dalledor.wallet.core.extensions.toHexBytes
import java.math.BigInteger
import java.nio.ByteBuffer
import java.util.NoSuchElementException
import kotlin.math.abs
import org.web3j.rlp.RlpDecoder
import org.web3j.rlp.RlpEncoder
import org.web3j.rlp.RlpList
import org.web3j.rlp.RlpString

object LedgerDecoder {
    private const val BYTE_00 = 0x0.toByte()
    private const val BYTE_01 = 0x1.toByte()

    /**
     * Drops one leading 0x00 byte, such as the sign byte BigInteger.toByteArray adds when the top
     * bit is set (255 becomes 00 FF, returned as FF). Arrays of size zero or one are returned
     * unchanged, and the size check short-circuits before this[0] is read on an empty array.
     */
    private fun ByteArray.trimLeadingZero() =
        if (this.size in 0..1 || this[0] != BYTE_00) {
            this
        } else {
            this.copyOfRange(1, this.size)
        }

    /**
     * Return the error code from the given [data]. This is found in
     * the last 2 bytes of the data.
     */
    private fun decodeStatusCode(data: ByteBuffer) =
        data.getShort(data.limit() - 2).let {
            // A status short that LedgerStatusCode does not recognise is recorded to Crashlytics
            // with its unsigned value and treated as UNKNOWN instead of propagating.
            try {
                LedgerStatusCode.fromShort(it)
            } catch (e: NoSuchElementException) {
                FirebaseCrashlytics.getInstance().recordException(
                    RuntimeException(
                        "Unknown Ledger code: ${it.toUShort()}",
                        e
                    )
                )

                LedgerStatusCode.UNKNOWN
            }
        }

    /**
     * Return the exception associated with the given [code].
     *
     * Returns null if the [code] is OK.
     */
    private fun asLedgerException(code: LedgerStatusCode): LedgerException? {
        // OKAY is the only code that yields null, which callers read as permission to parse the
        // payload. UNKNOWN and any other unmapped code become UnspecifiedException carrying the
        // code.
        return when (code) {
            LedgerStatusCode.OKAY -> {
                null
            }
            LedgerStatusCode.ACTION_REJECTED,
            LedgerStatusCode.CONDITIONS_OF_USE_NOT_SATISFIED,
            LedgerStatusCode.INCORRECT_DATA -> {
                LedgerException.ActionNotAuthorizedException
            }
            LedgerStatusCode.SECURITY_STATUS_NOT_SATISFIED,
            LedgerStatusCode.SECURITY_STATUS_NOT_SATISFIED2 -> {
                LedgerException.LedgerScreenIsLockedException
            }
            else -> {
                LedgerException.UnspecifiedException(code)
            }
        }
    }

    fun decodeAddress(
        response: ByteBuffer,
        derivationPath: DerivationPath
    ): Result<LedgerAddressEntity> {
        asLedgerException(decodeStatusCode(response))?.let {
            return Result.failure(it)
        }

        // The payload is a length byte plus the public key, then a length byte plus the ASCII
        // address without its 0x prefix. The key is read only to advance the buffer to the
        // address.
        val pubKeyLength = response.get().toInt()
        val pubKey = ByteArray(pubKeyLength)
        response.get(pubKey)

        val addressLength = response.get().toInt()
        val addressBytes = ByteArray(addressLength)
        response.get(addressBytes)
        val addressString = AsciiConverter.decodeCharAsAscii(addressBytes)

        // An unparseable address throws instead of returning a failure Result, so callers must be
        // ready for both outcomes.
        val address = AddressEntityFactory.createAddressEntity(
            "0x$addressString"
        ) ?: throw IllegalArgumentException("Unknown address format")

        return Result.success(
            LedgerAddressEntity(
                address,
                derivationPath,
                derivationPath.account
            )
        )
    }

    /**
     * Reads the leading type byte: 0x01 selects EIP2930, 0x02 selects EIP1559, and any other
     * value, such as a legacy RLP list prefix, selects LEGACY. Returns the type, the raw chain id
     * bytes and an offset. For legacy transactions with more than six fields the offset points at
     * the trailing three fields in trxHash; otherwise it is 0.
     */
    fun decodeTrxInfoFromHash(trxHash: ByteArray): Triple<TrxType, ByteArray, Int> {
        val type = when (trxHash[0] != 0x1.toByte()) {
            true -> {
                val transactionType = trxHash[0].toInt()
                if (transactionType == 2) {
                    TrxType.EIP1559
                } else {
                    TrxType.LEGACY
                }
            }
            false -> {
                TrxType.EIP2930
            }
        }
        // Typed transactions carry their type byte outside the RLP payload, so it is stripped
        // before decoding; legacy bytes are decoded whole.
        val rplTrx = RlpDecoder.decode(
            if (type != TrxType.LEGACY) {
                trxHash.copyOfRange(1, trxHash.size)
            } else {
                trxHash
            }
        )

        // RlpDecoder wraps the decoded items in an outer list, so the transaction's own field list
        // is its first element.
        val actualBody = rplTrx.values[0] as RlpList

        val len = actualBody.values.size

        // The chain id is the first field of both typed layouts. A legacy transaction carries it
        // as the seventh field only when it has more than six fields; otherwise 0x01 is assumed.
        val chainId = when (type) {
            TrxType.EIP2930 -> {
                val accessList = actualBody.values[7]
                val data = (actualBody.values[5] as RlpString).bytes
                (actualBody.values[0] as RlpString).bytes
            }
            TrxType.EIP1559 -> {
                val accessList = actualBody.values[6]
                val data = (actualBody.values[4] as RlpString).bytes
                (actualBody.values[0] as RlpString).bytes
            }
            TrxType.LEGACY -> {
                val data = actualBody.values[5]
                val nonce = (actualBody.values[3] as RlpString).bytes
                if (len > 6) {
                    (actualBody.values[6] as RlpString).bytes
                } else {
                    "0x01".toHexBytes()
                }
            }
        }

        var indexStart = 0

        if (type == TrxType.LEGACY && len > 6) {
            // Re-encoding only the last three fields gives their byte length; the one-byte list
            // prefix is excluded when measuring.
            val removedRLP = RlpEncoder.encode(
                RlpList(
                    actualBody.values.takeLast(3)
                )
            )
            // Worked example: if the last three fields are 01, 80, 80 they encode as C3 01 80 80,
            // of size 4. indexStart is then trxHash.size - 3, the first byte of those fields.
            indexStart = trxHash.size - (removedRLP.size - 1)
            if (removedRLP[0] > 0xF7) {
                val s = ((removedRLP[0] - 0xF8).inc())
                indexStart += s
            }
        }

        return Triple(type, chainId, indexStart)
    }

    /**
     * Decode a signature that is part of the response of a message signing.
     */
    fun decodeMessageSignature(response: ByteBuffer): Result<LedgerEthSignature> {
        // Fixed layout after the status check: one byte v, then 32 bytes r and 32 bytes s. v is
        // returned without any adjustment.
        val code = decodeStatusCode(response)
        val exception = asLedgerException(code)
        if (exception != null) {
            return Result.failure(exception)
        }

        val v = ByteArray(1)
        response.get(v)

        val r = ByteArray(32)
        response.get(r)

        val s = ByteArray(32)
        response.get(s)

        return Result.success(LedgerEthSignature(v, r, s))
    }

    /**
     * Decode a signature that is part of a response.
     *
     * This function involves a quite complicated logic to get the `v` value
     * of the signature.
     */
    fun decodeSignature(
        response: ByteBuffer,
        trxHash: ByteArray
    ): Result<LedgerEthSignature> {
        // Derives the type and chain id from the transaction bytes and delegates to the overload
        // that takes them directly.
        val (type, chainID, indexStart) = decodeTrxInfoFromHash(trxHash)

        return decodeSignature(response, type, chainID)
    }

    /**
     * Decode the signature of a converted transaction with the given [txType] and [chainIdBytes].
     */
    fun decodeSignature(
        response: ByteBuffer,
        txType: TrxType,
        chainIdBytes: ByteArray
    ): Result<LedgerEthSignature> {
        val code = decodeStatusCode(response)
        val exception = asLedgerException(code)
        if (exception != null) {
            return Result.failure(exception)
        }

        // Same v, r, s layout as message signatures. v is kept as a signed Byte and masked with
        // 0xFF wherever it is compared.
        val v = response.get()

        val r = ByteArray(32)
        response.get(r)

        val s = ByteArray(32)
        response.get(s)

        val chainId = HexConverter.bytesAsHexStr(chainIdBytes)

        // chainId * 2 + 35 is the EIP-155 base value of v. When it is at most 254, the device's
        // single byte is already the whole v and is returned as is; for chain id 1 this value is
        // 37.
        val chainIdValue = BigInteger(chainId, 16) * 2 + 35
        val vByteArray = if (chainIdValue > 254.toBigInteger()) {
            // Chain ids longer than four bytes are cut to their first four bytes for the low-byte
            // comparison only; vRaw still starts from the full chainIdValue.
            val chainIdNew = if (chainIdBytes.size > 4) {
                val newData = chainIdBytes.sliceArray(0..3)
                BigInteger(HexConverter.bytesAsHexStr(newData), 16) * 2 + 35
            } else {
                chainIdValue
            }

            // Worked example: chain id 137 gives 309, whose low byte is 53. A device v of 54 gives
            // reminder -1, so a legacy v becomes 310 (bytes 01 36) and a typed v becomes parity 0.
            // A device v of 53 gives reminder 0, so v becomes 309 or parity 1.
            val reminder = (chainIdNew % 256) - v.toInt().and(0xFF)

            val vRaw = chainIdValue + abs(reminder)
            if (txType == TrxType.LEGACY) {
                vRaw.toByteArray()
            } else {
                val vResult = if (abs(reminder) % 2 == 1) 0 else 1
                byteArrayOf(vResult.toByte())
            }
        } else {
            byteArrayOf(v)
        }

        // vByteArray passes through trimLeadingZero, so a BigInteger sign byte never reaches the
        // signature.
        return Result.success(LedgerEthSignature(vByteArray.trimLeadingZero(), r, s))
    }

    /**
     * These Int-operand operators let the v arithmetic read as plain expressions; each one widens
     * the Int to a BigInteger first.
     */
    private operator fun BigInteger.plus(other: Int): BigInteger =
        this.add(BigInteger.valueOf(other.toLong()))

    private operator fun BigInteger.minus(other: Int): BigInteger =
        this.subtract(BigInteger.valueOf(other.toLong()))

    private operator fun BigInteger.times(other: Int): BigInteger =
        this.multiply(BigInteger.valueOf(other.toLong()))

    private operator fun BigInteger.div(other: Int): BigInteger =
        this.divide(BigInteger.valueOf(other.toLong()))

    /**
     * remainder keeps the dividend's sign, and toInt narrows the result. Taken modulo 256 on a
     * non-negative value, the result is 0 to 255.
     */
    private operator fun BigInteger.rem(other: Int): Int =
        this.remainder(BigInteger.valueOf(other.toLong())).toInt()

    private operator fun BigInteger.rem(other: Byte): Byte =
        this.remainder(BigInteger.valueOf(other.toLong())).toByte()

    /**
     * Decode the app config from the given [response].
     */
    fun decodeAppConfig(response: ByteBuffer): Result<LedgerEthAppConfig> {
        val code = decodeStatusCode(response)
        asLedgerException(code)?.let {
            return Result.failure(it)
        }

        // Flag bits, from the lowest: arbitrary data enabled, ERC-20 provisioning necessary, Stark
        // enabled, Stark v2 supported. Higher bits are ignored.
        val flag = response.get().toUByte()
        val arbitraryDataEnabled = flag and 0x01u != 0.toUByte()
        val erc20ProvisioningNecessary = flag and 0x02u != 0.toUByte()
        val starkEnabled = flag and 0x04u != 0.toUByte()
        val starkV2Supported = flag and 0x08u != 0.toUByte()
        // Each version part is a single raw byte formatted in decimal and joined as
        // major.minor.patch.
        val major = response.get()
        val minor = response.get()
        val patch = response.get()

        return Result.success(
            LedgerEthAppConfig(
                arbitraryDataEnabled,
                erc20ProvisioningNecessary,
                starkEnabled,
                starkV2Supported,
                "${major}.${minor}.${patch}"
            )
        )
    }

    /**
     * Decode the app info from the given [response].
     */
    fun decodeAppInfo(response: ByteBuffer): Result<LedgerAppInfo> {
        val code = decodeStatusCode(response)
        asLedgerException(code)?.let {
            return Result.failure(it)
        }

        // The payload must start with format byte 0x01; any other value returns a failure without
        // parsing further.
        val firstByte = response.get()
        if (firstByte != BYTE_01) {
            return Result.failure(
                IllegalArgumentException("First byte of response must be 0x1")
            )
        }

        // Name and version are each a length byte followed by that many ASCII bytes.
        val nameLength = response.get()
        val nameBytes = ByteArray(nameLength.toInt())
        response.get(nameBytes)
        val name = AsciiConverter.decodeCharAsAscii(nameBytes)

        val versionLength = response.get()
        val versionBytes = ByteArray(versionLength.toInt())
        response.get(versionBytes)
        val version = AsciiConverter.decodeCharAsAscii(versionBytes)

        // Destructuring needs at least three dot-separated parts and ignores any extra ones. Fewer
        // parts, or a non-numeric part, throws rather than returning a failure.
        val (major, minor, patch) = version.split('.').map { it.toInt() }

        return Result.success(
            LedgerAppInfo(
                name,
                major,
                minor,
                patch
            )
        )
    }

    /**
     * Decode the response of a request to open an app
     */
    fun decodeOpenAppResponse(response: ByteBuffer): Result<Unit> {
        val code = decodeStatusCode(response)

        // Maps status codes itself instead of using asLedgerException, so INCORRECT_DATA and the
        // two security statuses become UnspecifiedException here. No payload is read.
        return when (code) {
            LedgerStatusCode.OKAY -> {
                Result.success(Unit)
            }
            LedgerStatusCode.ACTION_REJECTED,
            LedgerStatusCode.CONDITIONS_OF_USE_NOT_SATISFIED -> {
                Result.failure(LedgerException.ActionNotAuthorizedException)
            }
            else -> {
                Result.failure(LedgerException.UnspecifiedException(code))
            }
        }
    }
}
