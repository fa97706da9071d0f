/*
 * Stores and reads the app's local Realm data: the user's own and watched accounts, portfolios and
 * positions, assets, the tokens chosen for exchange, gas speeds, wallets, browser bookmarks,
 * history and dApp permissions. One-off reads and writes open the default Realm inside use, so
 * that instance closes on return, and any result is detached with copyFromRealm before then.
 * Observers instead query the instance held by realmManager, which stays open so their Flowables
 * can keep emitting. When that instance auto-refreshes, queries run with findAllAsync and
 * emissions wait until results are loaded and valid; otherwise a single snapshot is emitted with
 * Flowable.just. Many account methods go through the first PublicAddressesContainer row, whose
 * KeyValuePair entries pair an AddressName with a selected flag.
 */
package io.dalledor.android.data.local.legacy

import com.google.gson.Gson
import io.reactivex.Flowable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmAsyncTask
import io.realm.RealmList
import io.realm.RealmResults
import io.dalledor.android.core.data.realm.RealmExtensions.toFlowableList
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AccountLoadingState
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.Identity
import io.dalledor.android.core.data.realm.model.KeyValuePair
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.local.legacy.models.mobileProvider

import com.gojuno.koptional.Optional
import io.dalledor.android.core.data.realm.RealmExtensions
import io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.data.local.legacy.models.getMobileProvider

import com.gojuno.koptional.toOptional
import io.dalledor.android.core.data.realm.model.AdditionalAssetInfo
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.ApprovingAsset
import io.dalledor.android.core.data.realm.model.AssetStat
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.Price
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.data.realm.model.UnderlyingAsset
import java.util.Locale

import io.realm.Sort
import io.dalledor.android.core.data.realm.RealmExtensions.toFlowableOptional
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.data.realm.model.ExploreSection
import io.dalledor.android.core.data.realm.model.MarkedPerkDB
import io.dalledor.android.core.data.realm.model.Wallet
import io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.data.local.legacy.models.AddressPositionType

import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.local.legacy.models.type
import java.math.BigDecimal

import io.realm.kotlin.where
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import io.dalledor.android.core.data.realm.model.FavoriteTokenDb
import io.dalledor.android.data.local.legacy.models.type

import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.realm.model.WalletOrigin
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.WidgetNFTDB

import android.annotation.SuppressLint
import io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB
import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB
import javax.inject.Singleton

/**
 * These are field names passed as strings to Realm queries on Wallet. They must match the model's
 * field names, because a mismatch only fails when the query runs, not at compile time.
 */
private const val REALM_WALLET_CONTAINER_ID = "containerId"
private const val REALM_WALLET_IS_DEFAULT = "isDefault"
private const val REALM_WALLET_TYPE = "mType"

/**
 * This and REALM_WALLET_TYPE name an mType field on different models; here it is
 * TokenToExchange's, holding the Int side value that the token selection methods filter on.
 */
private const val REALM_LAST_TOKEN_TYPE_SENT = "mType"
private const val REALM_LAST_TOKEN_IS_CHOSEN = "isChosen"

/**
 * Fields of BrowserBookmarkDB: url identifies a bookmark in toggleBookmark, and order is the
 * position that toggleBookmark assigns and the observers sort by.
 */
private const val REALM_BOOKMARK_URL = "url"
private const val REALM_BOOKMARK_ORDER = "order"

/**
 * Same url field as REALM_BOOKMARK_URL; it is used for lookups in both BrowserBookmarkDB and
 * WidgetBrowserBookmarkDB.
 */
private const val REALM_DAPP_BOOKMARK_URL = "url"

/**
 * Field of WidgetNFTDB that deleteAddressWidgetNFTs matches on.
 */
private const val REALM_WIDGET_NFT_ADDRESS = "address"

/**
 * Suppressing CheckResult silences lint for return values this class ignores, such as the
 * RealmAsyncTask that each executeTransactionAsync call returns. Methods without Async in their
 * transaction call commit before returning; the async ones return before their write is stored.
 */
