/*
 * Turns a BIP39 seed and a derivation path into a private key, and a private key into an account
 * address. privateKey parses the path string once, then passes the indices to BIP32 or to the
 * SLIP-0010 loop depending on the coin; account chains privateKey and address.
 */
package io.dalledor.wallet.core.utils

import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletDerivationPath
import java.math.BigInteger
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import wallet.core.jni.Base58

/**
 * Keys and addresses from a BIP39 seed: BIP32 on secp256k1 for Ethereum, SLIP-0010 on ed25519 for Solana.
 */
internal object KeyDerivation {
    /** BIP39 seed of the mnemonic, with no passphrase. */
    fun seed(mnemonic: String): ByteArray = MnemonicUtils.generateSeed(mnemonic, "")

    fun privateKey(seed: ByteArray, path: WalletDerivationPath): ByteArray {
        // The first segment, the root, is dropped, and a trailing apostrophe marks a hardened
        // level: "m/1'/2" gives [1 or HARDENED_BIT, 2]. A segment that is not a number throws
        // NumberFormatException.
        val indices = path.path.split("/").drop(1).map {
            if (it.endsWith("'")) it.dropLast(1).toInt() or Bip32ECKeyPair.HARDENED_BIT else it.toInt()
        }
        return when (path.coin) {
            WalletCoin.Ethereum -> {
                val master = Bip32ECKeyPair.generateKeyPair(seed)
                // Padding to 32 bytes keeps leading zero bytes that BigInteger drops, so a key
                // below 2^248 still has its full length.
                Numeric.toBytesPadded(Bip32ECKeyPair.deriveKeyPair(master, indices.toIntArray()).privateKey, 32)
            }
            WalletCoin.Solana -> slip10Ed25519(seed, indices)
        }
    }

    /** EIP-55 checksummed address for Ethereum, Base58 public key for Solana. */
    fun address(coin: WalletCoin, privateKey: ByteArray): String = when (coin) {
        // BigInteger(1, …) reads the key as unsigned, so a first byte of 0x80 or more is not taken
        // as negative.
        WalletCoin.Ethereum -> Keys.toChecksumAddress(Keys.getAddress(Sign.publicKeyFromPrivate(BigInteger(1, privateKey))))
        WalletCoin.Solana -> Base58.encodeNoCheck(ed25519PublicKey(privateKey))
    }

    fun ed25519PublicKey(privateKey: ByteArray): ByteArray =
        Ed25519PrivateKeyParameters(privateKey, 0).generatePublicKey().encoded

    fun account(seed: ByteArray, path: WalletDerivationPath) =
        WalletAccount(address(path.coin, privateKey(seed, path)), path.coin, path.index, path.path)

    /** SLIP-0010 for ed25519, which derives hardened levels only. */
    private fun slip10Ed25519(seed: ByteArray, indices: List<Int>): ByteArray {
        var node = hmacSha512("ed25519 seed".toByteArray(), seed)
        for (index in indices) {
            // A non-hardened level is rejected with IllegalArgumentException.
            require(index and Bip32ECKeyPair.HARDENED_BIT != 0) { "ed25519 derivation takes hardened levels only" }
            // Child data is a 0x00 byte, then the parent key (the left half of the node), then the
            // index as 4 big-endian bytes, which is ByteBuffer's default order.
            val data = byteArrayOf(0) + node.copyOfRange(0, 32) + ByteBuffer.allocate(4).putInt(index).array()
            // The right half of the node is the chain code, and it keys the next HMAC.
            node = hmacSha512(node.copyOfRange(32, 64), data)
        }
        return node.copyOfRange(0, 32)
    }

    private fun hmacSha512(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA512").run {
            init(SecretKeySpec(key, "HmacSHA512"))
            doFinal(data)
        }
}
