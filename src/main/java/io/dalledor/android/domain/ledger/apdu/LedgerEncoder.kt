/*
 * Builds the command byte arrays sent to the hardware device, each a five-byte header (class,
 * instruction, two parameter bytes, data length) followed by the data. Every public builder
 * returns a list of commands: the simple requests give one, while transaction and message signing
 * split their input over several. In a multi-command request only the first command carries the
 * derivation path and uses first parameter 0x00; later commands use 0x80. A derivation path is
 * written as a count byte followed by four bytes per index.
 */
package io.dalledor.android.domain.ledger.apdu

import io.dalledor.android.domain.ledger.model.DerivationPath
import io.dalledor.android.domain.ledger.model.Index
import io.dalledor.android.domain.ledger.model.LedgerApp
import io.dalledor.android.domain.ledger.model.LedgerException
import io.dalledor.utils.converters.BytesConverter

object LedgerEncoder {

    /**
     * Lays out one command with the header at bytes 0–3 and the data length as a single byte at 4,
     * followed by the data. The length must fit in that byte, so 256 or more data bytes throw
     * TooMuchDataException. E.g. 10 data bytes give a 15-byte array with 0x0A at index 4.
     */
    private fun encode(cla: Byte, ins: Byte, p1: Byte, p2: Byte, data: ByteArray): ByteArray {
        if (data.size >= 256) {
            // The headers remain the same but the data can be sent by chunks, number of chunks can
            // be big but each chunk has the same headers cla ins p1 p2 and length.
            throw LedgerException.TooMuchDataException
        }
        val encodedData = ByteArray(5 + data.size)
        encodedData[0] = cla
        encodedData[1] = ins
        encodedData[2] = p1
        encodedData[3] = p2
        encodedData[4] = data.size.toByte()
        data.copyInto(encodedData, 5)
        return encodedData
    }

    private fun toBytes(index: Index): ByteArray {
        // Hardened indices get the top bit set: hardened 44 becomes 44 + 0x80000000 = 0x8000002C
        // before BytesConverter turns it into four bytes.
        val indexValue = if (index.hardened) index.value.toUInt() + 0x80000000u else index.value.toUInt()
        return with(BytesConverter) { indexValue.uIntToBytes() }
    }

    /**
     * Each index's four bytes go at offset 1 + i*4, so a three-index path yields 13 bytes.
     */
    private fun encodeDerivationPath(path: DerivationPath): ByteArray {
        val encodedPath = ByteArray(1 + path.indices.size * 4)
        encodedPath[0] = path.indices.size.toByte()
        path.indices.forEachIndexed { index, pathIndex ->
            val decodedIndex = toBytes(pathIndex)
            decodedIndex.copyInto(encodedPath, 1 + index * 4)
        }
        return encodedPath
    }

    fun encodeAppConfigRequest(): List<ByteArray> {
        return listOf(encode(0xe0.toByte(), 0x06, 0x00, 0x00, byteArrayOf()))
    }

    /**
     * The display and chaincode flags become the two parameter bytes, 0x01 when true and 0x00
     * otherwise.
     */
    fun encodeAddressRequest(
        path: DerivationPath,
        display: Boolean,
        chaincode: Boolean
    ): List<ByteArray> {
        return listOf(
            encode(
                0xe0.toByte(),
                0x02,
                if (display) 0x01 else 0x00,
                if (chaincode) 0x01 else 0x00,
                encodeDerivationPath(path)
            )
        )
    }

    /**
     * Kinds of transaction, as returned first by LedgerDecoder.decodeTrxInfoFromHash.
     */
    enum class TrxType(t: Int) {
        LEGACY(0),
        EIP1559(2),
        EIP2930(1)
    }

    /**
     * Only the third value from LedgerDecoder.decodeTrxInfoFromHash steers the chunking. The first
     * chunk takes 149 - 4n transaction bytes for n path indices, so with the path it holds 150
     * data bytes. Each later chunk takes up to 150 bytes. An empty input still yields one command
     * that holds only the path.
     */
    fun encodeSignTrxRequest(path: DerivationPath, trxHash: ByteArray): List<ByteArray> {
        val trxType: TrxType?
        val name: ByteArray?
        val savedLength: Int?
        with(LedgerDecoder.decodeTrxInfoFromHash(trxHash)) {
            trxType = this.first
            name = this.second
            savedLength = this.third
        }

        val chunks = mutableListOf<ByteArray>()
        var cursor = 0
        while (true) {
            var size = if (cursor == 0) {
                (149 - path.indices.size * 4)
            } else {
                150
            }
            if (cursor + size > trxHash.size) {
                size = trxHash.size - cursor
            }
            // A chunk that would end exactly at the decoded length takes the rest of the input
            // instead. E.g. with savedLength 300 and cursor 150, size 150 ends there, so size
            // becomes trxHash.size - 150.
            if (savedLength != 0 && cursor + size == savedLength!!) {
                size = trxHash.size - cursor
            }
            var chunk = trxHash.copyOfRange(cursor, cursor + size)

            if (cursor == 0) {
                val path = encodeDerivationPath(path)
                chunk = path + chunk
            }
            chunks.add(
                encode(
                    0xe0.toByte(),
                    0x04,
                    if (cursor == 0) 0x00 else 0x80.toByte(),
                    0x00,
                    chunk
                )
            )

            // The cursor counts input bytes only, not the prepended path, so the loop stops once
            // every transaction byte is placed.
            cursor += size

            if (cursor == trxHash.size) {
                break
            }
        }

        return chunks
    }

