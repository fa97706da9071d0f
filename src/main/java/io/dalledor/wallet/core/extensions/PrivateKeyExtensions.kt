package io.dalledor.wallet.core.extensions

import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.utils.KeyDerivation
import java.math.BigInteger
import org.web3j.crypto.Sign
import wallet.core.jni.Base58

/**
 * The coin a private key belongs to by its form: 32 bytes in hex (0x optional) for Ethereum, or a Base58 Solana
 * keypair (64 bytes, the key then its public key) for Solana; null for anything else.
 */
fun String.privateKeyType(): WalletCoin? = WalletCoin.entries.firstOrNull { privateKeyBytes(it) != null }

fun String.isValidPrivateKey(): Boolean = privateKeyType() != null

@JvmName("isValidPrivateKeyString")
fun isValidPrivateKey(privateKey: String): Boolean = privateKey.isValidPrivateKey()

/**
 * The private key as shown to the user: hex without prefix for Ethereum; for Solana the Base58 keypair, the key
 * followed by the public key that the address holds.
 */
fun ByteArray.formatPrivateKey(address: String, coin: WalletCoin): String = when (coin) {
    WalletCoin.Ethereum -> toHex()
    WalletCoin.Solana -> Base58.encodeNoCheck(this + (Base58.decodeNoCheck(address) ?: error("Invalid Solana address")))
}

/**
 * The 32-byte private key of coin that the string holds, or null.
 */
internal fun String.privateKeyBytes(coin: WalletCoin): ByteArray? = when (coin) {
    WalletCoin.Ethereum -> removePrefix("0x").takeIf { Regex("^[0-9a-fA-F]{64}$").matches(it) }
        ?.let { BigInteger(it, 16) }
        ?.takeIf { it.signum() > 0 && it < Sign.CURVE_PARAMS.n }
        ?.let { org.web3j.utils.Numeric.toBytesPadded(it, 32) }

    WalletCoin.Solana -> Base58.decodeNoCheck(this)?.takeIf { it.size == 64 }
        ?.takeIf { KeyDerivation.ed25519PublicKey(it.copyOfRange(0, 32)).contentEquals(it.copyOfRange(32, 64)) }
        ?.copyOfRange(0, 32)
}
