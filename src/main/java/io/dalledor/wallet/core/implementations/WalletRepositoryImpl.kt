/*
 * Creates, imports, re-encrypts and migrates wallet containers, and leaves storage to the
 * WalletDataSource. A new wallet comes from a fresh or imported mnemonic, or from a single private
 * key, and WalletContainer encrypts its secret with the password. The create and import calls
 * return the container without saving it. Password changes and version migration load every stored
 * container, re-encrypt it and save it back.
 */
package io.dalledor.wallet.core.implementations

import io.dalledor.wallet.core.WalletDataSource
import io.dalledor.wallet.core.WalletRepository
import io.dalledor.wallet.core.exceptions.WalletException
import io.dalledor.wallet.core.extensions.isValidMnemonic
import io.dalledor.wallet.core.extensions.privateKeyBytes
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer
import io.dalledor.wallet.core.models.WalletDerivationPath
import io.dalledor.wallet.core.utils.KeyDerivation
import io.dalledor.wallet.core.utils.WalletContainerParser
import java.security.SecureRandom
import org.web3j.crypto.MnemonicUtils

class WalletRepositoryImpl(private val walletDataSource: WalletDataSource) : WalletRepository {

    override fun createWallet(coins: List<WalletCoin>, password: String, name: String?): WalletContainer {
        // 128 bits of entropy give a 12-word mnemonic.
        val mnemonic = MnemonicUtils.generateMnemonic(ByteArray(16).also(SecureRandom()::nextBytes))
        return mnemonicWallet(mnemonic, coins, password, name)
    }

    override fun importWallet(coin: WalletCoin, input: String, password: String, name: String?): WalletContainer {
        // Trimming lets a pasted phrase or key with surrounding whitespace still validate.
        val text = input.trim()
        // A valid mnemonic is taken before the coin is looked at, so one input field accepts
        // either kind.
        if (text.isValidMnemonic()) return mnemonicWallet(text, emptyList(), password, name)
        val key = text.privateKeyBytes(coin) ?: throw WalletException.InvalidInputException()
        val path = WalletDerivationPath(coin, 0)
        val account = WalletAccount(KeyDerivation.address(coin, key), coin, path.index, path.path)
        // The stored secret is the decoded 32-byte key, not the text the user gave.
        return WalletContainer.create(WalletContainer.Type.PrivateKey, key, password.toByteArray(), name ?: defaultName(), listOf(account))
    }

    /**
     * A wrong containerPassword throws InvalidPasswordException while decrypting; the returned
     * copy is not saved here.
     */
    override fun importWalletContainer(data: ByteArray, newPassword: ByteArray, containerPassword: ByteArray): WalletContainer =
        WalletContainerParser.fromJson(data).reencrypted(containerPassword, newPassword)

    override fun exportWalletContainer(id: String, password: ByteArray, exportPassword: ByteArray): WalletContainer =
        (load(id) ?: throw WalletException.WalletNotFoundException()).reencrypted(password, exportPassword)

    override fun load(id: String): WalletContainer? = walletDataSource.load(id)

    override fun save(container: WalletContainer) = walletDataSource.save(container)

    override fun delete(id: String) = walletDataSource.delete(id)

    override fun deleteAll() = walletDataSource.deleteAll()

    override fun changePassword(oldPassword: ByteArray, newPassword: ByteArray) {
        // map runs every decryption before any save, so one wrong password throws before any
        // container is rewritten.
        walletDataSource.loadAll().map { it.reencrypted(oldPassword, newPassword) }.forEach(walletDataSource::save)
    }

    override fun migrateVersionsIfNeeded(password: ByteArray) {
        // reencrypted builds the copy at the current VERSION, so re-encrypting under the same
        // password is what raises the stored version.
        walletDataSource.loadAll().filter { it.version < WalletContainer.VERSION }
            .forEach { walletDataSource.save(it.reencrypted(password, password)) }
    }

    private fun mnemonicWallet(mnemonic: String, coins: List<WalletCoin>, password: String, name: String?): WalletContainer {
        val container = WalletContainer.create(
            WalletContainer.Type.Mnemonic, mnemonic.toByteArray(), password.toByteArray(), name ?: defaultName(), emptyList()
        )
        // Accounts are derived only after create, because addAccounts decrypts the stored mnemonic
        // to get the seed; on an empty wallet each coin gets index 0.
        container.addAccounts(coins, password.toByteArray())
        return container
    }

    /**
     * With two wallets stored this gives "Wallet 3".
     */
    private fun defaultName() = "Wallet ${walletDataSource.loadAll().size + 1}"
}