@SuppressLint("CheckResult")
@Singleton
class LocalDataSource(
    internal val realmManager: RealmManager,
    internal val provideTokenToExchangeUseCase: ProvideTokenToExchangeUseCase,
) {
    /**
     * Used only by updateAssetInfo, which serializes AssetInfo objects to JSON so that Realm can
     * import them with createOrUpdateAllFromJson.
     */
    private val gson = Gson()
    private var updateAssetTransactionTask: RealmAsyncTask? = null

    /**
     * Writes the address list into the single PublicAddressesContainer. A missing container is
     * created holding the addresses, and an existing one receives them through updateList. Either
     * way the whole container is upserted in the same transaction.
     */
    fun updateAddresses(addresses: List<AddressName>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                var publicAddressesContainer = transaction.where(PublicAddressesContainer::class.java).findFirst()
                if (publicAddressesContainer == null) {
                    publicAddressesContainer = PublicAddressesContainer().also { it.addAddresses(addresses) }
                } else {
                    publicAddressesContainer.updateList(addresses)
                }
                transaction.copyToRealmOrUpdate(publicAddressesContainer)
            }
        }
    }

    /**
     * Unlike updateAddresses, this also stores an AccountLoadingState for each address that
     * container.addAddresses returns, replacing any row with the same primary key. When no
     * container exists, an empty one is created first.
     */
    fun addAddresses(addresses: List<AddressName>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                var publicAddressesContainer = realm.where(PublicAddressesContainer::class.java).findFirst()
                if (publicAddressesContainer == null) {
                    publicAddressesContainer = PublicAddressesContainer()
                }
                publicAddressesContainer.addAddresses(addresses).forEach {
                    transaction.copyToRealmOrUpdate(AccountLoadingState(it.address))
                }
                transaction.copyToRealmOrUpdate(publicAddressesContainer)
            }
        }
    }

    /**
     * Adds a watched address, or refreshes one that is already a stored account, and decides
     * whether it becomes the selected account. Everything runs in one transaction.
     */
    fun addOrUpdateWatchOnlyAddress(address: AddressName, isSelected: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val publicAddressesContainer = realm.where(PublicAddressesContainer::class.java).findFirst()
                // The address counts as already stored when any KeyValuePair holds it. In that
                // case the incoming AddressName is upserted first, and its managed copy is what
                // addNewAddress receives.
                val isUserAddress = realm
                    .where(KeyValuePair::class.java)
                    .equalTo("address", address.address)
                    .findFirst() != null
                // If the addresses list exists, the address is added to it.
                publicAddressesContainer?.let { container ->
                    val oldAddressExists = isUserAddress
                    val oldAddressToSet = if (oldAddressExists) {
                        it.copyToRealmOrUpdate(address)
                    } else {
                        null
                    }

                    // An address without a mobile provider is never selected. One with a provider
                    // is selected when nothing is selected yet, when the caller asks for it, or
                    // when it already is the selected account. Example: a provider is present,
                    // another account is selected and isSelected is false, so the result is false.
                    val setDefaultAccountAsSelected = address.hasMobileProvider.let { hasMobileProvider ->
                        when {
                            !hasMobileProvider -> false
                            container.getSelectedAccount() == null -> true
                            isSelected -> true
                            container.getSelectedAccount()?.address == address.address -> true
                            else -> false
                        }
                    }
                    container.addNewAddress(
                        address = oldAddressToSet ?: address,
                        isSelectedAccount = setDefaultAccountAsSelected
                    )
                } ?: it.copyToRealmOrUpdate(
                    // If the addresses list doesn't exist, it creates a new list.
                    PublicAddressesContainer(
                        0,
                        RealmList(
                            KeyValuePair(address.address,
                                         address,
                                         address.hasMobileProvider)
                        )
                    )
                )
                // This runs in both branches, so every address added here ends up with its loading
                // state replaced by a fresh AccountLoadingState(address).
                it.copyToRealmOrUpdate(AccountLoadingState(address.address))
            }
        }
    }

    /**
     * Recipients are stored as bare AddressName rows. An existing row with exactly the same
     * address (case-sensitive) is left untouched, so a second call cannot overwrite a name saved
     * earlier.
     */
    fun addRecipientAccount(account: AddressName) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val currentAccount = it.where(AddressName::class.java)
                    .equalTo("address", account.address, Case.SENSITIVE)
                    .findFirst()
                if (currentAccount == null) {
                    it.copyToRealmOrUpdate(account)
                }
            }
        }
    }

    /**
     * The list of own addresses is read once, when the method is called. Addresses added to the
     * container later are not excluded from later emissions, although the AddressName query itself
     * stays live. With no container the list is empty and every stored AddressName is emitted.
     */
    fun getRecipients(): Flowable<List<AddressName>> {
        // Recipients are all stored accounts that are not the user's own addresses.
        return (realmManager
            .getLocalInstance()
            .where(PublicAddressesContainer::class.java)
            .findFirst()
            ?.addresses
            ?.map { it.first }
            ?.toMutableList()
            ?: mutableListOf<AddressName>())
            .map { recipient -> recipient.address }
            .toTypedArray()
            .let { addressesArray ->
                realmManager
                    .getLocalInstance()
                    .where(AddressName::class.java)
                    .not()
                    .`in`("address", addressesArray, Case.SENSITIVE)
                    .findAllAsync()
                    .asFlowable()
                    .filter { list -> list.isLoaded }
                    .filter { list -> list.isValid } as Flowable<List<AddressName>>
            }

    }

    /**
     * Applies the avatar and identity updates to the account's entry in the container. Membership
     * and DNA-NFT flags change only when updateMembership is true, so callers can leave them as
     * they are. With no container nothing is written.
     */
    fun updateWalletMeta(
        address: String,
        identities: List<Identity>,
        avatarUrl: String?,
        avatarAssetCode: String?,
        avatarChainSlug: String?,
        avatarOnboardingCompleted: Boolean,
        membership: MembershipDB?,
        updateMembership: Boolean,
        hasDnaNft: Boolean,
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val container = realm.where(PublicAddressesContainer::class.java).findFirst()
                if (container != null) {
                    container.updateAvatar(address, avatarUrl, avatarAssetCode, avatarChainSlug, avatarOnboardingCompleted)
                    container.updateIdentities(address, identities)
                    if (updateMembership) {
                        container.updateMembership(address, membership)
                        container.updateDnaNft(address, hasDnaNft)
                    }
                    it.copyToRealmOrUpdate(container)
                }
            }
        }
    }

    /**
     * Stores the auth token for the address through the container, or clears it when it is null.
     * Nothing happens before a container exists.
     */
    fun updateAuthToken(address: String, authToken: String?) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                val container = realm.where(PublicAddressesContainer::class.java).findFirst()
                if (container != null) {
                    container.updateAuthToken(address, authToken)
                    transaction.copyToRealmOrUpdate(container)
                }
            }
        }
    }

    /**
     * Upserts the assets by primary key in one synchronous transaction. Stored assets that are
     * absent from the list are kept.
     */
    fun updateAssets(assets: List<Asset>) {
        updateAssetTransactionTask?.let {
            if (it.isCancelled.not()) {
                it.cancel()
            }
        }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmTransaction ->
                realmTransaction.copyToRealmOrUpdate(assets)
            }
        }
    }

    /**
     * The results belong to the long-lived local instance, so consumers must read them on that
     * instance's thread unless they copy them.
     */
    fun getAssets(assetCodes: List<String>): Flowable<List<Asset>> {
        val assetsRealm = realmManager.getLocalInstance()
        val assets = assetsRealm
            .where(Asset::class.java)
            .`in`("assetCode", assetCodes.toTypedArray())
        // Async queries need a looper-backed (auto-refreshing) Realm; otherwise query synchronously.
        return (if (assetsRealm.isAutoRefresh) {
            assets
                .findAllAsync()
                .asFlowable()
                .filter { list -> list.isValid }
                .filter { list -> list.isLoaded }
        } else {
            Flowable.just(assets.findAll())
        }) as Flowable<List<Asset>>
    }

    /**
     * Watches AssetInfo rows whose id is one of the given asset codes, through toFlowableList. The
     * extra map turns each emission into a plain List without copying the objects, which stay
     * managed.
     */
    fun observeAssetsInfo(assetCodes: List<String>): Flowable<List<AssetInfo>> {
        return realmManager
            .getLocalInstance()
            .where(AssetInfo::class.java)
            .`in`("id", assetCodes.toTypedArray())
            .toFlowableList(realmManager.getLocalInstance())
            .map { assetList ->
                assetList.map { asset -> asset }
            }
    }

    /**
     * Refreshes first so that commits from other threads are visible, copies the container out,
     * and keeps only entries with isInSummary set. With no container the result is an empty list.
     */
    fun getMyWalletAddresses(): List<AddressName> {
        Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            return realm
                .where(PublicAddressesContainer::class.java).findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?.let { container ->
                    container.addresses
                        ?.map { it.first }
                        ?.filter { it.isInSummary }
                        ?.toMutableList()
                } ?: mutableListOf()
        }
    }

    /**
     * Same shape as getMyWalletAddresses, but it keeps entries with notificationsTurnedOn and
     * reads without refreshing first.
     */
    fun getSubscribersAccountList(): List<AddressName> {
        Realm.getDefaultInstance().use { realm ->
            return realm
                .where(PublicAddressesContainer::class.java).findFirst()
                ?.let { realm.copyFromRealm(it) }
                ?.let { container ->
                    container.addresses
                        ?.map { it.first }
                        ?.filter { it.notificationsTurnedOn }
                        ?.toMutableList()
                } ?: mutableListOf()
        }
    }

    /**
     * Copies every KeyValuePair so the DTOs outlive the query, then keeps own summary accounts
     * plus any account with a mobile provider. The order field is always 0 here, and the selected
     * flag comes from the pair.
     */
    fun getMyAndProviderAccounts(): List<AccountTmpDTO> {
        return realmManager
            .getLocalInstance()
            .where(KeyValuePair::class.java)
            .findAll()
            .let { realmManager.getLocalInstance().copyFromRealm(it) }
            .filter { it.first.isInSummary || it.first.hasMobileProvider }
            .map {
                AccountTmpDTO(
                    address = it.first,
                    portfolio = it.first.portfolio,
                    order = 0,
                    isSelectedAccount = it.second,
                    provider = it.first.mobileProvider
                )
            }
    }

    /**
     * A null isInSummary returns every container address; true or false keeps only the matching
     * entries. Example: false returns the same entries that observeWatchlistAccounts maps.
     */
    fun getAllAddresses(isInSummary: Boolean? = null): List<AddressName> {
        var result = listOf<AddressName>()
        Realm.getDefaultInstance().use { realm ->
          val container =
            realm.where(PublicAddressesContainer::class.java).findFirst()
          val results =
            container
              ?.let { realm.copyFromRealm(it) }
              ?.addresses
              ?.map { it.first }
              ?.filter { isInSummary == null || it.isInSummary == isInSummary }?.toMutableList()
              ?: mutableListOf()
          result = results
        }
        return result
    }

    /**
     * Case-sensitive lookup, copied before the instance closes. Returns null when no device is
     * stored for the address.
     */
    fun getHardwareWalletAccountByAccountAddress(address: String): HardwareWalletAccountDB? {
        return Realm.getDefaultInstance().use { realm ->
            return@use realm.where(HardwareWalletAccountDB::class.java).equalTo("address", address, Case.SENSITIVE).findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * Same as getHardwareWalletAccountByAccountAddress, but keyed by the device's macAddress.
     */
    fun getHardwareWalletAccountByMacAddress(macAddress: String): HardwareWalletAccountDB? {
        return Realm.getDefaultInstance().use { realm ->
            return@use realm.where(HardwareWalletAccountDB::class.java).equalTo("macAddress", macAddress, Case.SENSITIVE).findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * Upserts by primary key, so saving the same device twice replaces its stored fields.
     */
    fun addHardwareWalletAccount(hwDevice: HardwareWalletAccountDB) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { bgRealm ->
                bgRealm.copyToRealmOrUpdate(hwDevice)
            }
        }
    }

    /**
     * Must be called inside a transaction on bgRealm. It removes every hardware-wallet row for the
     * address; deleteAccount calls it as one of its steps.
     */
    private fun deleteHardwareWallet(bgRealm: Realm, address: String) {
        bgRealm.where(HardwareWalletAccountDB::class.java).equalTo("address",
          address).findAll().deleteAllFromRealm()
    }

    /**
     * Never returns null. When no row is stored, the result is a new unmanaged AddressName built
     * from the address alone.
     */
    fun getAddressName(address: String): AddressName {
        var addressName = AddressName(address)
        Realm.getDefaultInstance().use { realm ->
            realm.where(AddressName::class.java)
              .equalTo("address", address, Case.SENSITIVE).findFirst()?.let {
                addressName = realm.copyFromRealm(it)
            }
        }
        return addressName
    }

    /**
     * Returns copies of the rows that were found, so missing addresses are simply absent. The
     * result may be shorter than the input, and since no sort is applied its order need not follow
     * the input.
     */
    fun getAddressNameBy(addresses: List<String>): List<AddressName> {
        var addressNames = listOf<AddressName>()
        Realm.getDefaultInstance().use { realm ->
            realm.where(AddressName::class.java)
              .`in`("address", addresses.toTypedArray(), Case.SENSITIVE).findAll()
              ?.let {
                addressNames = realm.copyFromRealm(it)
            }
        }
        return addressNames
    }

    /**
     * Returns a managed object read from the local instance, which stays open after the call.
     */
    fun getManagedAddressName(address: String): AddressName? {
        // Takes the entry from the first container whose pair address equals the argument. Returns
        // null when the container or the entry is missing.
        return realmManager.getLocalInstance().let { realm ->
            realm.where(PublicAddressesContainer::class.java).findFirst()?.addresses
              ?.find { it.address == address }?.first
        }
    }

    /**
     * True only when a container exists and holds at least one address pair.
     */
    fun isLoggedIn(): Boolean {
        return Realm.getDefaultInstance().use { realm ->
            val container = realm.where(PublicAddressesContainer::class.java).findFirst()
            return@use container != null && container.addresses.isNotEmpty()
        }
    }

    /**
     * Runs a synchronous transaction on the shared local instance, so it has to be called on that
     * instance's thread. Without a container nothing changes.
     */
    fun setDefaultAccountAddress(address: String) {
        realmManager.getLocalInstance().executeTransaction { bgRealm ->
            bgRealm.where(PublicAddressesContainer::class.java)
              .findFirst()?.let {
                  it.setSelectedAccount(address)
                  bgRealm.copyToRealmOrUpdate(it)
                }
        }
    }


    /**
     * Builds one DTO per container address, each with its stored Portfolio copied out (or null),
     * order 0 and the selected flag always false, whatever the container records.
     */
    fun getAccounts(): List<AccountTmpDTO> {
        val accounts = mutableListOf<AccountTmpDTO>()
        Realm.getDefaultInstance().use { realm ->
            val container = realm.where(PublicAddressesContainer::class.java).findFirst()
            val addressesWithNames = if (container != null) {
                realm.copyFromRealm(container)!!.addresses.map { it.first }
                  .toMutableList()
            } else {
                mutableListOf<AddressName>()
            }
            addressesWithNames.forEach {
                // Each address needs its own Portfolio query, so the cost grows with the number of
                // accounts.
                val managedPortfolio = realm.where(Portfolio::class.java)
                  .equalTo("address", it.address)
                  .findFirst()
        val portfolio = managedPortfolio?.let { realm.copyFromRealm(it) }
                accounts.add(
                  AccountTmpDTO(
                    it,
                    portfolio,
                    0,
                    false,
                    it.mobileProvider
                  )
                )
            }
            }
        return accounts
    }


    /**
     * Emits all pair addresses again whenever any KeyValuePair changes. The AddressName objects
     * are managed ones tied to the local instance.
     */
    fun getAllAddressNames(): Flowable<List<AddressName>> {
        return realmManager.getLocalInstance().where(KeyValuePair::class.java).findAllAsync()
          .asFlowable()
          .filter { it.isLoaded }
          .filter { it.isValid }
          .map {
            it.map {
                it.first
            }
          }
    }

    /**
     * Emits the managed object found by exact address and emits again as it changes. The object
     * stays tied to the local instance's thread.
     */
    fun observeLiveAddressName(address: String): Flowable<AddressName> {
        return realmManager.getLocalInstance().where(AddressName::class.java)
          .equalTo("address", address).findFirstAsync()
          .asFlowable()
    }

    /**
     * Unlike observeLiveAddressName, this wraps the result in an Optional through
     * toFlowableOptional, so a missing row can be emitted as an absent value.
     */
    fun observeOptionalAddressName(address: String): Flowable<Optional<AddressName>> {
        return with(RealmExtensions) {
            realmManager.getLocalInstance().where(AddressName::class.java)
              .equalTo("address", address)
              .toFlowableOptional(realmManager.getLocalInstance())
        }
    }

    /**
     * Own accounts only: entries with isInSummary true.
     */
    fun observeMyAccounts(): Flowable<List<AccountTmpDTO>> {
        return observeAccounts(isInSummary = true)
    }

    /**
     * Entries with isInSummary false.
     */
    fun observeWatchlistAccounts(): Flowable<List<AccountTmpDTO>> {
        return observeAccounts(isInSummary = false)
    }

    /**
     * No filter, so every pair is mapped.
     */
    fun observeAllAccounts(): Flowable<List<AccountTmpDTO>> {
        return observeAccounts()
    }

    /**
     * Runs again on every KeyValuePair change. The container is looked up on each emission, so
     * order values reflect its current state, and each pair is copied before mapping. The order
     * falls back to 0 when no container exists or getOrder yields null.
     */
    private fun observeAccounts(isInSummary: Boolean? = null): Flowable<List<AccountTmpDTO>> {
        return realmManager.getLocalInstance().where(KeyValuePair::class.java).findAllAsync()
          .asFlowable()
          .filter { it.isLoaded }
          .filter { it.isValid }
          .map { results ->
            val container =
              realmManager.getLocalInstance().where(PublicAddressesContainer::class.java)
                .findFirst()
            return@map results.map {
              realmManager.getLocalInstance().copyFromRealm(it)
            }
              .filter { isInSummary == null || it.first.isInSummary == isInSummary }
              .map {
                AccountTmpDTO(
                  it.first,
                  it.first.portfolio,
                  container?.getOrder(it.address) ?: 0,
                  it.second,
                  it.first.mobileProvider
                )
              }
          }
    }

    /**
     * Reads without refreshing. getAccountRefresh differs only by calling refresh first, so that
     * it sees commits from other threads.
     */
    fun getAccount(address: String): AddressName? {
        return Realm.getDefaultInstance().use { realm ->
            return@use realm.where(AddressName::class.java).equalTo("address", address)
              .findFirst()?.let {
                  realm.copyFromRealm(it)
                }
        }
    }

    fun getAccountRefresh(address: String): AddressName? {
        return Realm.getDefaultInstance().use { realm ->
            realm.refresh()
            realm.where(AddressName::class.java).equalTo("address", address)
              .findFirst()?.let {
                  realm.copyFromRealm(it)
              }
        }
    }


    /**
     * Returns the first AddressName whose address equals the text, whose identities include that
     * name, or whose userDefinedName matches it ignoring case. Example: "savings" finds an account
     * renamed "Savings". A given addressingTypeId narrows the match to one chain namespace.
     */
    fun getAccountBy(addressOrIdentityOrLocalName: String, addressingTypeId: Int? = null): AddressName? {
        return Realm.getDefaultInstance().use { realm ->
            val query = realm.where(AddressName::class.java)
              .beginGroup()
              .equalTo("address", addressOrIdentityOrLocalName)
              .or()
              .equalTo("identities.name", addressOrIdentityOrLocalName)
              .or().equalTo("userDefinedName", addressOrIdentityOrLocalName, Case.INSENSITIVE)
              .endGroup()

            // The chain filter is appended with and() after the grouped or() chain, so the
            // namespace condition applies to all three alternatives.
            addressingTypeId?.let {
                query.and()
                    .equalTo("_chainNameSpaceDb", it)
            }

            query.findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * Copies the container and returns its selected account. Without a container it returns null.
     */
    fun getDefaultAccount(): AddressName? {
        return Realm.getDefaultInstance().use { defaultInstance ->
            val publicWalletContainer =
                defaultInstance.where(PublicAddressesContainer::class.java).findFirst()
            publicWalletContainer?.let { defaultInstance.copyFromRealm(it).getSelectedAccount() }
        }
    }

    /**
     * The container is read once, when this is called, and its selected account is looked up again
     * on each emission. Without a container an absent Optional is emitted.
     */
    fun getDefaultAccountFlowable(): Flowable<Optional<AccountTmpDTO>> {
        val publicWalletContainerFlowable = realmManager
            .getLocalInstance()
            .where(PublicAddressesContainer::class.java)
            .findFirst()

        // The query keeps only pairs flagged selected, and the stream emits only when at least one
        // exists, so isSelectedAccount is always true here. The pairs supply only that flag; the
        // account itself comes from the container.
        val transitionPairFlowable = realmManager
            .getLocalInstance()
            .where(KeyValuePair::class.java)
            .equalTo("second", true)
            .distinct("address")
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .filter { it.isNotEmpty() }
            .map { pairs ->
                listOfNotNull(
                    publicWalletContainerFlowable?.getSelectedAccount()?.let { selectedAccount ->
                        AccountTmpDTO(
                            address = selectedAccount,
                            portfolio = null,
                            isSelectedAccount = pairs[0].second
                        )
                    }
                )
            }
            .map { it.firstOrNull().toOptional() }
        return transitionPairFlowable
    }

    /**
     * Upserts the positions by primary key without removing stale ones; updateAddressPositions
     * does that pruning.
     */
    fun saveAddressPositions(
        address: String,
        addressPositionDBS: MutableList<AddressPositionDB>
    ) {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransaction {
                it.copyToRealmOrUpdate(addressPositionDBS)
            }
        }
    }

    /**
     * Runs on Realm's background thread through executeTransactionAsync, so the method returns
     * before the write is stored.
     */
    fun updateAddressPositions(
        address: String,
        addressPositionDBS: MutableList<AddressPositionDB>
    ) {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransactionAsync(Realm.Transaction { realm ->
                kotlin.run {
                    // Chaining notEqualTo for each new id leaves, among this owner's positions,
                    // only those missing from the new list, and those are deleted. Example: stored
                    // ids a, b and c with new ids b and c delete only a.
                    val ids = addressPositionDBS.map { it.id }

                    val query =
                        realm.where(AddressPositionDB::class.java).equalTo("ownerAddress", address)

                    ids.forEach {
                        query.notEqualTo("id", it)
                    }

                    val itemsToDelete = query.findAll()
                    itemsToDelete?.deleteAllFromRealm()

                    val alreadyLoadedPositionsLoading = realm
                        .where(AccountLoadingState::class.java)
                        .equalTo("address", address)
                        .findFirst()

                    // The assets-loaded flag is set only when a loading-state row already exists;
                    // none is created here.
                    alreadyLoadedPositionsLoading?.isAssetsLoaded = true
                    alreadyLoadedPositionsLoading?.let {
                        realm.copyToRealmOrUpdate(alreadyLoadedPositionsLoading)
                    }

                    // Placeholder position so the address is still stored when it has no positions
                    if (addressPositionDBS.isEmpty()) {
                        // The placeholder is added to the caller's own list, the same object that
                        // is written below, so the caller sees it afterwards.
                        addressPositionDBS.add(
                            AddressPositionDB(
                                address,
                                Asset("empty", "empty", "empty"),
                                "0",
                                ownerAddress = address,
                            )
                        )
                    }

                    realm.copyToRealmOrUpdate(addressPositionDBS)
                }
            })
        }
    }

    fun getAllApprovingAssets(): List<ApprovingAsset> {
        // The results are copied out before the instance is closed, so the returned list does
        // not depend on it.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(ApprovingAsset::class.java).findAll()
            .let {
                realm.copyFromRealm(it)
            }
        }
    }

    /**
     * Asynchronous upsert. The method returns before the row is stored, so an immediate
     * getAllApprovingAssets call may not see it.
     */
    fun addApprovingAsset(approvingAsset: ApprovingAsset) {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransactionAsync(Realm.Transaction { realm ->
                kotlin.run {
                    realm.copyToRealmOrUpdate(approvingAsset)
                }
            })
        }
    }

    /**
     * Matches on the asset code lowercased with Locale.ROOT, on the owner and on chainId. Every
     * matching row is removed.
     */
    fun deleteApprovingAsset(assetCode: String, addressWallet: String, slug: String) {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransactionAsync(Realm.Transaction { realm ->
                kotlin.run {
                    realm.where(ApprovingAsset::class.java)
                        .equalTo("assetCode", assetCode.lowercase(Locale.ROOT))
                        .equalTo("ownerAddress", addressWallet)
                        .equalTo("chainId", slug)
                        .findAll()
                        ?.let {
                            it.deleteAllFromRealm()
                        }
                }
            })
        }
    }

    /**
     * Removes approving rows for any listed code, across all owners and chains. Codes are matched
     * exactly as given.
     */
    fun deleteApprovingAssets(assetCodes: List<String>) {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransactionAsync(Realm.Transaction { realm ->
                kotlin.run {
                    realm.where(ApprovingAsset::class.java)
                        .`in`("assetCode", assetCodes.toTypedArray())
                        .findAll()
                        ?.let {
                            it.deleteAllFromRealm()
                        }
                }
            })
        }
    }

    /**
     * The asset code is matched exactly as given, without lowercasing.
     */
    fun getApprovingAsset(
        assetCode: String,
        addressWallet: String,
        chainSlug: String
    ): Flowable<Optional<ApprovingAsset>> {

        val query = realmManager.getLocalInstance()
            .where(ApprovingAsset::class.java).equalTo("assetCode", assetCode)
            .equalTo("ownerAddress", addressWallet).equalTo("chainId", chainSlug)

        // Both branches drop results without a row, so the stream emits only while a match exists,
        // and the Optional it carries is always present. In the snapshot branch, no row means
        // nothing is ever emitted.
        val queryFlowable = if (realmManager.getLocalInstance().isAutoRefresh) {
            query.findAllAsync()
                .asFlowable()
                .filter { it.isLoaded }
                .filter { it.firstOrNull() != null }
        } else {
            Flowable.just(query.findAll())
                .filter { it.isLoaded }
                .filter { it.firstOrNull() != null }
        }

        return queryFlowable.map { it.firstOrNull().toOptional() }
    }

    /**
     * Upserts the chart in a background transaction, so the method returns before the row is
     * stored.
     */
    fun updateChartEntity(chartEntity: ChartEntity) {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransactionAsync(Realm.Transaction { realm ->
                kotlin.run {
                    realm.copyToRealmOrUpdate(chartEntity)
                }
            })
            defaultInstance.refresh()
        }
    }

    /**
     * Refreshes the opened instance before reading, so that commits from other threads are seen.
     */
    fun getUserPortfolio(address: String): Portfolio? {
        return Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.refresh()
            defaultInstance.where(Portfolio::class.java)
                .equalTo("address", address)
                .findFirst()
                ?.let { realmManager.getLocalInstance().copyFromRealm(it) }
        }
    }


    fun updatePortfolio(portfolio: Portfolio) {
        // One transaction keeps the portfolio, the loading flag and the account link consistent. A
        // missing loading state is created first, so the flag can be set on the first load.
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransaction { realm ->
                val accountLoadingState = realm
                    .where(AccountLoadingState::class.java)
                    .equalTo("address", portfolio.address)
                    .findFirst() ?: realm.copyToRealm(
                    AccountLoadingState(
                        portfolio.address
                    )
                )
                // The managed copy is kept so the AddressName links to the stored row rather than
                // to the caller's unmanaged object.
                val portfolioManaged = realm.copyToRealmOrUpdate(portfolio)
                // The flag only changes from false to true; a state that is already true is not
                // rewritten.
                if (accountLoadingState?.isTotalPortfolioLoaded == false) {
                    accountLoadingState.isTotalPortfolioLoaded = true
                    realm.copyToRealmOrUpdate(accountLoadingState)
                }
                // The account link is set only if the AddressName exists. A portfolio for an
                // unknown address is still saved.
                realm
                    .where(AddressName::class.java)
                    .equalTo("address", portfolio.address)
                    .findFirst()?.let { addressName ->
                        run {
                            if (portfolioManaged.isValid()) {
                                addressName.portfolio = portfolioManaged
                                realm.copyToRealmOrUpdate(addressName)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Clears cached market, position, NFT and chart data for all accounts but keeps the accounts
     * themselves, and resets both loading flags so every account loads again. It all runs in one
     * transaction, which commits or fails as a whole.
     */
    fun deletePrices() {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransaction { realm ->
                realm.where(Portfolio::class.java)
                    .findAll()
                    ?.deleteAllFromRealm()
                realm.where(Price::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                realm.where(AddressPositionDB::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                realm.where(AddressNFTAsset::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                realm.where(NFTAsset::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                realm.where(AssetStat::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                realm.where(ChartEntity::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                realm.where(AssetInfo::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                realm.where(AdditionalAssetInfo::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                realm.where(UnderlyingAsset::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                realm.where(Asset::class.java)
                    .findAll()
                    .deleteAllFromRealm()
                // AccountLoadingState rows are kept; only their two flags are reset.
                realm.where(AccountLoadingState::class.java)
                    .findAll()
                    .onEach {
                        it.isTotalPortfolioLoaded = false
                        it.isAssetsLoaded = false
                    }
                    .run {
                        realm.copyToRealmOrUpdate(this)
                    }
            }
        }
    }

    /**
     * Removes everything stored for one account in a single synchronous transaction.
     */
    fun deleteAccount(address: String) {
        Realm.getDefaultInstance().use { bgRealm ->
            bgRealm.executeTransaction {
                // Only the first portfolio and the first asset-stat row for the address are
                // removed.
                it.where(Portfolio::class.java).equalTo("address", address)
                    .findFirst()?.deleteFromRealm()

                it.where(AssetStat::class.java).equalTo("ownerAddress", address)
                    .findFirst()?.deleteFromRealm()

                // indexOfLast picks the last matching entry if the address appears more than once.
                it.where(PublicAddressesContainer::class.java).findFirst()?.let { container ->

                    val index = container.addresses.indexOfLast { it.first.address == address }
                    if (index != -1) {
                        val addressPair = container.addresses[index]
                        // The pair is taken out of the list before its AddressName and the pair
                        // row are deleted, so the list never holds a deleted object.
                        container.mAddresses.removeAt(index)
                        addressPair._first?.deleteFromRealm()
                        addressPair.deleteFromRealm()

                        // if none selected in summary, select first in summary
                        if (container.addresses.none { it.second }) {
                            // Example: deleting the selected account from entries [watched A, own
                            // B, own C] selects B. If no entry is in the summary, nothing gets
                            // selected.
                            container.addresses.firstOrNull {
                                it._first?.isInSummary == true
                            }?.second = true
                        }
                        it.copyToRealmOrUpdate(container)
                    }
                }

                // delete all assets
                it.where(AddressPositionDB::class.java)
                    .equalTo("ownerAddress", address)
                    .findAll()
                    ?.deleteAllFromRealm()

                // Removes the hardware-wallet rows inside this same transaction.
                deleteHardwareWallet(it, address)

                // delete all chain balances
                it.where(ChainBalanceDB::class.java)
                    .equalTo("address", address)
                    .findAll()
                    ?.deleteAllFromRealm()

                // Delete all NFTs and related objects
                it.where(AddressNFTAsset::class.java).equalTo("ownerAddress", address)
                    .findAll()?.let {

                    // Each NFT's nested objects are deleted explicitly, because Realm removes only
                    // the object it is given. The link rows go last.
                    it.forEach {
                        it.getAsset()?.let {
                            it.info?.let {
                                it.collection?.deleteFromRealm()
                                it.sites.deleteAllFromRealm()
                                it.attributes.deleteAllFromRealm()
                            }
                            it.previewMediaInfo?.deleteFromRealm()
                            it.detailMediaInfo?.deleteFromRealm()
                            it.deleteFromRealm()
                        }
                    }
                    // Deletes the AddressNFTAsset link rows once their nested objects are gone.
                    it.deleteAllFromRealm()
                }

                // Removes every chart row owned by the address.
                it.where(ChartEntity::class.java).equalTo("ownerAddress", address)
                    .findAll()?.deleteAllFromRealm()

                // Removing the loading state means a later read of it starts from a fresh row.
                it.where(AccountLoadingState::class.java).equalTo("address", address)
                    .findFirst()
                    ?.deleteFromRealm()

                // Perks marked for this account are removed as well.
                it.where(MarkedPerkDB::class.java)
                    .equalTo("accountAddress", address)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    /**
     * Removes all Wallet rows but leaves accounts and every other model untouched.
     */
    fun deleteAllWallets() {
        Realm.getDefaultInstance().use { bgRealm ->
            bgRealm.executeTransaction { realm ->
                realm.where(Wallet::class.java).findAll()?.deleteAllFromRealm()
            }
        }
    }

    /**
     * Chart rows are keyed by the address followed by the period's name, concatenated with no
     * separator. The chainSlugs then narrow the match, and each emission is turned into a plain
     * List.
     */
    fun getChartForPeriod(
        address: String,
        chartPeriod: ChartPeriod,
        chainSlugs: List<String>
    ): Flowable<List<ChartEntity>> =
        realmManager.localInstance.where(ChartEntity::class.java)
            .equalTo("id", "$address${chartPeriod.name}")
            .run {
                beginGroup()
                chainSlugs.forEachIndexed { index, string ->
                    if (index > 0 && index != chainSlugs.lastIndex) {
                        and()
                    }
                    contains("chainSlugs", string)
                }
                endGroup()
            }
            .toFlowableList(realmManager.localInstance)
            .map { it.toList() }


    fun getTotalPortfolio(address: String): Flowable<List<Portfolio>> {
        val realmQuery = realmManager.localInstance
            .where(Portfolio::class.java)
            .equalTo("address", address)

        // The auto-refresh stream emits only non-empty results, while the snapshot branch emits
        // once even when nothing is stored.
        return (if (realmManager.localInstance.isAutoRefresh) {
            realmQuery.findAllAsync()
                .asFlowable()
                .filter {
                    it.isLoaded && it.isNotEmpty()
                }
                .filter {
                    it.isValid
                }
        } else {
            Flowable.just(realmQuery.findAll())
        }) as Flowable<List<Portfolio>>
    }

    fun getUnmanagedTotalPortfolio(address: String): Portfolio? {
        val realmQuery = realmManager.localInstance
            .where(Portfolio::class.java)
            .equalTo("address", address)

        return if (realmManager.localInstance.isAutoRefresh) {
            // On an auto-refresh instance the query runs synchronously, so a stored row is found
            // at once.
            realmQuery.findAll()
                .filter {
                    it.isLoaded
                }
                .firstOrNull {
                    it.isValid
                }?.let {
                    realmManager.localInstance.copyFromRealm(it)
                }
        } else {
            // Without auto-refresh, the first stored row is copied out directly.
            realmQuery.findAll()
                .firstOrNull()?.let {
                    realmManager.localInstance.copyFromRealm(it)
                }
        }
    }

    /**
     * Emits the address's displayable positions with the highest valueFiat first. chainSlug and
     * type narrow the results when given, with type matched by its enum name.
     */
    fun getDisplayableAddressAssets(
        address: String,
        chainSlug: String? = null,
        type: AddressPositionType? = null,
        shouldBeCopied: Boolean
    ): Flowable<List<AddressPositionDB>> {

        val query = realmManager.localInstance.where(AddressPositionDB::class.java)
        query.equalTo("ownerAddress", address)
            .equalTo("isDisplayable", true)

        chainSlug?.let {
            query.equalTo("chainSlug", it)
        }

        type?.let {
            query.equalTo("type", type.name)
        }

        // The sort is applied after the optional filters, so it holds for every combination of
        // them.
        val realmQuery = query.sort("valueFiat", Sort.DESCENDING)

        val flowable = if (realmManager.localInstance.isAutoRefresh) {
            realmQuery.findAllAsync().asFlowable()
                .filter {
                    it.isLoaded
                }
                .filter {
                    it.isValid
                }
        } else {
            Flowable.just(realmQuery.findAll())
                .filter {
                    it != null
                }
                .filter {
                    it.isValid
                }
        }

        return flowable
            .map {
                // Copying detaches the list from the local instance so it can be used on other
                // threads; uncopied results stay live and tied to that instance's thread.
                if (shouldBeCopied) realmManager.localInstance.copyFromRealm(it) else it
            }
    }

    /**
     * True when any pending history action of the account has type CLAIM. In the auto-refresh
     * branch the answer is emitted again after each change to those rows; otherwise it is emitted
     * only once.
     */
    fun isClaiming(accountAddress: String): Flowable<Boolean> {
        val realmQuery = realmManager.localInstance
            .where(HistoryActionDB::class.java)
            .equalTo("accountAddress", accountAddress)
            .equalTo("_isPending", true)

        return if (realmManager.localInstance.isAutoRefresh) {
            realmQuery
                .findAllAsync()
                .asFlowable()
                .map {
                    // Stops at the first CLAIM, so the loop is short when one is found early.
                    for (action in it) {
                        val type = action.type
                        if (type.getTypeValue() == TransactionType.CLAIM) {
                            return@map true
                        }
                    }

                    return@map false
                }
        } else {
            Flowable
                .just(realmQuery.findAll())
                .map {
                    for (action in it) {
                        val type = action.type
                        if (type.getTypeValue() == TransactionType.CLAIM) {
                            return@map true
                        }
                    }

                    return@map false
                }
        }
    }

    /**
     * Sets the user-defined name of the stored account through an exact lookup in findAddressName.
     * An unknown address changes nothing.
     */
    fun renameWallet(address: String, name: String) {
        Realm.getDefaultInstance().use {

            it.executeTransaction { realm ->
                realm.findAddressName(address)?.let {
                    it.userDefinedName = name
                    realm.copyToRealmOrUpdate(it)
                }
            }
        }
    }

    /**
     * Emits the loading state as an Optional, absent while no row exists for the address.
     */
    fun observeAccountLoadingState(address: String): Flowable<Optional<AccountLoadingState>> {
        val query = realmManager.localInstance.where(AccountLoadingState::class.java)
            .equalTo("address", address)

        return query.toFlowableOptional(realmManager.localInstance)
    }

    /**
     * Returns a managed row, creating one when none exists and then querying again, so the result
     * always comes from the database.
     */
    fun getAccountLoadingState(address: String): AccountLoadingState {
        var accountLoadingState =
            realmManager.localInstance.where(AccountLoadingState::class.java).equalTo("address", address)
                .findFirst()

        if (accountLoadingState == null) {
            realmManager.localInstance.use { realm ->
                realm.executeTransaction {
                    it.copyToRealm(AccountLoadingState(address))
                }
            }
            accountLoadingState =
                realmManager.localInstance.where(AccountLoadingState::class.java).equalTo("address", address)
                    .findFirst()
        }

        return accountLoadingState!!
    }

    /**
     * Runs asynchronously. Chaining notEqualTo for each new id selects every stored section
     * missing from the new list; those are deleted before the new ones are upserted, so an empty
     * list removes them all. Example: stored 1, 2 and 3 with new 2 and 4 delete 1 and 3, update 2
     * and add 4.
     */
    fun updateExploreSections(sections: List<ExploreSection>) {
        Realm.getDefaultInstance().use {
            it.executeTransactionAsync {
                it.where(ExploreSection::class.java)
                    .run {
                        sections.forEach {
                            notEqualTo("id", it.id)
                        }
                        findAll()
                    }
                    ?.deleteAllFromRealm()

                it.copyToRealmOrUpdate(sections)
            }
        }
    }

    /**
     * Sections are ordered by their order field, ascending.
     */
    fun getExploreSections(): Flowable<List<ExploreSection>> {
        return realmManager.localInstance
            .where(ExploreSection::class.java)
            .sort("order", Sort.ASCENDING)
            .run {
                if (realmManager.localInstance.isAutoRefresh) {
                    findAllAsync().asFlowable()
                        .filter { it.isLoaded }
                        .filter { it.isValid }
                } else {
                    Flowable.just(findAll())
                        .filter(RealmResults<ExploreSection>::isLoaded)
                        .filter(RealmResults<ExploreSection>::isValid)
                } as Flowable<List<ExploreSection>>
            }
    }

    /**
     * The data goes through JSON, so AssetInfo's Gson field names must match its Realm field
     * names. The import runs asynchronously and replaces rows with matching primary keys.
     */
    fun updateAssetInfo(assetsInfo: List<AssetInfo>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync {
                it.createOrUpdateAllFromJson(AssetInfo::class.java, gson.toJson(assetsInfo))
            }
        }
    }

    /**
     * Copied out before the instance closes; returns null when the asset is absent.
     */
    fun getAsset(assetCode: String): Asset? = Realm.getDefaultInstance().use { realm ->
        realm.where(Asset::class.java)
            .equalTo("assetCode", assetCode)
            .findFirst()
            ?.run {
                realm.copyFromRealm(this)
            }
    }

    /**
     * Either branch emits the first match as an Optional, absent when no asset has the code.
     */
    fun observeAsset(assetCode: String): Flowable<Optional<Asset>> =
        realmManager.getLocalInstance()
            .run {
                where(Asset::class.java)
                    .equalTo("assetCode", assetCode)
                    .run {
                        if (isAutoRefresh) {
                            findAllAsync().asFlowable()
                                .filter { it.isLoaded }
                                .filter { it.isValid }
                        } else {
                            // Freezing the snapshot lets it be read from any thread, since the
                            // snapshot is not tied to the instance's live state.
                            Flowable.just(findAll().freeze())
                                .filter(RealmResults<Asset>::isLoaded)
                                .filter(RealmResults<Asset>::isValid)
                        }
                    }
                    .map { it.firstOrNull().toOptional() }
            }

    /**
     * AssetInfo rows are keyed by the asset code, stored in their id field.
     */
    fun getAssetFullInfo(assetCode: String): Flowable<Optional<AssetInfo>> = realmManager.getLocalInstance()
        .run {
            where(AssetInfo::class.java)
                .equalTo("id", assetCode)
                .run {
                    if (isAutoRefresh) {
                        findAllAsync().asFlowable()
                            .filter { it.isLoaded }
                            .filter { it.isValid }
                    } else {
                        Flowable.just(findAll())
                            .filter(RealmResults<AssetInfo>::isLoaded)
                            .filter(RealmResults<AssetInfo>::isValid)
                    }
                }
                .map { it.firstOrNull().toOptional() }
        }

    /**
     * Synchronous, copied counterpart of getAssetFullInfo.
     */
    fun getAssetFullInfoByAssetCode(assetCode: String): AssetInfo? = Realm.getDefaultInstance().use { realm ->
        realm.where(AssetInfo::class.java)
            .equalTo("id", assetCode)
            .findFirst()
            ?.run {
                realm.copyFromRealm(this)
            }
    }

    /**
     * Streams one asset's displayable positions in one wallet. types defaults to plain asset rows,
     * and chainSlug narrows the results to one chain.
     */
    fun observeAddressAsset(
        addressWallet: String,
        assetCode: String,
        chainSlug: String? = null,
        filterQuantityZero: Boolean = false,
        types: Array<String> = arrayOf("asset")
    ): Flowable<List<AddressPositionDB>> = realmManager.getLocalInstance()
        .run {
            where(AddressPositionDB::class.java)
                .equalTo("ownerAddress", addressWallet)
                .equalTo("asset.assetCode", assetCode)
                .equalTo("isDisplayable", true)
                .`in`("type", types)
                .apply {
                    chainSlug?.run {
                        equalTo("chainSlug", this)
                    }
                    if (filterQuantityZero) {
                        // The quantity is stored as text, so this filter compares it with the
                        // string "0".
                        notEqualTo("_quantity", "0")
                    }
                }
                .run {
                    if (isAutoRefresh) {
                        findAllAsync().asFlowable()
                            .filter { it.isLoaded }
                            .filter { it.isValid }
                    } else {
                        Flowable.just(findAll())
                            .filter(RealmResults<AddressPositionDB>::isLoaded)
                            .filter(RealmResults<AddressPositionDB>::isValid)
                    } as Flowable<List<AddressPositionDB>>
                }
        }

    /**
     * Synchronous upsert by primary key.
     */
    fun updateUnderlyingAssets(underlyings: List<UnderlyingAsset>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(underlyings)
            }
        }
    }

    /**
     * Writes through the managed AssetInfo. With no row, or no additionalAssetInfo, nothing
     * changes, and a null description clears the stored one.
     */
    fun updateAssetDescription(assetCode: String, description: String? = null) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val assetInfo = it.where(AssetInfo::class.java)
                    .equalTo("id", assetCode)
                    .findFirst()
                    ?.apply {
                        additionalAssetInfo?.description = description
                    }
                assetInfo?.let { assetInfoNotNull ->
                    it.copyToRealmOrUpdate(assetInfoNotNull)
                }
            }
        }
    }

    /**
     * Synchronous upsert by primary key; an existing stat for the same key is replaced.
     */
    fun updateAssetStatsInfo(assetStat: AssetStat) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(assetStat)
            }
        }
    }

    /**
     * The asset code is lowercased before matching, so stats must be stored with lowercase codes
     * to be found. The first match is emitted as an Optional.
     */
    fun getAssetStats(assetCode: String, address: String): Flowable<Optional<AssetStat>> =
        realmManager.localInstance
            .where(AssetStat::class.java)
            .equalTo("assetCode", assetCode.lowercase())
            .equalTo("ownerAddress", address)
            .run {
                if (realmManager.localInstance.isAutoRefresh) {
                    findAllAsync().asFlowable()
                        .filter { it.isLoaded }
                        .filter { it.isValid }
                } else {
                    Flowable.just(findAll())
                        .filter(RealmResults<AssetStat>::isLoaded)
                        .filter(RealmResults<AssetStat>::isValid)
                }
            }.map { it.firstOrNull().toOptional() }

    /**
     * True when the container holds an entry with exactly this address; without a container the
     * result is false.
     */
    fun isAccountExist(address: String): Boolean {
        val addressName: AddressName? = Realm.getDefaultInstance().use { realm ->
            val addresses: List<AddressName> = realm.where(PublicAddressesContainer::class.java)
                .findFirst()
                ?.run {
                    realm.copyFromRealm(this)
                }?.addresses
                ?.map {
                    it.first
                }
                .orEmpty()
            addresses.find { it.address == address }
        }
        return addressName != null
    }

    /**
     * Picks among the chain's speed rows: the selected one when any is selected, otherwise the
     * Fast row. Returns null when neither exists. Example: rows Slow (selected) and Fast return
     * Slow; with neither selected, Fast is returned.
     */
    fun getGasPrice(chainSlug: String): SpeedTransactionDB? {
        return Realm.getDefaultInstance().use {
            it.where(SpeedTransactionDB::class.java)
                .equalTo(SpeedTransactionDB::chainSlug.name, chainSlug)
                .findAll()
                .freeze()
                .let {
                    val useSelected = it.any { it.isSelected }
                    it.firstOrNull { if (useSelected) it.isSelected else it.type == SpeedType.Fast }
                }
                ?.let { dbSpeed ->
                    it.copyFromRealm(
                        dbSpeed
                    )
                }
        }
    }

    /**
     * Seeds the exchange-token table only once: if any TokenToExchange row exists, nothing is
     * written.
     */
    fun createTokenToExchange(assetCodes: List<String>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val tokenToExchanges = it.where(TokenToExchange::class.java)
                    .findAll()
                val createReceivedList = CreateReceivedList(assetCodes, this)

                if (tokenToExchanges.isEmpty()) {
                    // Each code becomes an entry whose second constructor argument is true only
                    // for "eth". Entries produced by CreateReceivedList are written in the same
                    // batch.
                    val tokensToObserve = assetCodes.map {
                            TokenToExchange(
                                it,
                                it == "eth"
                            )
                        }
                        .toMutableList()
                        .also {
                            // Add the received tokens as well
                            it.addAll(createReceivedList())
                        }
                    realm.copyToRealmOrUpdate(tokensToObserve)
                }
            }
        }
    }

    /**
     * Finds the chosen token of the given type whose code differs from assetToExcludeFromList,
     * then the Asset with that code. Returns null if either lookup finds nothing.
     */
    fun getUnmanagedSelectedToken(
        assetToExcludeFromList: String,
        value: Int
    ): Asset? {
        var asset: Asset? = null
        Realm.getDefaultInstance().use { realm ->
            asset = realm.where(TokenToExchange::class.java)
                .notEqualTo(TokenToExchange::assetCode.name, assetToExcludeFromList)
                .equalTo(TokenToExchange::mType.name, value)
                .equalTo(TokenToExchange::isChosen.name, true)
                .findFirst()
                ?.let { tokenSelected ->
                    realm.where(Asset::class.java)
                        .equalTo(Asset::assetCode.name, tokenSelected.assetCode)
                        .findFirst()
                }

            // The copy is made while the instance is still open, so the returned Asset stays
            // usable after close.
            asset = asset
                ?.let { asset ->

                    realm.copyFromRealm(asset)
                }
        }

        return asset
    }

    /**
     * Waits until the asset exists, then switches to that wallet's position stream; each new asset
     * emission replaces the previous position stream. The balance is the first position's
     * quantity, absent when the wallet holds none.
     */
    fun getAssetWithBalance(
        assetCode: String,
        addressWallet: String,
        chainSlug: String?
    ): Flowable<Pair<Asset, Optional<BigDecimal>>> =
        realmManager.getLocalInstance()
            .let { realm ->
                realm.where(Asset::class.java)
                    .equalTo(Asset::assetCode.name, assetCode)
                    .let { asset ->
                        if (realm.isAutoRefresh) {
                            asset.findAllAsync()
                                .asFlowable()
                                .filter { it.isLoaded }
                                .filter { it.isValid }
                        } else {
                            Flowable.just(
                                asset.findAll()
                                    .freeze()
                            )
                                .filter { it.isLoaded }
                                .filter { it.isValid }
                        }
                    }
                    .filter { it.isNotEmpty() }
                    .map { it.first() }
                    .switchMap { asset ->
                        observeAddressAsset(
                            addressWallet,
                            assetCode,
                            chainSlug
                        )
                            .map { balance ->
                                asset to balance.firstOrNull()?.quantity.toOptional()
                            }
                    }
            }

    /**
     * Chains three lookups: the chosen tokens of the given side, the Asset for the first chosen
     * entry, and the wallet's position for the code being valued. Each switchMap drops the inner
     * stream of the previous emission.
     */
    fun observeSelectedTokenToExchange(
        assetToExcludeFromList: String?,
        addressWallet: String,
        receivedAssetCode: String? = null,
        type: TokenToExchange.Type = TokenToExchange.Type.Sent,
        chainSlug: String?
    ): Flowable<Pair<Optional<Asset>, Optional<BigDecimal>>> =
        realmManager.getLocalInstance()
            .let { realm ->
                realm.where(TokenToExchange::class.java)
                    .equalTo(TokenToExchange::isChosen.name, true)
                    .equalTo(TokenToExchange::mType.name, type.value)
                    .let {
                        // A non-null code is excluded from the chosen candidates; null leaves the
                        // query unchanged.
                        if (assetToExcludeFromList != null) {
                            it.notEqualTo(
                                TokenToExchange::assetCode.name,
                                assetToExcludeFromList
                            )
                        } else {
                            it
                        }
                    }
                    .let { tokenToExchange ->
                        if (realm.isAutoRefresh) {
                            tokenToExchange.findAllAsync()
                                .asFlowable().filter { it.isValid }
                                .filter { it.isLoaded }
                        } else {
                            Flowable.just(tokenToExchange.findAll())
                                .filter { it.isValid }
                                .filter { it.isLoaded }
                        }
                            .filter { it.isNotEmpty() }
                    }
                    .switchMap { tokenToExchange ->
                        observeAsset(tokenToExchange.first()!!.assetCode)
                            .map {
                                // The non-empty filter above guarantees that first() exists.
                                // Without receivedAssetCode, the first chosen entry's code is
                                // valued; with it, only a chosen entry with exactly that code
                                // counts. The Asset in the result is always the first chosen
                                // entry's.
                                it to if (receivedAssetCode == null) {
                                    tokenToExchange.first()!!.assetCode
                                } else tokenToExchange.firstOrNull { it.assetCode == receivedAssetCode }?.assetCode
                            }
                    }
                    .switchMap { (assetFound, assetCode) ->
                        observeAddressAsset(addressWallet, assetCode.orEmpty(), chainSlug)
                            .map {
                                // The balance is the first matching position's normalizedValue,
                                // absent when no position matches.
                                assetFound to it.firstOrNull()?.normalizedValue.toOptional()
                            }
                    }
            }

    /**
     * Chooses, for one side, the token the wallet holds with the highest fiat value on the given
     * chain. Only displayable asset rows with a quantity other than "0" count, and one code can be
     * excluded.
     */
    fun selectTokenToExchangeToValuedOnChain(
        excludedAsset: String,
        addressWallet: String,
        chainSlug: String,
        chainNativeAssetCode: String,
        value: Int
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {realm ->
                realm.where(AddressPositionDB::class.java)
                    .equalTo(AddressPositionDB::ownerAddress.name, addressWallet)
                    .equalTo("isDisplayable", true)
                    .equalTo("chainSlug", chainSlug)
                    .equalTo("type", "asset")
                    .notEqualTo("_quantity", "0")
                    .apply {
                        // A blank excludedAsset disables the exclusion.
                        if (excludedAsset.isNotBlank()) {
                            notEqualTo("asset.${Asset::assetCode.name}", excludedAsset)
                        }
                    }
                    .findAll()
                    .maxByOrNull { it.valueFiatBigDecimal }
                    ?.asset
                    ?.assetCode
                    .let { mostValuableAssetCode ->
                        realm.where(TokenToExchange::class.java)
                            .equalTo(TokenToExchange::mType.name, value)
                            .findAll()
                            .onEach {
                                // Every entry of this side is unchosen, and the entry matching the
                                // most valuable code (ignoring case) is chosen again. With no
                                // qualifying position, mostValuableAssetCode is null and no entry
                                // matches.
                                if (it.isChosen) {
                                    it.isChosen = false
                                }

                                if (it.assetCode.equals(mostValuableAssetCode, true)) {
                                    it.isChosen = true
                                }
                            }
                            .let { isChosenAvailable ->
                                // Keep the existing entries when one of them matched
                                if (isChosenAvailable.any { it.isChosen }) {
                                    // A match leaves the list as the complete new state, so no
                                    // extra entry is created.
                                    realm.copyToRealmOrUpdate(isChosenAvailable)
                                    return@let
                                }

                                // Without a match, a new chosen entry is created for the most
                                // valuable code, or for the chain's native code when the wallet
                                // holds nothing there. Example: holdings of X worth 5 and Y worth
                                // 20, with no Y entry yet, store a new chosen Y entry.
                                realm.copyToRealmOrUpdate(
                                    TokenToExchange(
                                        mostValuableAssetCode ?: chainNativeAssetCode,
                                        true,
                                        value
                                    )
                                )
                                realm.copyToRealmOrUpdate(isChosenAvailable)
                            }
                    }
            }
        }
    }

    /**
     * Marks assetCode as the chosen token for the given side, in one transaction.
     */
    fun selectTokenToExchange(
        assetCode: String,
        excludedAsset: String?,
        value: Int,
        asset: Asset? = null
    ) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // A caller-supplied asset takes precedence over the stored one.
                val asset = asset ?: it.where(Asset::class.java)
                    .equalTo(Asset::assetCode.name, assetCode)
                    .findFirst()

                // A non-native asset is written over its stored row, which the wallet's positions
                // keep linking to (a deleted row would leave them without an asset).
                if (asset != null && !asset.isNative) {
                    it.insertOrUpdate(asset)
                }

                // The entry equal to excludedAsset is left out of the update and keeps its chosen
                // flag.
                it.where(TokenToExchange::class.java)
                    .equalTo(TokenToExchange::mType.name, value)
                    .notEqualTo(
                        TokenToExchange::assetCode.name,
                        excludedAsset ?: ""
                    )
                    .findAll()
                    .onEach {
                        // Every remaining entry is chosen only if its code equals assetCode
                        // exactly (case-sensitive).
                        it.isChosen = it.assetCode == assetCode
                    }
                    .let {
                        // When no entry matched, a new chosen entry is written together with the
                        // unchosen ones in a single insertOrUpdate.
                        it.find { it.isChosen }
                            ?: TokenToExchange(assetCode, true, value)
                                .also { chosen ->
                                    RealmList(chosen).run {
                                        addAll(it)
                                        realm.insertOrUpdate(this)
                                    }
                                }
                    }
            }
        }
    }

    /**
     * Applies the same selection rule as getGasPrice, as a stream. The chosen row is copied, so
     * the Optional holds a detached object.
     */
    fun observeGasPrice(chainSlug: String): Flowable<Optional<SpeedTransactionDB>> {
        val query = realmManager.getLocalInstance()
            .where<SpeedTransactionDB>()
            .equalTo("chainSlug", chainSlug)

        val flowable = if (realmManager.getLocalInstance().isAutoRefresh) {
            query.findAllAsync()
                .asFlowable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        } else {
            Flowable.just(query.findAll().freeze())
                .filter { it.isLoaded }
                .filter { it.isValid }
        }

        // Freezing gives a stable snapshot for both the any check and the firstOrNull scan.
        return flowable.map { rows ->
            val frozenList = rows.freeze()

            frozenList
                .firstOrNull { db ->
                    val isSelectedExists = frozenList.any { it.isSelected }

                    if (isSelectedExists) {
                        db.isSelected
                    } else {
                        db.type == SpeedType.Fast
                    }
                }
                ?.let(realmManager.getLocalInstance()::copyFromRealm)
                .toOptional()
        }
    }

    /**
     * Unselects every speed row whose type differs from selectedType and selects the rows of that
     * type, except Custom rows, which are never set selected here. When a Custom choice comes with
     * the EIP-1559 flag, each other row decides through unselectIfCustomPriceSupported instead of
     * being cleared outright.
     */
    fun updateSelectionTransactionSpeed(
        selectedType: SpeedType?,
        customEip1559Selected: Boolean? = null,
    ) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                val speedDBList = realm.where<SpeedTransactionDB>().findAll()
                speedDBList.filter { it.type != selectedType }.forEach { model ->
                    if (selectedType == SpeedType.Custom && customEip1559Selected != null) {
                        model.unselectIfCustomPriceSupported(customEip1559Selected)
                    } else {
                        model.isSelected = false
                    }
                }
                speedDBList.filter { it.type == selectedType }.forEach { model ->
                    if (model.type != SpeedType.Custom) {
                        model.isSelected = true
                    }
                }
                realm.copyToRealmOrUpdate(speedDBList)
            }
        }
    }

    /**
     * Resets the choice across all chains so that only Fast rows are selected.
     */
    fun setDefaultTransactionSpeed() {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                val speedDBList = realm.where<SpeedTransactionDB>().findAll()
                val selectedType = SpeedType.Fast
                speedDBList.forEach { model ->
                    model._type
                    model.isSelected = model.type == selectedType
                }
                realm.copyToRealmOrUpdate(speedDBList)
            }
        }
    }

    /**
     * Deletes the favourite when it exists; otherwise it stores one with the current time in
     * milliseconds. isFavouriteToken opens its own instance on the same thread while this
     * transaction is running.
     */
    fun toggleFavoriteToken(assetCode: String) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                if (isFavouriteToken(assetCode)) {
                    realm.where<FavoriteTokenDb>()
                        .equalTo("assetCode", assetCode)
                        .findFirst()
                        ?.deleteFromRealm()
                } else {
                    realm.copyToRealmOrUpdate(FavoriteTokenDb(assetCode, System.currentTimeMillis()))
                }
            }
        }
    }

    /**
     * True when at least one favourite row has the code.
     */
    fun isFavouriteToken(assetCode: String): Boolean {
        return Realm.getDefaultInstance().use { instance ->
            instance.where<FavoriteTokenDb>()
                .equalTo("assetCode", assetCode)
                .findAll()
                .isNotEmpty()
        }
    }

    fun getFavoriteTokens(): List<FavoriteTokenDb> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(
                realm.where<FavoriteTokenDb>()
                    .findAll()
            )
        }
    }

    /**
     * Newest first, ordered by addedAt; the rows are copied out before close.
     */
    fun getFavoriteTokensSortedByRecentlyAdded(): List<FavoriteTokenDb> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(
                realm.where<FavoriteTokenDb>()
                    .sort("addedAt", Sort.DESCENDING)
                    .findAll()
            )
        }
    }

    /**
     * Replaces the account's whole subscription list. An unknown address changes nothing.
     */
    fun updateNotificationSubscriptions(
        accountAddress: String,
        events: List<EventNotificationSubscription>,
    ) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                realm.where<AddressName>()
                    .equalTo("address", accountAddress, Case.SENSITIVE)
                    .findFirst()
                    ?.also { name ->
                        name.eventsNotificationSubscriptionList = events
                        realm.copyToRealmOrUpdate(name)
                    }
            }
        }
    }

    /**
     * Blanks the account's provider and invalidates its backup provider in one transaction. An
     * unknown address changes nothing.
     */
    fun useAsATrackWallet(accountAddress: String) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                realm.where<AddressName>()
                    .equalTo("address", accountAddress, Case.SENSITIVE)
                    .findFirst()
                    ?.also { name ->
                        name.provider = ""
                        name.invalidateBackupProvider()
                        realm.copyToRealmOrUpdate(name)
                    }
            }
        }
    }

    /**
     * A frozen, one-time snapshot of the pairs whose account has a mobile provider, mapped with
     * order 0.
     */
    fun getDalledorOrConnectedAccounts(): List<AccountTmpDTO> =
        realmManager.getLocalInstance()
            .where<KeyValuePair>()
            .findAll()
            .freeze()
            .filter { it.first.hasMobileProvider }
            .map { AccountTmpDTO(it.first, it.first.portfolio, 0, it.second, it.first.mobileProvider) }

    /**
     * The container is captured at call time. On each emission its live address list decides
     * membership, and pairs with a mobile provider are kept as well.
     */
    fun observeMyAndProviderEVMAccounts(): Flowable<List<AccountTmpDTO>> {
        val container = realmManager.getLocalInstance()
            .where<PublicAddressesContainer>()
            .findFirst()

        val query = realmManager.getLocalInstance()
            .where<KeyValuePair>()

        val addressNames = container
            ?.addresses
            ?.map { it.first }
            .orEmpty()
            .map { it.address }

        val flowable = if (addressNames.isNotEmpty()) {
            query.findAllAsync()
                .asFlowable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        } else {
            query.findAllAsync()
                .asFlowable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        }

        // The results are frozen before filtering, so the mapped DTOs do not depend on the live
        // query.
        return flowable.map { results ->
            val savedAddresses = container?.addresses.orEmpty().map { it.first.address }

            results.freeze()
                .filter { it.first.address in savedAddresses || it.first.hasMobileProvider }
                .map { AccountTmpDTO(it.first, it.first.portfolio, 0, it.second, it.first.mobileProvider) }
        }
    }

    /**
     * Upserts the given asset first, then chooses a token for the side given by type.
     */
    fun selectTokenToExchange(asset: Asset?, type: Int, assetCode: String, oppositeAssetCode: String?) {
        Realm.getDefaultInstance().use { instance ->
            instance.executeTransaction { realm ->
                if (asset != null) {
                    realm.copyToRealmOrUpdate(asset)
                }
                val tokens = realm.where<TokenToExchange>().equalTo("mType", type).findAll()
                // The same token as on the opposite side can't be chosen, so another one is taken instead
                val codeToChoose = if (assetCode.equals(oppositeAssetCode, ignoreCase = true)) {
                    // Favourites come first, since false sorts before true, and first throws
                    // NoSuchElementException if the side has no other token. Example: tokens A
                    // (favourite), B and C, with C also chosen on the opposite side, select A.
                    tokens.sortedBy { !isFavouriteToken(it.assetCode) }
                        .first { it.assetCode != assetCode }
                        .assetCode
                } else {
                    assetCode
                }
                // Exactly the entries matching codeToChoose (ignoring case) end up chosen.
                tokens.forEach { token ->
                    if (token.isChosen) {
                        token.isChosen = false
                    }
                    if (token.assetCode.equals(codeToChoose, ignoreCase = true)) {
                        token.isChosen = true
                    }
                }
                // A new chosen entry for assetCode is written only when no entry matched.
                if (tokens.none { it.isChosen }) {
                    realm.copyToRealmOrUpdate(TokenToExchange(assetCode, true, type))
                }
                realm.copyToRealmOrUpdate(tokens)
            }
        }
    }

    //region Selected token
    fun getUnmanagedSelectedTokenToExchange(type: Int): TokenToExchange? {
        // Returns a copy of the chosen entry for the given type, or null when none is chosen.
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
        // An existing wallet only gets its name updated; the type, origin and default flag it was
        // first stored with stay.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val wallet = realm.where(Wallet::class.java)
                    .equalTo(REALM_WALLET_CONTAINER_ID, containerId)
                    .findFirst()
                    ?.apply {
                        this.name = name
                    }
                    ?: run {
                        // A new wallet becomes the default only if it is mnemonic-based and no
                        // default exists yet. Example: the first mnemonic wallet becomes the
                        // default; a second one, or a wallet of any other type, does not.
                        val isFirstMnemonicBasedWallet =
                            type == WalletContainerType.MnemonicBased
                                    && realm.where(Wallet::class.java)
                                .equalTo(REALM_WALLET_IS_DEFAULT, true)
                                .findFirst() == null

                        Wallet(
                            containerId = containerId,
                            name = name,
                            isDefault = isFirstMnemonicBasedWallet,
                            mType = type.toString(),
                            mOrigin = origin.toString()
                        )
                    }

                realm.copyToRealmOrUpdate(wallet)
            }
        }
    }

    fun getWallet(containerId: String): Wallet? {
        return Realm.getDefaultInstance().use { realm ->
            realm.where(Wallet::class.java)
                .equalTo(REALM_WALLET_CONTAINER_ID, containerId)
                .findFirst()?.let { wallet ->
                    realm.copyFromRealm(wallet)
                }
        }
    }

    /**
     * Asynchronous upsert of the whole object; the method returns before the row is stored.
     */
    fun updateWallet(wallet: Wallet) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync {
                it.copyToRealmOrUpdate(wallet)
            }
        }
    }

    /**
     * Runs asynchronously. The previous default is cleared, then the passed wallet is stored as
     * given, so its own isDefault value decides whether it becomes the default.
     */
    fun setDefault(wallet: Wallet) {
        Realm.getDefaultInstance().use {
            it.executeTransactionAsync { realm ->
                val oldDefaultWallet = realm.where(Wallet::class.java)
                    .equalTo(REALM_WALLET_IS_DEFAULT, true)
                    .findFirst()
                oldDefaultWallet?.let {
                    oldDefaultWallet.isDefault = false
                    realm.copyToRealmOrUpdate(oldDefaultWallet)
                }
                realm.copyToRealmOrUpdate(wallet)
            }
        }
    }

    /**
     * Asynchronous delete; an unknown containerId does nothing.
     */
    fun deleteWallet(containerId: String) {
        Realm.getDefaultInstance().use {
            it.executeTransactionAsync { realm ->
                val wallet = realm.where(Wallet::class.java)
                    .equalTo(REALM_WALLET_CONTAINER_ID, containerId)
                    .findFirst()
                wallet?.deleteFromRealm()
            }
        }
    }

    /**
     * When no wallet is marked as default, the first mnemonic-based wallet the query returns
     * becomes the default. With no such wallet nothing changes.
     */
    fun setDefaultWalletIfAny() {
        Realm.getDefaultInstance()
            .use {
                it.executeTransactionAsync { realm ->
                    if (realm.where(Wallet::class.java)
                            .equalTo(REALM_WALLET_IS_DEFAULT, true)
                            .findFirst() == null
                    ) {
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
     * Scans copies of every stored asset for an implementation with exactly this address, so the
     * cost grows with the size of the asset table. A null input returns null without opening
     * Realm.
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
        // Live list of bookmarks, ordered by order ascending.
        return realmManager.localInstance
                .where(BrowserBookmarkDB::class.java)
                .sort(REALM_BOOKMARK_ORDER, Sort.ASCENDING)
                .toFlowableList(realmManager.localInstance)
            .map { bookmarks -> bookmarks.toList() }
    }

    /**
     * Unsorted copies of all bookmarks.
     */
    fun getBrowserBookmarks(): List<BrowserBookmarkDB> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(BrowserBookmarkDB::class.java).findAll())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun observeWidgetBrowserBookmarks(): Flowable<List<WidgetBrowserBookmarkDB>> {
        // Widget bookmarks, unsorted: a live stream on an auto-refresh instance, otherwise one
        // frozen snapshot.
        return realmManager.localInstance
            .where(WidgetBrowserBookmarkDB::class.java)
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
            } as Flowable<List<WidgetBrowserBookmarkDB>>
    }

    /**
     * Mutable, detached copies of all widget bookmarks.
     */
    fun getWidgetBrowserBookmarks(): MutableList<WidgetBrowserBookmarkDB> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(WidgetBrowserBookmarkDB::class.java).findAll())
        }
    }

    /**
     * Removes the widget NFT entries stored for the address.
     */
    fun deleteAddressWidgetNFTs(address: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(WidgetNFTDB::class.java)
                    .equalTo(REALM_WIDGET_NFT_ADDRESS, address)
                    .findAll()?.deleteAllFromRealm()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun observeBookmarks(urls: List<String>): Flowable<List<BrowserBookmarkDB>> {
        // Only bookmarks whose url is in the list, ordered by order.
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

    /**
     * Counts the rows without loading them.
     */
    fun getBrowserBookmarksSize(): Long {
        return Realm.getDefaultInstance()
            .use { realm ->
                realm.where(BrowserBookmarkDB::class.java).count()
            }
    }

    /**
     * Removes the bookmark with the same url, or adds it at the end with order set to the current
     * count. Example: with 3 bookmarks, a new one gets order 3. Deletions leave gaps in order that
     * updateBookmarkOrder can reassign.
     */
    fun toggleBookmark(bookmarkDB: BrowserBookmarkDB) {
        Realm.getDefaultInstance()
            .use { realm ->
                realm.executeTransaction {
                    val count = realm.where(BrowserBookmarkDB::class.java).count()

                    val bookmarkDBFromRealm =
                        realm.where(BrowserBookmarkDB::class.java)
                            .equalTo(REALM_BOOKMARK_URL, bookmarkDB.url)
                            .findFirst()

                    bookmarkDBFromRealm?.let {
                        bookmarkDBFromRealm.deleteFromRealm()
                    } ?: run {
                        bookmarkDB.order = count.toInt()

                        realm.copyToRealmOrUpdate(bookmarkDB)
                    }
                }
            }
    }

    /**
     * Deletes the first bookmark and the first widget bookmark with this url in two separate
     * transactions, so the first deletion is committed even if the second transaction fails.
     */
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

    /**
     * True when any bookmark has exactly this url.
     */
    fun isBrowserBookmark(url: String): Boolean {
        return Realm.getDefaultInstance()
            .use { realm ->
                realm
                    .where(BrowserBookmarkDB::class.java)
                    .equalTo(REALM_DAPP_BOOKMARK_URL, url)
                    .findAll().isNotEmpty()
            }
    }

    /**
     * Upserts without deleting bookmarks that are missing from the list.
     */
    fun saveBrowserBookmarks(bookmarks: List<BrowserBookmarkDB>) {
        Realm.getDefaultInstance()
            .use { realm ->
                realm.executeTransaction {
                    realm.copyToRealmOrUpdate(bookmarks)
                }
            }
    }

    /**
     * Replaces the whole widget bookmark table with the given list; an empty list leaves it empty.
     */
    fun saveWidgetBrowserBookmarks(bookmarks: List<WidgetBrowserBookmarkDB>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(WidgetBrowserBookmarkDB::class.java).findAll()?.deleteAllFromRealm()

                if (bookmarks.isEmpty()) {
                    realm.where(WidgetBrowserBookmarkDB::class.java).findAll()?.deleteAllFromRealm()
                } else {
                    realm.copyToRealmOrUpdate(bookmarks)
                }
            }
        }
    }

  /**
   * Each bookmark's order becomes its url's index in orderIds, and urls that are not listed get 0.
   * Example: orderIds [b, a] over stored a, b and c give b 0, a 1 and c 0.
   */
  fun updateBookmarkOrder(orderIds: List<String>) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { _ ->
        val results =
          realm.where(BrowserBookmarkDB::class.java).sort("order", Sort.ASCENDING).findAll()

        // If a url appears twice in orderIds, its later index wins.
        val orderIndexMap = orderIds.withIndex().associate { it.value to it.index }

        results.forEach { bookmark -> bookmark.order = orderIndexMap[bookmark.url] ?: 0 }

        realm.copyToRealmOrUpdate(results)
      }
    }
  }

  /**
   * Case-insensitive substring match on url or title.
   */
  fun observeBrowserBookmarksFor(query: String): Flowable<List<BrowserBookmarkDB>> {
    val realmQuery =
      realmManager.localInstance
        .where(BrowserBookmarkDB::class.java)
        .beginGroup()
        .contains("url", query, Case.INSENSITIVE)
        .or()
        .contains("title", query, Case.INSENSITIVE)
        .endGroup()

    return (if (realmManager.localInstance.isAutoRefresh) {
      realmQuery
        .findAllAsync()
        .asFlowable()
        .filter(RealmResults<BrowserBookmarkDB>::isLoaded)
        .filter(RealmResults<BrowserBookmarkDB>::isValid)
    } else {
      Flowable.just(realmQuery.findAll().freeze())
        .filter(RealmResults<BrowserBookmarkDB>::isLoaded)
        .filter(RealmResults<BrowserBookmarkDB>::isValid)
    }) as Flowable<List<BrowserBookmarkDB>>
  }

  /**
   * Copies of every bookmark whose url contains the text, ignoring case.
   */
  fun getBookmarksBy(url: String): List<BrowserBookmarkDB> {
    Realm.getDefaultInstance().use { realm ->
      val results =
        realm
          .where(BrowserBookmarkDB::class.java)
          .contains("url", url, Case.INSENSITIVE)
          .findAll()
      if (results != null) {
        return realm.copyFromRealm(results).toList()
      }
      return emptyList()
    }
  }

  /**
   * Same search as observeBrowserBookmarksFor, applied to history entries.
   */
  fun observeBrowserHistoryFor(query: String): Flowable<List<BrowserHistoryDB>> {
    val realmQuery =
      realmManager.localInstance
        .where(BrowserHistoryDB::class.java)
        .beginGroup()
        .contains("url", query, Case.INSENSITIVE)
        .or()
        .contains("title", query, Case.INSENSITIVE)
        .endGroup()

    return (if (realmManager.localInstance.isAutoRefresh) {
      realmQuery
        .findAllAsync()
        .asFlowable()
        .filter(RealmResults<BrowserHistoryDB>::isLoaded)
        .filter(RealmResults<BrowserHistoryDB>::isValid)
    } else {
      Flowable.just(realmQuery.findAll().freeze())
        .filter(RealmResults<BrowserHistoryDB>::isLoaded)
        .filter(RealmResults<BrowserHistoryDB>::isValid)
    }) as Flowable<List<BrowserHistoryDB>>
  }

  /**
   * Newest first. With a limit, duplicate urls are collapsed before limiting; without one, every
   * visit is emitted. Example: a limit of 2 over visits u1, u1, u2 yields u1 and u2. copy detaches
   * the emitted list.
   */
  fun observeBrowserHistory(limit: Long?, copy: Boolean = false): Flowable<List<BrowserHistoryDB>> {
    val query = realmManager.localInstance
      .where(BrowserHistoryDB::class.java)
      .sort("timeStamp", Sort.DESCENDING)
      .apply {
          limit?.let {
              distinct("url")
              limit(it)
          }
      }

    return query
      .toFlowableList(realmManager.localInstance)
      .map { results ->
        // Detach the results from Realm when a copy is requested
        if (copy) realmManager.localInstance.copyFromRealm(results) else results
      }
  }

  /**
   * No sort is applied, so the limit takes rows in the query's default order. The results are
   * copied before the instance closes.
   */
  fun getBrowserHistoryList(limit: Long?): List<BrowserHistoryDB> {
    var response: List<BrowserHistoryDB> = emptyList()
    Realm.getDefaultInstance().use { realm ->
      val query = realm.where(BrowserHistoryDB::class.java)
      limit?.let { query.limit(it) }
      response = realm.copyFromRealm(query.findAll())
      return response
    }
  }

  /**
   * Recent wallet and token searches are cleared in the same transaction as the history.
   */
  fun deleteAllBrowserHistory() {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { _ ->
        realm.where(BrowserHistoryDB::class.java).findAll()?.deleteAllFromRealm()
        realm.where(SearchRecentWalletDB::class.java).findAll()?.deleteAllFromRealm()
        realm.where(SearchRecentTokenDB::class.java).findAll()?.deleteAllFromRealm()
      }
    }
  }

  /**
   * Removes the history rows with this id.
   */
  fun deleteBrowserHistoryBy(id: String) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { _ ->
        realm.where(BrowserHistoryDB::class.java).equalTo("id", id).findAll()?.deleteAllFromRealm()
      }
    }
  }

  /**
   * Case-sensitive substring match on url, so any entry whose url contains the domain text is
   * removed.
   */
  fun deleteBrowserHistoryByDomain(domain: String) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { _ ->
        realm.where(BrowserHistoryDB::class.java).contains("url", domain).findAll()?.deleteAllFromRealm()
      }
    }
  }

  /**
   * Caps the history at 100 rows: at 100 or more, the entry with the oldest timeStamp is removed
   * before the upsert. Example: with 100 rows a new visit leaves 100, while updating an existing
   * id leaves 99.
   */
  fun createOrUpdate(browserHistoryDBList: BrowserHistoryDB) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { instance ->
        if (realm.where(BrowserHistoryDB::class.java).count() >= 100) {
          realm.where(BrowserHistoryDB::class.java).sort("timeStamp").findFirst()?.deleteFromRealm()
        }
        instance.copyToRealmOrUpdate(browserHistoryDBList)
      }
    }
  }

  fun addDappPermssion(browserDAppPermissionDB: BrowserDAppPermissionDB, address: String) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction { instance ->
        var permission = browserDAppPermissionDB
        // A stored permission for the domain is reused; otherwise the given object is used.
        realm.where(BrowserDAppPermissionDB::class.java).equalTo("domain", browserDAppPermissionDB.domain)?.findFirst()?.let { permission = it }
        // Adding the same address twice stores it twice; removeDAppPermission removes every copy.
        permission.addresses.add(address)
        instance.copyToRealmOrUpdate(permission)
      }
    }
  }

  /**
   * Removes the address from the domain's permission, in one transaction.
   */
  fun removeDAppPermission(address: String, domain: String) {
    Realm.getDefaultInstance().use { realm ->
      realm.executeTransaction {
        val dappPermission =
          realm.where(BrowserDAppPermissionDB::class.java).equalTo("domain", domain).findFirst()

        // removeIf drops every occurrence of the address.
        dappPermission?.addresses?.removeIf { it == address }

        // The permission row is deleted once no address is left, and otherwise saved. An unknown
        // domain does nothing.
        if (dappPermission != null && dappPermission.addresses.isEmpty()) {
          dappPermission.deleteFromRealm()
        } else if (dappPermission != null) {
          realm.copyToRealmOrUpdate(dappPermission)
        }
      }
    }
  }

  /**
   * False when the domain has no stored permission.
   */
  fun hasDappPermission(address: String, domain: String): Boolean {
    Realm.getDefaultInstance().use { realm ->
      val dappPermission = realm.where(BrowserDAppPermissionDB::class.java).equalTo("domain", domain).findFirst()
      return dappPermission?.addresses?.contains(address) ?: false
    }
  }

  /**
   * Exact-address lookup returning the managed row; renameWallet uses it inside its transaction.
   */
  private fun Realm.findAddressName(address: String): AddressName? {
    return where(AddressName::class.java).equalTo("address", address).findFirst()
  }

  /**
   * Erases all user data by clearing the local database.
   */
  fun eraseAllData() {
    // Deletes every object of every model in one transaction, so isLoggedIn returns false
    // afterwards.
    Realm.getDefaultInstance().use { realm ->
      realm.beginTransaction()
      realm.deleteAll()
      realm.commitTransaction()
    }
  }
}
