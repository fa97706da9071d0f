package io.dalledor.wallet.core

import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer

/**
 * Creates, imports and stores wallet containers. The containers it returns from create, import and export are not
 * stored until save is called.
 */
interface WalletRepository {
    /** A new mnemonic wallet with the first account of each coin; a null name gets "Wallet N". */
    fun createWallet(coins: List<WalletCoin>, password: String, name: String?): WalletContainer

    /**
     * A wallet from a mnemonic, with no account (its caller adds the accounts the user selects), or from a private key
     * of coin, with the key's account.
     */
    fun importWallet(coin: WalletCoin, input: String, password: String, name: String?): WalletContainer

    /** A container from its exported JSON, its secret moved from containerPassword to newPassword. */
    fun importWalletContainer(data: ByteArray, newPassword: ByteArray, containerPassword: ByteArray): WalletContainer

    /** A copy of the stored container whose secret is encrypted with exportPassword. */
    fun exportWalletContainer(id: String, password: ByteArray, exportPassword: ByteArray): WalletContainer

    fun load(id: String): WalletContainer?

    fun save(container: WalletContainer)

    fun delete(id: String)

    fun deleteAll()

    /** Re-encrypts every stored container; nothing is saved unless all of them open with oldPassword. */
    fun changePassword(oldPassword: ByteArray, newPassword: ByteArray)

    /** Rewrites containers stored in an older format version in the current one. */
    fun migrateVersionsIfNeeded(password: ByteArray)
}
