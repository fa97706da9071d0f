/*
 * Local servers (stubs/server): the few ABI encodings the local EVM node's built-in contracts (ERC-20 tokens and the
 * swap router) read and write: 4-byte selectors, 32-byte words, addresses, uint256 and strings.
 */
package server.evm

import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import java.math.BigInteger

object Abi {
    fun selector(signature: String): String = Hash.sha3String(signature).substring(0, 10)

    fun topic(signature: String): String = Hash.sha3String(signature)

    fun word(v: BigInteger): String = Numeric.toHexStringNoPrefixZeroPadded(v, 64)

    fun word(address: String): String = address.lowercase().removePrefix("0x").padStart(64, '0')

    fun uint(v: BigInteger): String = "0x" + word(v)

    fun bool(v: Boolean): String = uint(if (v) BigInteger.ONE else BigInteger.ZERO)

    fun string(s: String): String {
        val bytes = s.toByteArray(Charsets.UTF_8)
        val hex = Numeric.toHexStringNoPrefix(bytes)
        val padded = hex.padEnd(((hex.length + 63) / 64) * 64, '0')
        return "0x" + word(BigInteger.valueOf(32)) + word(BigInteger.valueOf(bytes.size.toLong())) + padded
    }

    /** Error(string): what a revert with a reason returns. */
    fun revertData(reason: String): String = selector("Error(string)") + string(reason).removePrefix("0x")

    /** The 32-byte words after the selector. */
    class Args(data: String) {
        private val body = data.lowercase().removePrefix("0x").let { if (it.length >= 8) it.substring(8) else "" }

        val size: Int get() = body.length / 64

        fun word(i: Int): String {
            val start = i * 64
            if (start + 64 > body.length) throw Revert("invalid calldata: missing argument ${i + 1}")
            return body.substring(start, start + 64)
        }

        fun uint(i: Int): BigInteger = BigInteger(word(i), 16)

        fun address(i: Int): String = "0x" + word(i).substring(24)
    }

    fun selectorOf(data: String?): String? = data?.lowercase()?.let { if (it.removePrefix("0x").length >= 8) "0x" + it.removePrefix("0x").substring(0, 8) else null }
}

/** A contract call that reverts, with its reason. */
class Revert(val reason: String) : RuntimeException(reason)
