/*
 * Lists the supported coins by numeric coin type, giving each its native core coin, its default
 * and allowed derivation types and its address prefix.
 */
package io.dalledor.wallet.core.models

import wallet.core.jni.CoinType

enum class WalletCoin(val rawValue: Int) {
    Ethereum(60),
    Solana(501);

    companion object {
        /**
         * Loads the native library when this class is initialized, before toCoreCoin calls into
         * it.
         */
        init {
            System.loadLibrary("TrustWalletCore")
        }

        /**
         * Returns null for an unknown value, so 0 gives null and 501 gives Solana.
         */
        fun from(rawValue: Int) = entries.find { it.rawValue == rawValue }
    }

    internal fun toCoreCoin() = CoinType.createFromValue(rawValue)

    val defaultDerivationType: WalletDerivationType
        get() = when (this) {
            Ethereum -> WalletDerivationType.EthereumBip44Change
            Solana -> WalletDerivationType.SolanaBip44Change
        }

    val supportedDerivationTypes: List<WalletDerivationType>
        get() = when (this) {
            Ethereum -> listOf(WalletDerivationType.EthereumBip44Change)
            // Solana allows two derivation types, and its first entry matches its default.
            Solana -> listOf(
                WalletDerivationType.SolanaBip44Change,
                WalletDerivationType.SolanaBip44,
            )
        }

    /**
     * Returns address prefix (if needed)
     */
    val prefix: String
        get() = when (this) {
            Ethereum -> "0x"
            Solana -> ""
        }
}
