package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.google.gson.Gson
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.AssetStat
import io.dalledor.android.core.data.realm.model.ExploreSection
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.core.data.realm.model.UnderlyingAsset

class LocalDataSource(
    private val realmManager: RealmManager,
    private val gson: Gson
) {
    fun getExploreSections(): Flowable<List<ExploreSection>> {
        return realmManager.localInstance
            .where(ExploreSection::class.java)
            .sort("order", Sort.ASCENDING)
            .run {
                // Async queries need a looper-backed Realm with auto refresh; otherwise a single
                // synchronous snapshot is emitted and no later changes arrive.
                if (realmManager.localInstance.isAutoRefresh) {
                    // The async flowable first emits results that are not yet loaded, so those are
                    // dropped along with results from a closed Realm.
                    findAllAsync().asFlowable()
                        .filter { it.isLoaded }
                        .filter { it.isValid }
                } else {
                    Flowable.just(findAll())
                        .filter(RealmResults<ExploreSection>::isLoaded)
                        .filter(RealmResults<ExploreSection>::isValid)
                }
            }
    }

    fun updateAssetInfo(assetsInfo: List<AssetInfo>) {
        // The transaction runs on a background Realm, so closing this instance after the call does
        // not cancel the write.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync {
                // The list is passed through JSON so that createOrUpdateAllFromJson can merge by
                // primary key. Only the fields present in the JSON are written, and existing
                // values are kept for the others.
                it.createOrUpdateAllFromJson(AssetInfo::class.java, gson.toJson(assetsInfo))
            }
        }
    }

    fun getAsset(assetCode: String): Asset? = Realm.getDefaultInstance().use { realm ->
        realm.where(Asset::class.java)
            .equalTo("assetCode", assetCode)
            .findFirst()
            ?.run {
                // The managed object dies when use closes the Realm, so an unmanaged copy is
                // returned; null when no asset has this code.
                realm.copyFromRealm(this)
            }
    }

    fun observeAsset(assetCode: String): Flowable<Optional<Asset>> =
        Realm.getDefaultInstance()
            .run {
                where(Asset::class.java)
                    .equalTo("assetCode", assetCode)
                    .run {
                        if (isAutoRefresh) {
                            findAllAsync().asFlowable()
                                .filter { it.isLoaded }
                                .filter { it.isValid }
                        } else {
                            // Frozen results are immutable and can be read on any thread, so they
                            // stay usable after this emission leaves the thread of the default
                            // instance.
                            Flowable.just(findAll().freeze())
                                .filter(RealmResults<Asset>::isLoaded)
                                .filter(RealmResults<Asset>::isValid)
                        }
                    }
                    .map { it.firstOrNull().toOptional() }
            }

    fun getAssetFullInfo(assetCode: String): Flowable<Optional<AssetInfo>> = Realm.getDefaultInstance()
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

    fun getAssetFullInfoByAssetCode(assetCode: String): AssetInfo? = Realm.getDefaultInstance().use { realm ->
        realm.where(AssetInfo::class.java)
            .equalTo("id", assetCode)
            .findFirst()
            ?.run {
                // Copied out before use closes the Realm; a managed object would be invalid once
                // it is returned.
                realm.copyFromRealm(this)
            }
    }

    fun observeAddressAsset(
        addressWallet: String,
        assetCode: String,
        chainSlug: String? = null,
        filterQuantityZero: Boolean = false,
        types: Array<String> = arrayOf("asset")
    ): Flowable<List<AddressPositionDB>> = Realm.getDefaultInstance()
        .run {
            where(AddressPositionDB::class.java)
                .equalTo("ownerAddress", addressWallet)
                .equalTo("asset.assetCode", assetCode)
                .equalTo("isDisplayable", true)
                .`in`("type", types)
                .apply {
                    // A null chainSlug leaves the query open to positions on every chain.
                    chainSlug?.run {
                        equalTo("chainSlug", this)
                    }
                    if (filterQuantityZero) {
                        // The quantity is stored as a string, so only the exact text "0" is
                        // excluded; values such as "0.0" still pass.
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
                    }
                }
        }

    fun updateUnderlyingAssets(underlyings: List<UnderlyingAsset>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(underlyings)
            }
        }
    }

    fun updateAssetDescription(assetCode: String, description: String? = null) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val assetInfo = it.where(AssetInfo::class.java)
                    .equalTo("id", assetCode)
                    .findFirst()
                    ?.apply {
                        // If the info has no additional info object, the description is not
                        // stored, yet the entity is still written back.
                        additionalAssetInfo?.description = description
                    }
                assetInfo?.let { assetInfoNotNull ->
                    it.copyToRealmOrUpdate(assetInfoNotNull)
                }
            }
        }
    }

    fun updateAssetStatsInfo(assetStat: AssetStat) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(assetStat)
            }
        }
    }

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
     * The whole container is copied out before searching, so the lookup still works after the
     * Realm is closed.
     */
    fun isAccountExist(address: String): Boolean {
        val addressName: AddressName? = Realm.getDefaultInstance().use { realm ->
            val addresses: List<AddressName> = realm.where(PublicAddressesContainer::class.java)
                .findFirst()
                ?.run {
                    realm.copyFromRealm(this)
                }?.addresses
                ?.map {
                    // Only the first element of each pair is checked; an empty or missing
                    // container yields false.
                    it.first
                }
                .orEmpty()
            addresses.find { it.address == address }
        }
        return addressName != null
    }
}
