/*
 * Local servers (stubs/server): Solana's wire formats as the local Solana node reads them: base58, compact-u16
 * arrays, signed transactions and their legacy or version-0 messages.
 */
package server.solana

import java.io.ByteArrayOutputStream
import java.math.BigInteger

object Base58 {
    private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    fun encode(bytes: ByteArray): String {
        var n = BigInteger(1, bytes)
        val sb = StringBuilder()
        val base = BigInteger.valueOf(58)
        while (n.signum() > 0) {
            val (q, r) = n.divideAndRemainder(base)
            sb.append(ALPHABET[r.toInt()])
            n = q
        }
        bytes.takeWhile { it.toInt() == 0 }.forEach { _ -> sb.append('1') }
        return sb.reverse().toString()
    }

    fun decode(s: String): ByteArray {
        var n = BigInteger.ZERO
        val base = BigInteger.valueOf(58)
        for (c in s) {
            val d = ALPHABET.indexOf(c)
            require(d >= 0) { "invalid base58 character '$c'" }
            n = n * base + BigInteger.valueOf(d.toLong())
        }
        val raw = n.toByteArray().let { if (it.size > 1 && it[0].toInt() == 0) it.copyOfRange(1, it.size) else if (n.signum() == 0) ByteArray(0) else it }
        val zeros = s.takeWhile { it == '1' }.length
        return ByteArray(zeros) + raw
    }

    /** Decodes a 32-byte public key, or null when [s] is not one. */
    fun pubkeyOrNull(s: String?): ByteArray? = runCatching { decode(s!!) }.getOrNull()?.takeIf { it.size == 32 }
}

class Reader(private val b: ByteArray) {
    var pos = 0

    fun remaining() = b.size - pos

    fun u8(): Int {
        if (pos >= b.size) throw IllegalArgumentException("truncated data")
        return b[pos++].toInt() and 0xff
    }

    fun bytes(n: Int): ByteArray {
        if (n < 0 || pos + n > b.size) throw IllegalArgumentException("truncated data")
        return b.copyOfRange(pos, pos + n).also { pos += n }
    }

    /**
     * Accepts any third byte up to 0x7f, so values above 65535 and non-minimal encodings are both
     * read, whereas Solana's short_vec decoding rejects both.
     */
    fun compactU16(): Int {
        var value = 0
        var shift = 0
        while (true) {
            val byte = u8()
            value = value or ((byte and 0x7f) shl shift)
            if (byte and 0x80 == 0) return value
            shift += 7
            if (shift > 14) throw IllegalArgumentException("bad compact-u16")
        }
    }

    fun u32le(): Long = (0 until 4).fold(0L) { acc, i -> acc or ((u8().toLong()) shl (8 * i)) }

    fun u64le(): BigInteger {
        val bs = bytes(8).reversedArray()
        return BigInteger(1, bs)
    }
}

fun compactU16(n: Int): ByteArray {
    val out = ByteArrayOutputStream()
    var v = n
    while (true) {
        var byte = v and 0x7f
        v = v shr 7
        if (v != 0) byte = byte or 0x80
        out.write(byte)
        if (v == 0) break
    }
    return out.toByteArray()
}

class Instruction(val programIndex: Int, val accountIndexes: List<Int>, val data: ByteArray)

class Message(
    val raw: ByteArray,
    val version: Int?, // null = legacy
    val numRequiredSignatures: Int,
    val numReadonlySigned: Int,
    val numReadonlyUnsigned: Int,
    val accountKeys: List<ByteArray>,
    val recentBlockhash: ByteArray,
    val instructions: List<Instruction>,
    val lookupTableCount: Int,
) {
    fun key(i: Int): ByteArray = accountKeys.getOrNull(i) ?: throw IllegalArgumentException("account index $i out of range")

    fun isSigner(i: Int) = i < numRequiredSignatures

    fun isWritable(i: Int): Boolean = if (i < numRequiredSignatures) i < numRequiredSignatures - numReadonlySigned
    else i < accountKeys.size - numReadonlyUnsigned

    companion object {
        fun parse(bytes: ByteArray): Message {
            val r = Reader(bytes)
            val first = r.u8()
            val version: Int?
            val numRequired: Int
            if (first and 0x80 != 0) {
                version = first and 0x7f
                if (version != 0) throw IllegalArgumentException("unsupported message version $version")
                numRequired = r.u8()
            } else {
                version = null
                numRequired = first
            }
            val roSigned = r.u8()
            val roUnsigned = r.u8()
            // Only the static account keys are kept. The addresses that version-0 lookup tables
            // load are read past further down, so key and isWritable see only static accounts,
            // unlike a Solana node, which resolves the loaded ones.
            val keys = (0 until r.compactU16()).map { r.bytes(32) }
            val blockhash = r.bytes(32)
            val instructions = (0 until r.compactU16()).map {
                val program = r.u8()
                val accounts = (0 until r.compactU16()).map { r.u8() }
                val data = r.bytes(r.compactU16())
                Instruction(program, accounts, data)
            }
            var lookups = 0
            if (version != null) {
                lookups = r.compactU16()
                repeat(lookups) {
                    r.bytes(32)
                    r.bytes(r.compactU16())
                    r.bytes(r.compactU16())
                }
            }
            return Message(bytes, version, numRequired, roSigned, roUnsigned, keys, blockhash, instructions, lookups)
        }
    }
}

class SignedTransaction(val signatures: List<ByteArray>, val message: Message) {
    companion object {
        fun parse(bytes: ByteArray): SignedTransaction {
            val r = Reader(bytes)
            // The signature count is not compared with the message's numRequiredSignatures, which
            // Solana's transaction sanitising requires to match.
            val sigs = (0 until r.compactU16()).map { r.bytes(64) }
            val messageBytes = r.bytes(r.remaining())
            return SignedTransaction(sigs, Message.parse(messageBytes))
        }
    }
}
