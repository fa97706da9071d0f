/*
 * Declares the operations behind wallet containers: creating, importing and exporting them, saving
 * them with origin and request metadata, reading and renaming wallets, and decrypting keys or
 * mnemonics. Every password or private data argument is passed as a ByteArray.
 * backupShowPromptsEvents is a BehaviorRelay, so a new subscriber first gets the latest prompt
 * event.
 */
package io.dalledor.android.domain.wallet.management.repository

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Wallet
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.wallet.management.models.ShowBackupPromptEvent
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer

import kotlin.Pair

interface WalletPrivateRepository {

    /**
     * Persists the container with its origin and meta and returns a list of AddressName;
     * isMainAddress is true unless a caller passes false.
     */
    fun save(
        container: WalletContainer,
        origin: WalletOrigin,
        meta: RequestMeta,
        isMainAddress: Boolean = true
    ): List<AddressName>

    fun createWallet(password: ByteArray, walletCoins: List<WalletCoin>): WalletContainer

    fun importWallet(type: WalletContainerType, input: String, privateData: ByteArray): WalletContainer

    /**
     * Unlike the password-based overload, this one takes a target container id and returns a list
     * of strings beside the container.
     */
    fun createWallet(containerIdTo: String, walletCoins: List<WalletCoin>, privateData: ByteArray):
            Pair<WalletContainer, List<String>>

    fun getWallet(containerId: String): Wallet?

    fun migrateIfNeeded(password: ByteArray)

    fun decryptPrivateKey(address: String, privateData: ByteArray): ByteArray

    /**
     * Returns an Optional instead of a nullable String, so callers must unwrap it before use.
     */
    fun decryptMnemonic(containerId: String, privateData: ByteArray): Optional<String>

    fun setDefault(wallet: Wallet)

    fun setDefault(containerId: String)

    fun renameWallet(containerId: String, name: String)
	
   fun changePassword(old: ByteArray, newPassword: ByteArray)

    /**
     * Takes two distinct secrets, the container's own password and newPassword.
     */
    fun importWalletContainer(
        walletContainerByteArray: ByteArray,
        walletContainerPassword: ByteArray,
        newPassword: ByteArray
    ): WalletContainer

    /**
     * Takes the same type, input and privateData arguments as importWallet and may return null.
     */
    fun getStoredContainerId(type: WalletContainerType, input: String, privateData: ByteArray): String?

    fun exportWalletContainer(identifier: String, password: ByteArray, exportPassword: ByteArray): WalletContainer

    fun markBackupWallet(containerId: String)

    /**
     * Declared var, so an implementation must let the relay itself be replaced.
     */
    var backupShowPromptsEvents: BehaviorRelay<ShowBackupPromptEvent>

    fun getStoreContainer(id: String): WalletContainer?

    fun deleteAccount(address: String, meta: RequestMeta): Observable<Boolean>

    /**
     * Of the three delete calls only deleteAccount is reactive; this one and deleteAll return
     * nothing.
     */
    fun deleteContainer(containerId: String, meta: RequestMeta)

    fun deleteAll(meta: RequestMeta)
}
