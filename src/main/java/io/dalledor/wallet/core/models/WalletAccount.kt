package io.dalledor.wallet.core.models

/**
 * Collection of properties describing an account
 * @param address: public address of an account
 * @param coin: The coin associated with an account, e.g. Ethereum, Solana, etc.
 * @param index: Numeric index of an account
 * @param derivationPath: bip44 representation
 */
class WalletAccount(
    val address: String,
    val coin: WalletCoin,
    val index: Int?,
    val derivationPath: String?
) {
    /**
     * Builds a new WalletDerivationPath on every read, and is null when derivationPath is null.
     */
    val walletDerivationPath: WalletDerivationPath?
        get() = derivationPath?.let { WalletDerivationPath(it) }
    /**
     * A null path is read as an empty string, and the lazy result is kept for the life of the
     * instance.
     */
    val derivationType by lazy { WalletDerivationType.from(derivationPath.orEmpty()) }
}
