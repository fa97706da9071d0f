package io.dalledor.wallet.core.models

import io.dalledor.wallet.core.exceptions.WalletException
import io.dalledor.wallet.core.implementations.CipherManager
import io.dalledor.wallet.core.utils.KeyDerivation
import io.dalledor.wallet.core.utils.WalletContainerParser
import java.util.UUID

/**
 * A wallet as it is stored: its accounts in the clear and its secret (the mnemonic, or the private key of a private
 * key wallet) encrypted with the wallet password. Members taking a password decrypt the secret for that call only.
 * Every account of a private key wallet is its key's account, on the coin's default path at index 0.
 */
class WalletContainer internal constructor(
    val id: String,
    var name: String,
    val type: Type,
    internal val encryptedSecret: String,
    accounts: List<WalletAccount>,
    internal val version: Int = VERSION,
) {
    enum class Type { Mnemonic, PrivateKey }

    private val accountList = accounts.toMutableList()

    val accounts: List<WalletAccount>
        get() = accountList.toList()

    /**
     * Address of the first account, the wallet's primary one; null while the wallet has no account.
     */
    val defaultAccount: String?
        get() = accountList.firstOrNull()?.address

    fun hasAccount(derivationPath: String): Boolean = accountList.any { it.derivationPath == derivationPath }

    /**
     * Adds already derived accounts, skipping any whose path the wallet has.
     */
    fun addAccounts(accounts: List<WalletAccount>) {
        accounts.forEach { if (!hasAccount(it.derivationPath.orEmpty())) accountList += it }
    }

    /**
     * Derives and adds, for each coin, the account after the highest index the wallet has on the coin's default
     * path (index 0 when it has none). Returns the new accounts.
     */
    fun addAccounts(coins: List<WalletCoin>, password: ByteArray): List<WalletAccount> {
        val seed = seed(password)
        return coins.map { coin ->
            val index = accountList.filter { it.derivationType == coin.defaultDerivationType }
                .maxOfOrNull { it.index ?: 0 }?.plus(1) ?: 0
            KeyDerivation.account(seed, WalletDerivationPath(coin, index)).also { accountList += it }
        }
    }

    fun removeAccount(derivationPath: String) {
        accountList.removeAll { it.derivationPath == derivationPath }
    }

    /**
     * Derives the account at the path without adding it.
     */
    fun deriveAccount(derivationPath: WalletDerivationPath, password: ByteArray): WalletAccount =
        KeyDerivation.account(seed(password), derivationPath)

    /**
     * Derives, without adding them, the accounts of the path type from indexFrom to indexTo, both included.
     */
    fun deriveAccounts(
        walletCoin: WalletCoin,
        derivationType: WalletDerivationType,
        indexFrom: Int,
        indexTo: Int,
        privateData: String,
    ): List<WalletAccount> {
        val seed = seed(privateData.toByteArray())
        return (indexFrom..indexTo).map { KeyDerivation.account(seed, WalletDerivationPath(walletCoin, derivationType, it)) }
    }

    /**
     * The mnemonic, or null for a private key wallet.
     */
    fun decryptMnemonic(password: ByteArray): String? =
        if (type == Type.Mnemonic) String(decryptSecret(password), Charsets.UTF_8) else null

    /**
     * The 32-byte private key of the account at the path; a private key wallet has one key for its account.
     */
    fun decryptPrivateKey(derivationPath: WalletDerivationPath, password: String): ByteArray = when (type) {
        Type.Mnemonic -> KeyDerivation.privateKey(seed(password.toByteArray()), derivationPath)
        Type.PrivateKey -> decryptSecret(password.toByteArray())
    }

    /**
     * The private key of the primary (first) account.
     */
    fun decryptPrimaryPrivateKey(password: ByteArray): ByteArray {
        val path = accountList.firstOrNull()?.derivationPath ?: throw WalletException.InvalidDerivationPathException()
        return decryptPrivateKey(WalletDerivationPath(path), String(password))
    }

    /**
     * The container's JSON bytes (see WalletContainerParser), its secret still encrypted.
     */
    fun export(): ByteArray = WalletContainerParser.toJson(this)

    /**
     * A copy, in the current format version, whose secret is encrypted with newPassword instead of password.
     */
    internal fun reencrypted(password: ByteArray, newPassword: ByteArray) =
        WalletContainer(id, name, type, CipherManager.encrypt(decryptSecret(password), newPassword), accountList)

    private fun decryptSecret(password: ByteArray): ByteArray = CipherManager.decrypt(encryptedSecret, password)

    private fun seed(password: ByteArray): ByteArray {
        if (type != Type.Mnemonic) throw WalletException.NoMnemonicException()
        return KeyDerivation.seed(String(decryptSecret(password), Charsets.UTF_8))
    }

    companion object {
        internal const val VERSION = 1

        internal fun create(type: Type, secret: ByteArray, password: ByteArray, name: String, accounts: List<WalletAccount>) =
            WalletContainer(UUID.randomUUID().toString(), name, type, CipherManager.encrypt(secret, password), accounts)
    }
}
