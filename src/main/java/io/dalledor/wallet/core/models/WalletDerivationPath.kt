/*
 * Holds a derivation path string with its coin and index. The path is either parsed through the
 * native DerivationPath or formatted from a coin, layout and index. Equality and hashing use only
 * the string, and the companion loads the native library when the class is initialized.
 */
package io.dalledor.wallet.core.models

import io.dalledor.wallet.core.exceptions.WalletException
import wallet.core.jni.DerivationPath

class WalletDerivationPath {

    val coin: WalletCoin
    val index: Int?
    val path: String

    constructor(path: String) {
        val corePath = DerivationPath(path)

        // A coin number with no matching WalletCoin throws.
        coin = WalletCoin.entries.firstOrNull { it.rawValue == corePath.coin() }
            ?: throw WalletException.InvalidDerivationPathException()

        val type = WalletDerivationType.from(path)

        this.path = path
        // The index comes from the layout's varying component, so "m/44'/60'/0'/0/3" yields 3 via
        // address(); an unrecognized layout leaves it null.
        this.index =
            when (type) {
                WalletDerivationType.EthereumBip44Change -> corePath.address()
                WalletDerivationType.SolanaBip44Change,
                WalletDerivationType.SolanaBip44,
                -> corePath.account()

                else -> null
            }
    }

    constructor(coin: WalletCoin, index: Int) : this(
        coin = coin,
        type = coin.defaultDerivationType,
        index = index,
    )

    constructor(coin: WalletCoin , type: WalletDerivationType, index: Int) {
        this.coin = coin
        this.index = index
        this.path =
            when (type) {
                // Index 5 gives "m/44'/{rawValue}'/0'/0/5", where ${0} writes a literal zero.
                WalletDerivationType.EthereumBip44Change -> "m/44'/${coin.rawValue}'/${0}'/0/$index"
                WalletDerivationType.SolanaBip44Change -> "m/44'/${coin.rawValue}'/$index'/${0}'"
                WalletDerivationType.SolanaBip44 -> "m/44'/${coin.rawValue}'/$index'"
            }
    }

    val toCorePath : DerivationPath
        get() = DerivationPath(path)

    /**
     * Paths with the same string are equal regardless of which constructor built them.
     */
    override fun equals(other: Any?): Boolean =
        other is WalletDerivationPath && path == other.path

    override fun hashCode(): Int =
        path.hashCode()

    companion object {
        init {
            System.loadLibrary("TrustWalletCore")
        }
    }
}
