package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.Sort
import io.dalledor.android.core.data.realm.RealmExtensions.toFlowableList
import io.dalledor.android.core.data.realm.RealmExtensions.toFlowableOptional
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AccountLoadingState
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.AssetStat
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.data.realm.model.ExploreSection
import io.dalledor.android.core.data.realm.model.MarkedPerkDB
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.core.data.realm.model.Wallet
import io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.data.local.legacy.models.AddressPositionType

class LocalDataSource(private val realmManager: RealmManager) {

    fun deleteAccount(address: String) {
        // Everything below runs in one transaction, so a failure part way through leaves none of
        // this account's data deleted.
        Realm.getDefaultInstance().use { bgRealm ->
            bgRealm.executeTransaction {
                it.where(Portfolio::class.java).equalTo("address", address)
                    .findFirst()?.deleteFromRealm()

                it.where(AssetStat::class.java).equalTo("ownerAddress", address)
                    .findFirst()?.deleteFromRealm()

                it.where(PublicAddressesContainer::class.java).findFirst()?.let { container ->

                    val index = container.addresses.indexOfLast { it.first.address == address }
                    // If the address isn't in the container, nothing is removed and the container
                    // is not written back.
                    if (index != -1) {
                        // The pair is read before removeAt so its objects can still be deleted
                        // after they leave the list. Removing from the list alone would only
                        // unlink them.
                        val addressPair = container.addresses[index]
                        container.addresses.removeAt(index)
                        addressPair._first?.deleteFromRealm()
                        addressPair.deleteFromRealm()

                        // if none selected in summary, select first in summary
                        if (container.addresses.none { it.second }) {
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

                deleteHardwareWallet(it, address)

                // delete all chain balances
                it.where(ChainBalanceDB::class.java)
                    .equalTo("address", address)
                    .findAll()
                    ?.deleteAllFromRealm()

                // Delete all NFTs and related objects
                it.where(AddressNFTAsset::class.java).equalTo("ownerAddress", address)
                    .findAll()?.let {

                    // Nested objects are deleted before their parent asset. Once the parent is
                    // deleted, its links can no longer be read, and the children would stay behind
                    // as orphans.
                    it.forEach {
                        it.asset?.let {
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
                    // This runs after the loop, because each asset is reached through its owning
                    // row.
                    it.deleteAllFromRealm()
                }

                it.where(ChartEntity::class.java).equalTo("ownerAddress", address)
                    .findAll()?.deleteAllFromRealm()

                it.where(AccountLoadingState::class.java).equalTo("address", address)
                    .findFirst()
                    ?.deleteFromRealm()

                it.where(MarkedPerkDB::class.java)
                    .equalTo("accountAddress", address)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    /**
     * This deletes all stored wallets in one transaction. Other account data is not touched.
     */
    fun deleteAllWallets() {
        Realm.getDefaultInstance().use { bgRealm ->
            bgRealm.executeTransaction { realm ->
                realm.where(Wallet::class.java).findAll()?.deleteAllFromRealm()
            }
        }
    }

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

        // On an instance without auto-refresh, async queries and change notifications can't be
        // used. It falls back to a single synchronous snapshot that never updates.
        return if (realmManager.localInstance.isAutoRefresh) {
            realmQuery.findAllAsync()
                .asFlowable()
                .filter {
                    // Async results first arrive unloaded and empty. Only a loaded, non-empty
                    // snapshot is passed on, so subscribers never see a transient empty portfolio.
                    it.isLoaded && it.isNotEmpty()
                }
                .filter {
                    it.isValid
                }
        } else {
            Flowable.just(realmQuery.findAll())
        }
    }

    fun getUnmanagedTotalPortfolio(address: String): Portfolio? {
        val realmQuery = realmManager.localInstance
            .where(Portfolio::class.java)
            .equalTo("address", address)

        return if (realmManager.localInstance.isAutoRefresh) {
            // On an auto-refresh instance, an async result that hasn't loaded yet is dropped here.
            // In that case the method returns null even if a row exists.
            realmQuery.findAllAsync()
                .filter {
                    it.isLoaded
                }
                .firstOrNull {
                    it.isValid
                }?.let {
                    // The result is copied so the caller gets an object that is still usable after
                    // the realm changes or closes.
                    realmManager.localInstance.copyFromRealm(it)
                }
        } else {
            realmQuery.findAll()
                .firstOrNull()?.let {
                    realmManager.localInstance.copyFromRealm(it)
                }
        }
    }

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
                // When copied, the list is detached from the realm and won't update live.
                // Otherwise the managed results are tied to this instance's thread.
                if (shouldBeCopied) realmManager.localInstance.copyFromRealm(it) else it
            }
    }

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
                    for (action in it) {
                        val type = action.type
                        // Any one pending claim action for the account is enough to report true.
                        if (type == ActionType.CLAIM_DEFI) {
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
                        if (type == ActionType.CLAIM_DEFI) {
                            return@map true
                        }
                    }

                    return@map false
                }
        }
    }

    fun renameWallet(address: String, name: String) {
        Realm.getDefaultInstance().use {

            it.executeTransaction { realm ->
                findAddressName(realm, address)?.let {
                    it.userDefinedName = name
                    realm.copyToRealmOrUpdate(it)
                }
            }
        }
    }

    fun observeAccountLoadingState(address: String): Flowable<Optional<AccountLoadingState>> {
        val query = realmManager.localInstance.where(AccountLoadingState::class.java)
            .equalTo("address", address)

        return query.toFlowableOptional(realmManager.localInstance)
    }

    /**
     * A state row is created on first access, so the caller always gets a non-null managed object.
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
            // The row is queried again so that the managed object is returned, not the unmanaged
            // one passed to copyToRealm.
            accountLoadingState =
                realmManager.localInstance.where(AccountLoadingState::class.java).equalTo("address", address)
                    .findFirst()
        }

        return accountLoadingState!!
    }

    fun updateExploreSections(sections: List<ExploreSection>) {
        Realm.getDefaultInstance().use {
            // The transaction runs in the background, so this returns before the sections are
            // replaced.
            it.executeTransactionAsync {
                it.where(ExploreSection::class.java)
                    .run {
                        // Chained notEqualTo conditions are joined with AND, so this matches only
                        // sections whose id is in none of the new ones. Those stale rows are
                        // removed, and the rest are then upserted. With an empty list nothing is
                        // excluded, so every stored section is deleted.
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
}
