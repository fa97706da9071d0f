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

class LocalDataSource(
    internal val realmManager: RealmManager,
    internal val provideTokenToExchangeUseCase: ProvideTokenToExchangeUseCase,
) {

    private val gson = Gson()
    private var updateAssetTransactionTask: RealmAsyncTask? = null

    fun updateAddresses(addresses: List<AddressName>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                var publicAddressesContainer = transaction.where(PublicAddressesContainer::class.java).findFirst()
                // A missing container is built here and stored by the copyToRealmOrUpdate below;
                // an existing one is edited in place inside the transaction.
                if (publicAddressesContainer == null) {
                    publicAddressesContainer = PublicAddressesContainer().also { it.addAddresses(addresses) }
                } else {
                    publicAddressesContainer.updateList(addresses)
                }
                transaction.copyToRealmOrUpdate(publicAddressesContainer)
            }
        }
    }

    fun addAddresses(addresses: List<AddressName>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                var publicAddressesContainer = realm.where(PublicAddressesContainer::class.java).findFirst()
                if (publicAddressesContainer == null) {
                    publicAddressesContainer = PublicAddressesContainer()
                }
                // Only the entries returned by addAddresses get a loading-state row, and the
                // container is saved after them in the same transaction.
                publicAddressesContainer.addAddresses(addresses).forEach {
                    transaction.copyToRealmOrUpdate(AccountLoadingState(it.address))
                }
                transaction.copyToRealmOrUpdate(publicAddressesContainer)
            }
        }
    }

    fun addOrUpdateWatchOnlyAddress(address: AddressName, isSelected: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val publicAddressesContainer = realm.where(PublicAddressesContainer::class.java).findFirst()
                val isUserAddress = realm
                    .where(KeyValuePair::class.java)
                    .equalTo("address", address.address)
                    .findFirst() != null
                // If the addresses list exists, the address is added to it.
                publicAddressesContainer?.let { container ->
                    val oldAddressExists = isUserAddress
                    // For an address already stored as the user's, the managed copy returned by
                    // copyToRealmOrUpdate goes into the container rather than the unmanaged
                    // argument.
                    val oldAddressToSet = if (oldAddressExists) {
                        it.copyToRealmOrUpdate(address)
                    } else {
                        null
                    }

                    val setDefaultAccountAsSelected = address.hasMobileProvider.let { hasMobileProvider ->
                        when {
                            !hasMobileProvider -> false
                            // With a provider attached and no account selected yet, this address
                            // becomes the selection, so the container never stays without one.
                            container.selectedAccount == null -> true
                            isSelected -> true
                            // Re-adding the address that is already selected keeps it selected
                            // instead of clearing the selection.
                            container.selectedAccount?.address == address.address -> true
                            else -> false
                        }
                    }
                    container.addNewAddress(
                        addressName = oldAddressToSet ?: address,
                        setAsSelected = setDefaultAccountAsSelected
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
                // A loading-state row is written for the address on both branches, whether or not
                // a container existed.
                it.copyToRealmOrUpdate(AccountLoadingState(address.address))
            }
        }
    }

    fun addRecipientAccount(account: AddressName) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The lookup is case-sensitive, so an address that differs only in letter case is
                // stored as a second recipient.
                val currentAccount = it.where(AddressName::class.java)
                    .equalTo("address", account.address, Case.SENSITIVE)
                    .findFirst()
                // An existing recipient is left untouched; a later call never overwrites its
                // stored fields.
                if (currentAccount == null) {
                    it.copyToRealmOrUpdate(account)
                }
            }
        }
    }

    /**
     * With no container, the exclusion array is empty and every stored AddressName is emitted. The
     * query and the container read both use realmManager.getLocalInstance(), so the results live
     * on that instance's thread.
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
                    .filter { list -> list.isValid }
            }

    }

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
                // With no container, nothing is written and the call does nothing.
                if (container != null) {
                    container.updateAvatar(address, avatarUrl, avatarAssetCode, avatarChainSlug, avatarOnboardingCompleted)
                    container.updateIdentities(address, identities)
                    // Membership and the DNA NFT flag change only together and only when asked, so
                    // a caller without membership data leaves both as stored.
                    if (updateMembership) {
                        container.updateMembership(address, membership)
                        container.updateDnaNft(address, hasDnaNft)
                    }
                    it.copyToRealmOrUpdate(container)
                }
            }
        }
    }

    fun updateAuthToken(address: String, authToken: String?) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                val container = realm.where(PublicAddressesContainer::class.java).findFirst()
                // An unknown container drops the token silently; a null token is passed on to
                // updateAuthToken.
                if (container != null) {
                    container.updateAuthToken(address, authToken)
                    transaction.copyToRealmOrUpdate(container)
                }
            }
        }
    }

    fun updateAssets(assets: List<Asset>) {
        // A pending async asset task is cancelled before the synchronous write, so it cannot land
        // after this newer data.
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

    fun getAssets(assetCodes: List<String>): Flowable<List<Asset>> {
        // This instance is not closed here; the emitted results read from it and would be
        // invalidated if it were closed.
        val assetsRealm = Realm.getDefaultInstance()
        val assets = assetsRealm
            .where(Asset::class.java)
            .`in`("assetCode", assetCodes.toTypedArray())
        // Async queries need a looper-backed (auto-refreshing) Realm; otherwise query synchronously.
        return if (assetsRealm.isAutoRefresh) {
            assets
                .findAllAsync()
                .asFlowable<RealmResults<Asset>>()
                .filter { list -> list.isValid }
                .filter { list -> list.isLoaded }
        } else {
            // This Flowable completes after one item, unlike the async branch, which keeps
            // emitting on changes.
            Flowable.just(assets.findAll())
        }
    }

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
     * Only addresses with notifications turned on are returned; an empty list comes back when no
     * container exists.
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
     * Accounts that are hidden from the summary are still kept when they have a mobile provider.
     * sendState always starts at 0, and the second field of the pair becomes needPortfolioUpdate.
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
                    sendState = 0,
                    needPortfolioUpdate = it.second,
                    provider = it.first.mobileProvider
                )
            }
    }
}