    /**
     * The app identifier is sent as its US-ASCII bytes and is subject to encode's 255-byte limit.
     */
    fun encodeOpenAppRequest(ledgerApp: LedgerApp): List<ByteArray> {
        val appId = ledgerApp.appId.toByteArray(Charsets.US_ASCII)
        return listOf(encode(0xe0.toByte(), 0xd8.toByte(), 0x00, 0x00, appId))
    }

    /**
     * This one and encodeGetActiveAppInfoRequest use class byte 0xb0 instead of 0xe0.
     */
    fun encodeQuitAppRequest(): List<ByteArray> {
        return listOf(encode(0xb0.toByte(), 0xa7.toByte(), 0x00, 0x00, byteArrayOf()))
    }

    fun encodeGetActiveAppInfoRequest(): List<ByteArray> {
        return listOf(encode(0xb0.toByte(), 0x01, 0x00, 0x00, byteArrayOf()))
    }

    /**
     * The first chunk carries the path, then the total message length as four bytes, then 145 - 4n
     * message bytes, which makes 150 data bytes. Later chunks carry up to 150 raw message bytes.
     */
    fun encodeSignMessageRequest(path: DerivationPath, message: ByteArray): List<ByteArray> {
        val chunks = mutableListOf<ByteArray>()
        var cursor = 0
        while (true) {
            var size = if (cursor == 0) {
                (145 - path.indices.size * 4)
            } else {
                150
            }
            if (cursor + size > message.size) {
                size = message.size - cursor
            }
            val savedLength = message.size - 3
            // E.g. a 128-byte message with a 5-index path: the first chunk would hold 125 bytes
            // and end at 125 = 128 - 3, so it holds 124 and the second chunk holds the last 4.
            if (savedLength != 0 && cursor + size == savedLength) {
                // Avoid a chunk that ends exactly three bytes before the end of the message
                size--
            }

            val chunk: ByteArray
            if (cursor == 0) {
                // For first chunk, encode path & message length before chunk
                chunk = ByteArray(1 + path.indices.size * 4 + 4 + size)
                chunk[0] = path.indices.size.toByte()
                path.indices.forEachIndexed { index, pathIndex ->
                    val decodedIndex = toBytes(pathIndex)
                    decodedIndex.copyInto(chunk, 1 + index * 4)
                }
                with(BytesConverter) { message.size.toUInt().uIntToBytes() }
                    .copyInto(chunk, 1 + path.indices.size * 4)
                message.copyInto(chunk, 1 + path.indices.size * 4 + 4, cursor, cursor + size)
            } else {
                // Else encode only raw chunk
                chunk = ByteArray(size)
                message.copyInto(chunk, 0, cursor, cursor + size)
            }

            chunks.add(
                encode(
                    0xe0.toByte(),
                    0x08,
                    if (cursor == 0) 0x00 else 0x80.toByte(),
                    0x00,
                    chunk
                )
            )
            // The cursor counts message bytes only, not the path or length prefix.
            cursor += size
            if (cursor == message.size) {
                break
            }
        }
        return chunks
    }

    /**
     * Sends the path, then domain at offset from and message at from + 32, all in one command.
     * Domain and message must each fit in 32 bytes, since copyInto throws when the destination is
     * too short.
     */
    fun encodeSignTypedDataMessageRequest(
        path: DerivationPath,
        domain: ByteArray,
        message: ByteArray
    ): List<ByteArray> {
        val encodedPath = ByteArray(1 + path.indices.size * 4 + 32 + 32 + 4)
        encodedPath[0] = path.indices.size.toByte()
        path.indices.forEachIndexed { index, pathIndex ->
            val decodedIndex = toBytes(pathIndex)
            decodedIndex.copyInto(encodedPath, 1 + index * 4)
        }
        val from = 1 + path.indices.size * 4
        domain.copyInto(encodedPath, from)
        message.copyInto(encodedPath, from + 32)
        return listOf(encode(0xe0.toByte(), 0x0c, 0x00, 0x00, encodedPath))
    }
}
