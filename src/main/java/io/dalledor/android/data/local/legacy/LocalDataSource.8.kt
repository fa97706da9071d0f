package io.dalledor.android.data.local.legacy

import io.reactivex.Flowable
import io.realm.Realm
import io.realm.Sort
import io.dalledor.android.core.data.realm.RealmExtensions
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.dalledor.android.core.data.realm.model.Wallet
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.WidgetNFTDB

private const val REALM_WALLET_CONTAINER_ID = "containerId"
private const val REALM_WALLET_IS_DEFAULT = "isDefault"
private const val REALM_WALLET_TYPE = "mType"

private const val REALM_LAST_TOKEN_TYPE_SENT = "mType"
private const val REALM_LAST_TOKEN_IS_CHOSEN = "isChosen"

private const val REALM_BOOKMARK_URL = "url"
private const val REALM_BOOKMARK_ORDER = "order"

private const val REALM_DAPP_BOOKMARK_URL = "url"

private const val REALM_WIDGET_NFT_ADDRESS = "address"

class LocalDataSource(private val realmManager: RealmManager) {

    //region Selected token
    fun getUnmanagedSelectedTokenToExchange(type: Int): TokenToExchange? {
        // The result is copied out of Realm, so it stays usable after the instance is closed by
        // use.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(TokenToExchange::class.java)
                .equalTo(REALM_LAST_TOKEN_TYPE_SENT, type)
                .equalTo(REALM_LAST_TOKEN_IS_CHOSEN, true)
                .findFirst()
                ?.let {
                    realm.copyFromRealm(it)
                }
        }
    }
    //endregion

    //region Wallets
    fun createOrUpdateWallet(
        containerId: String,
        name: String,
        type: WalletContainerType,
        origin: WalletOrigin
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Only the name of an existing wallet is changed. Type and origin are left as
                // stored when the containerId already exists.
                val wallet = realm.where(Wallet::class.java)
                    .equalTo(REALM_WALLET_CONTAINER_ID, containerId)
                    .findFirst()
                    ?.apply {
                        this.name = name
                    }
                    ?: run {
                        // A new wallet becomes default only if it is mnemonic based and no wallet
                        // is default yet. Other wallet types never become default here, and an
                        // existing wallet keeps its default flag.
                        val isFirstMnemonicBasedWallet =
                            type == WalletContainerType.MnemonicBased
                                    && realm.where(Wallet::class.java)
                                .equalTo(REALM_WALLET_IS_DEFAULT, true)
                                .findFirst() == null

                        Wallet(
                            containerId = containerId,
                            name = name,
                            isDefault = isFirstMnemonicBasedWallet,
                            deleted = false,
                            type = type.toString(),
                            origin = origin.toString()
                        )
                    }

                realm.copyToRealmOrUpdate(wallet)
            }
        }
    }

    fun getWallet(containerId: String): Wallet? {
        // The result is copied so the returned wallet can be read after the Realm instance closes.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(Wallet::class.java)
                .equalTo(REALM_WALLET_CONTAINER_ID, containerId)
                .findFirst()?.let { wallet ->
                    realm.copyFromRealm(wallet)
                }
        }
    }

    fun updateWallet(wallet: Wallet) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync {
                it.copyToRealmOrUpdate(wallet)
            }
        }
    }

    fun setDefault(wallet: Wallet) {
        Realm.getDefaultInstance().use {
            // The transaction runs asynchronously, so the new default may not be visible yet when
            // this method returns.
            it.executeTransactionAsync { realm ->
                val oldDefaultWallet = realm.where(Wallet::class.java)
                    .equalTo(REALM_WALLET_IS_DEFAULT, true)
                    .findFirst()
                // The old default is cleared in the same transaction before the passed wallet is
                // written. This keeps at most one default as long as the passed wallet carries
                // isDefault set to true.
                oldDefaultWallet?.let {
                    oldDefaultWallet.isDefault = false
                    realm.copyToRealmOrUpdate(oldDefaultWallet)
                }
                realm.copyToRealmOrUpdate(wallet)
            }
        }
    }

    fun deleteWallet(containerId: String) {
        Realm.getDefaultInstance().use {
            it.executeTransactionAsync { realm ->
                val wallet = realm.where(Wallet::class.java)
                    .equalTo(REALM_WALLET_CONTAINER_ID, containerId)
                    .findFirst()
                // A missing containerId leaves the data unchanged.
                wallet?.deleteFromRealm()
            }
        }
    }

    fun setDefaultWalletIfAny() {
        Realm.getDefaultInstance()
            .use {
                it.executeTransactionAsync { realm ->
                    if (realm.where(Wallet::class.java)
                            .equalTo(REALM_WALLET_IS_DEFAULT, true)
                            .findFirst() == null
                    ) {
                        // Without a sort, "first" is whatever order the query returns. Nothing is
                        // changed when no mnemonic based wallet exists.
                        val firstMnemonicBasedWallet = realm.where(Wallet::class.java)
                            .equalTo(REALM_WALLET_TYPE, WalletContainerType.MnemonicBased.toString())
                            .findFirst()

                        // set first mnemonic based wallet as default
                        firstMnemonicBasedWallet?.let { mnemonicWallet ->
                            mnemonicWallet.isDefault = true

                            realm.copyToRealmOrUpdate(mnemonicWallet)
                        }
                    }
                }
            }
    }

    /**
     * A null address returns null without opening Realm. Every asset is copied out of Realm before
     * the implementations are searched, so the cost grows with the asset table.
     */
    fun getAssetByContract(assetCodeAddress: String?): Asset? {
        return assetCodeAddress?.let {
            Realm.getDefaultInstance().use { realm ->
                val assets = realm.where(Asset::class.java)
                    .findAll()
                realm.copyFromRealm(assets)
                    .firstOrNull { asset ->
                        asset.implementations.any { implementation ->
                            implementation.address == assetCodeAddress
                        }
                    }
            }
        }
    }

    //endregion

    //region Bookmarks

    fun observeBrowserBookmarks(): Flowable<List<BrowserBookmarkDB>> {
        // Copying to a plain List detaches emissions from the live results object that Realm
        // updates in place.
        return RealmExtensions.toFlowableList(
            realmManager.localInstance
                .where(BrowserBookmarkDB::class.java)
                .sort(REALM_BOOKMARK_ORDER, Sort.ASCENDING),
            realmManager.localInstance
        )
            .map { bookmarks -> bookmarks.toList() }
    }

    fun getBrowserBookmarks(): List<BrowserBookmarkDB> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(BrowserBookmarkDB::class.java).findAll())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun observeWidgetBrowserBookmarks(): Flowable<MutableList<WidgetBrowserBookmarkDB>> {
        return realmManager.localInstance
            .where(WidgetBrowserBookmarkDB::class.java)
            .let { realmQuery ->
                if (realmManager.localInstance.isAutoRefresh) {
                    // The async results first emit before loading completes, and they can become
                    // invalid once the instance closes. Both cases are filtered out.
                    realmQuery.findAllAsync().asFlowable().filter {
                        it.isLoaded
                    }.filter {
                        it.isValid
                    }
                } else {
                    Flowable.just(realmQuery.findAll().freeze())
                        .filter {
                            it.isLoaded
                        }.filter {
                            it.isValid
                        }
                }
            } as Flowable<MutableList<WidgetBrowserBookmarkDB>>
    }

    fun getWidgetBrowserBookmarks(): MutableList<WidgetBrowserBookmarkDB> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(WidgetBrowserBookmarkDB::class.java).findAll())
        }
    }

    fun deleteAddressWidgetNFTs(address: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Every NFT row with this address is removed. Nothing happens when none match.
                realm.where(WidgetNFTDB::class.java)
                    .equalTo(REALM_WIDGET_NFT_ADDRESS, address)
                    .findAll()?.deleteAllFromRealm()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun observeBookmarks(urls: List<String>): Flowable<List<BrowserBookmarkDB>> {
        return realmManager.localInstance
            .where(BrowserBookmarkDB::class.java)
            .`in`(REALM_BOOKMARK_URL, urls.toTypedArray())
            .sort(REALM_BOOKMARK_ORDER, Sort.ASCENDING)
            .let { realmQuery ->
                if (realmManager.localInstance.isAutoRefresh) {
                    realmQuery.findAllAsync().asFlowable().filter {
                        it.isLoaded
                    }.filter {
                        it.isValid
                    }
                } else {
                    Flowable.just(realmQuery.findAll().freeze())
                        .filter {
                            it.isLoaded
                        }.filter {
                            it.isValid
                        }
                }
            } as Flowable<List<BrowserBookmarkDB>>
    }

    fun getBrowserBookmarksSize(): Long {
        return Realm.getDefaultInstance()
            .use { realm ->
                realm.where(BrowserBookmarkDB::class.java).count()
            }
    }

    fun toggleBookmark(bookmarkDB: BrowserBookmarkDB) {
        Realm.getDefaultInstance()
            .use { realm ->
                realm.executeTransaction {
                    // The count is read before the lookup, so a new bookmark gets order equal to
                    // the number of rows already stored. With three bookmarks, the new one gets
                    // order 3 and sorts last under the ascending order. After deletions, orders
                    // can repeat.
                    val count = realm.where(BrowserBookmarkDB::class.java).count()

                    val bookmarkDBFromRealm =
                        realm.where(BrowserBookmarkDB::class.java)
                            .equalTo(REALM_BOOKMARK_URL, bookmarkDB.url)
                            .findFirst()

                    // An existing bookmark with the same url is removed, otherwise the passed
                    // object is inserted. Calling this twice with the same url restores the
                    // original state.
                    bookmarkDBFromRealm?.let {
                        bookmarkDBFromRealm.deleteFromRealm()
                    } ?: run {
                        // The passed object is mutated before it is stored, so the caller sees the
                        // assigned order.
                        bookmarkDB.order = count.toInt()

                        realm.copyToRealmOrUpdate(bookmarkDB)
                    }
                }
            }
    }

    fun deleteBookmarkBy(url: String) {
        Realm.getDefaultInstance()
            .use { realm ->
                realm.executeTransaction {
                    realm
                        .where(BrowserBookmarkDB::class.java)
                        .equalTo(REALM_DAPP_BOOKMARK_URL, url)
                        .findFirst()?.let { dApp ->
                            dApp.deleteFromRealm()
                        }
                }

                // The two deletions run in separate transactions. If the second one fails, the
                // browser bookmark stays deleted.
                realm.executeTransaction {
                    realm
                        .where(WidgetBrowserBookmarkDB::class.java)
                        .equalTo(REALM_DAPP_BOOKMARK_URL, url)
                        .findFirst()?.let { dApp ->
                            dApp.deleteFromRealm()
                        }
                }
            }
    }

    fun isBrowserBookmark(url: String): Boolean {
        return Realm.getDefaultInstance()
            .use { realm ->
                realm
                    .where(BrowserBookmarkDB::class.java)
                    .equalTo(REALM_DAPP_BOOKMARK_URL, url)
                    .findAll().isNotEmpty()
            }
    }

    fun saveBrowserBookmarks(bookmarks: List<BrowserBookmarkDB>) {
        Realm.getDefaultInstance()
            .use { realm ->
                realm.executeTransaction {
                    // Existing bookmarks with the same primary key are overwritten, and bookmarks
                    // not in the list are kept.
                    realm.copyToRealmOrUpdate(bookmarks)
                }
            }
    }

    fun saveWidgetBrowserBookmarks(bookmarks: List<WidgetBrowserBookmarkDB>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Deleting every widget bookmark first makes the saved set exactly the passed
                // list. Entries missing from it do not survive, and an empty list leaves none.
                realm.where(WidgetBrowserBookmarkDB::class.java).findAll()?.deleteAllFromRealm()

                if (bookmarks.isEmpty()) {
                    // The table was already emptied above, so this branch repeats that delete and
                    // has nothing left to remove.
                    realm.where(WidgetBrowserBookmarkDB::class.java).findAll()?.deleteAllFromRealm()
                } else {
                    realm.copyToRealmOrUpdate(bookmarks)
                }
            }
        }
    }
}
