/*
 * Keeps three stores in step: encrypted wallet containers in walletRepository, local Wallet
 * records in localDataSource and account records in accountRepository. They are updated together
 * when wallets are created, imported, saved, renamed or deleted. Passwords and private data meant
 * for the local container store are Base64-encoded without line breaks first, while an export
 * password and an imported container's own password pass through unchanged. save is the main sync
 * path: it stores the container, creates or updates its Wallet, drops accounts the container no
 * longer has and adds or refreshes the rest. Deletion runs the other way: addresses first, then
 * the Wallet, then the container.
 */
package io.dalledor.android.domain.wallet.management.repository

import android.util.Base64

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Wallet
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.domain.wallet.management.models.ShowBackupPromptEvent
import io.dalledor.wallet.core.WalletRepository
import io.dalledor.wallet.core.extensions.privateKeyType
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer
import io.dalledor.wallet.core.models.WalletDerivationPath

import javax.inject.Inject

internal class WalletPrivateRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val walletRepository: WalletRepository,
    private val localDataSource: LocalDataSource,
) : WalletPrivateRepository {
    /**
     * A BehaviorRelay replays its latest backup prompt event to each new subscriber.
     */
    override var backupShowPromptsEvents: BehaviorRelay<ShowBackupPromptEvent> = BehaviorRelay.create()

    /**
     * Turns one container account into an AddressName tied to wallet. It is either a new record or
     * the stored one, with its provider, wallet and derivation path overwritten. The account is
     * always appended to the caller's accounts list. Only a new account fires
     * newAccountAddedEvents. The flag passed to addOrUpdateNewAccount is true only when the
     * account is new and isMainAddress was given.
     */
    private fun addOrUpdateAccount(
        walletAccount: WalletAccount,
        wallet: Wallet,
        accounts: MutableList<AddressName>,
        meta: RequestMeta,
        isMainAddress: Boolean,
    ) {
        // Lowercasing first makes the existence check, lookup and stored record all use one form
        // of the address, so differently cased copies resolve to the same account.
        val address = with(AddressUtil) { walletAccount.address.lowercaseAddress() }
        val isNewAccount = !accountRepository.doesAccountExist(address)
        val account = if (isNewAccount) {
            AddressName(
                address,
                MobileWalletProvider.Dalledor.toString(),
                wallet,
                walletAccount.derivationPath,
            )
        } else {
            // The !! relies on doesAccountExist having just returned true for this address.
            accountRepository.getAccount(address)!!.also { name ->
                name.provider = MobileWalletProvider.Dalledor.toString()
                name.wallet = wallet
                name.derivationPath = walletAccount.derivationPath
            }
        }.apply {
            invalidateBackupProvider()
        }

        // Matching on address keeps the wallet from getting a duplicate entry, for example when
        // save runs again for a container whose accounts are already linked.
        if (!wallet.accounts.any { it.address == account.address }) {
            wallet.accounts.add(account)
        }
        accounts.add(account)

        accountRepository.addOrUpdateNewAccount(
            account,
            meta,
            isNewAccount && isMainAddress,
        )

        accountRepository.subscribersToTotalPortfolio.add(
            account.address to account.getAnalyticNameProvider(),
        )

        if (isNewAccount) {
            accountRepository.newAccountAddedEvents.accept(account to false)
        }
    }

    /**
     * NO_WRAP keeps the output on one line with no trailing newline. For example, the bytes of
     * "abc" become "YWJj", so the same password always gives the same encoded bytes.
     */
    private fun base64Encoded(password: ByteArray) =
        Base64.encodeToString(password, Base64.NO_WRAP)

    override fun changePassword(old: ByteArray, new: ByteArray) {
        // Both passwords are encoded the same way as everywhere else, so the container password
        // stays in the form later loads supply.
        walletRepository.changePassword(base64Encoded(old).toByteArray(), base64Encoded(new).toByteArray())
    }

    override fun createWallet(
        password: ByteArray,
        walletCoins: List<WalletCoin>,
    ): WalletContainer {
        // The default name is given only when no Dalledor account exists yet; with null, naming is
        // left to walletRepository.
        val defaultName = if (accountRepository.doesDalledorAccountExist()) null else "Dalledor Wallets"
        return walletRepository.createWallet(walletCoins, base64Encoded(password), defaultName)
    }

    /**
     * A missing container yields an empty Optional rather than an exception.
     */
    override fun decryptMnemonic(containerId: String, privateData: ByteArray): Optional<String> {
        return walletRepository.load(containerId)
            ?.decryptMnemonic(base64Encoded(privateData).toByteArray())
            .toOptional()
    }

    /**
     * Finds the wallet through a refreshed account record and decrypts with its container. A
     * missing account, wallet, container or derivation path throws IllegalStateException through
     * error. The path is required even for private-key wallets, though only the mnemonic branch
     * uses it.
     */
    override fun decryptPrivateKey(address: String, privateData: ByteArray): ByteArray {
        val account = accountRepository.getAccountRefreshed(address)
        val wallet = account?.wallet
        if (account == null || wallet == null) {
            error("Account or wallet should not be null")
        }
        val container = walletRepository.load(wallet.containerId)
        if (container == null) {
            error("Wallet container should not be null")

        }
        if (account.derivationPath == null) {
            error("Derivation path should not be null")
        }
        return when (wallet.type) {
            WalletContainerType.PrivateKeyBased -> {
                container.decryptPrimaryPrivateKey(base64Encoded(privateData).toByteArray())
            }

            WalletContainerType.MnemonicBased -> {
                // This branch passes the encoded password as a String, while the private-key
                // branch passes its bytes.
                container.decryptPrivateKey(
                    WalletDerivationPath(account.derivationPath!!), base64Encoded(privateData)
                )
            }
        }
    }

    /**
     * For a wallet that is not private-key based and has more than one account, only this address
     * is removed from the account store and the container, and the container goes too if it ends
     * up with no accounts. A private-key wallet or a single-account wallet is removed whole
     * through deleteContainer. An account with no wallet only has its address deleted. The work
     * runs before the Observable is built, and the result is true whenever the account existed,
     * even if no path or container was found.
     */
    override fun deleteAccount(address: String, meta: RequestMeta): Observable<Boolean> {
        val account = accountRepository.getAccount(address)
        if (account != null) {
            val wallet = account.wallet
            if (wallet != null) {
                if (wallet.type != WalletContainerType.PrivateKeyBased && wallet.accounts.size != 1) {
                    val derivationPath = account.derivationPath
                    val container = walletRepository.load(wallet.containerId)
                    if (derivationPath != null && container != null) {
                        accountRepository.deleteAddress(address, meta)
                        container.removeAccount(derivationPath)
                        walletRepository.save(container)
                        if (container.accounts.isEmpty()) {
                            deleteContainer(wallet.containerId, meta)
                        }
                    }
                } else {
                    deleteContainer(wallet.containerId, meta)
                }
            } else {
                accountRepository.deleteAddress(address, meta)
            }
            return Observable.just(true)
        }
        return Observable.just(false)
    }

    /**
     * Clears containers first, then local wallets, then accounts.
     */
    override fun deleteAll(meta: RequestMeta) {
        walletRepository.deleteAll()
        localDataSource.deleteAllWallets()
        accountRepository.deleteAllAccounts(meta)
    }

    /**
     * Addresses are deleted while the Wallet record still exists, because its accounts list is
     * read from that record. setDefaultWalletIfAny runs last, after the wallet is gone.
     */
    override fun deleteContainer(containerId: String, meta: RequestMeta) {
        getWallet(containerId)?.accounts?.forEach { name ->
            accountRepository.deleteAddress(name.address, meta)
        }
        localDataSource.deleteWallet(containerId)
        walletRepository.delete(containerId)
        localDataSource.setDefaultWalletIfAny()
    }

    override fun exportWalletContainer(
        identifier: String,
        password: ByteArray,
        exportPassword: ByteArray,
    ): WalletContainer {
        // Only the current password is encoded; exportPassword is passed as given.
        return walletRepository.exportWalletContainer(identifier, base64Encoded(password).toByteArray(), exportPassword)
    }

    override fun getStoreContainer(id: String): WalletContainer? {
        return walletRepository.load(id)
    }

    /**
     * Builds a container from input through importWallet, then checks it against stored Dalledor
     * accounts of the same wallet type. Private-key wallets are compared with the container's
     * default account. Mnemonic wallets re-derive an address at each stored account's path. The
     * first matching account returns its container id, and null means no stored wallet holds this
     * input.
     */
    override fun getStoredContainerId(
        type: WalletContainerType,
        input: String,
        privateData: ByteArray,
    ): String? {
        val matchedContainerAccounts = accountRepository.allAccounts.filter {
            AddressNameMapper.isDalledorWallet(it) && it.wallet?.type == type
        }
        val container = importWallet(type, input, privateData)
        matchedContainerAccounts.forEach {
            val accountAddress = when (type) {
                WalletContainerType.PrivateKeyBased -> container.defaultAccount
                WalletContainerType.MnemonicBased -> {
                    // A missing derivation path is passed as an empty string.
                    container.deriveAccount(WalletDerivationPath(it.derivationPath ?: ""), base64Encoded(privateData).toByteArray()).address
                }
            }
            if (with(AddressUtil) { it.address.equalsAddress(accountAddress) }) {
                // The filter kept only accounts whose wallet type equals type, so wallet is
                // non-null here.
                return it.wallet!!.containerId
            }
        }
        return null
    }

    override fun getWallet(containerId: String): Wallet? {
        return localDataSource.getWallet(containerId)
    }

    override fun importWallet(
        type: WalletContainerType,
        input: String,
        privateData: ByteArray,
    ): WalletContainer {
        // For a private key the coin is taken from the key's form, falling back to Ethereum when
        // privateKeyType returns null. A mnemonic always imports as Ethereum.
        val coin = when (type) {
            WalletContainerType.PrivateKeyBased -> {
                input.privateKeyType() ?: WalletCoin.Ethereum
            }

            WalletContainerType.MnemonicBased -> {
                WalletCoin.Ethereum
            }
        }
        return walletRepository.importWallet(coin, input, base64Encoded(privateData), null)
    }

    override fun importWalletContainer(
        walletContainerByteArray: ByteArray,
        walletContainerPassword: ByteArray,
        newPassword: ByteArray,
    ): WalletContainer {
        // The order differs from the parameters: the encoded newPassword goes second and the
        // container's own password third, unencoded.
        return walletRepository.importWalletContainer(
            walletContainerByteArray,
            base64Encoded(newPassword).toByteArray(),
            walletContainerPassword,
        )
    }

    /**
     * Does nothing when no local wallet has this id.
     */
    override fun markBackupWallet(containerId: String) {
        val wallet = getWallet(containerId)
        if (wallet != null) {
            wallet.isBackupVerified = true
            localDataSource.updateWallet(wallet)
        }
    }

    override fun migrateIfNeeded(password: ByteArray) {
        walletRepository.migrateVersionsIfNeeded(base64Encoded(password).toByteArray())
    }

    /**
     * The Wallet record is renamed only after its container was found and saved. With no
     * container, neither is changed.
     */
    override fun renameWallet(containerId: String, name: String) {
        walletRepository.load(containerId)?.let { container ->
            container.name = name
            walletRepository.save(container)
            localDataSource.getWallet(containerId)?.let { wallet ->
                wallet.name = name
                localDataSource.updateWallet(wallet)
            }
        }
    }

    override fun save(
        container: WalletContainer,
        origin: WalletOrigin,
        meta: RequestMeta,
        isMainAddress: Boolean,
    ): List<AddressName> {
        walletRepository.save(container)
        localDataSource.createOrUpdateWallet(
            containerId = container.id,
            name = container.name,
            type = when (container.type) {
                WalletContainer.Type.Mnemonic -> WalletContainerType.MnemonicBased
                WalletContainer.Type.PrivateKey -> WalletContainerType.PrivateKeyBased
            },
            origin = origin,
        )
        // createOrUpdateWallet has just run for this id, so a missing Wallet throws here.
        val wallet = getWallet(container.id) ?: throw NullPointerException("Wallet missing")
        val newAccountAddresses = container.accounts.map { with(AddressUtil) { it.address.lowercaseAddress() } }
        val currentAccountAddresses = wallet.accounts.map { with(AddressUtil) { it.address.lowercaseAddress() } }
        // Accounts stored for the wallet that are no longer part of the container
        val deletedAccountAddresses = currentAccountAddresses.subtract(newAccountAddresses.toSet())
        // Example: stored accounts 0xaa and 0xbb against container accounts 0xbb and 0xcc delete
        // 0xaa here; the loop below then updates 0xbb and adds 0xcc.
        deletedAccountAddresses.forEach { address ->
            accountRepository.deleteAddress(address, meta).subscribe()
            val index = wallet.accounts.indexOfFirst { with(AddressUtil) { it.address.equalsAddress(address) } }
            wallet.accounts.removeAt(index)
        }
        val accounts = ArrayList<AddressName>()
        container.accounts.forEach {
            addOrUpdateAccount(it, wallet, accounts, meta, isMainAddress)
        }
        // Written once after removals and additions, so the stored Wallet reflects both.
        localDataSource.updateWallet(wallet)
        return accounts
    }

    override fun setDefault(wallet: Wallet) {
        wallet.isDefault = true
        localDataSource.setDefault(wallet)
    }

    /**
     * No-op when no local wallet has this id.
     */
    override fun setDefault(containerId: String) {
        getWallet(containerId)?.let {
            setDefault(it)
        }
    }

    /**
     * Adds accounts for walletCoins to an existing stored container and returns it with the new
     * addresses lowercased. It throws if no container has that id. No save call happens here.
     */
    override fun createWallet(
        containerIdTo: String,
        walletCoins: List<WalletCoin>,
        privateData: ByteArray,
    ): Pair<WalletContainer, List<String>> {
        val walletContainer = getStoreContainer(containerIdTo) ?: error("Missing wallet container")
        val newAccounts =
            walletContainer.addAccounts(walletCoins, base64Encoded(privateData).toByteArray())
        return walletContainer to newAccounts.map { with(AddressUtil) { it.address.lowercaseAddress() } }
    }
}
