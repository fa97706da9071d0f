package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AccountLoadingState
import io.dalledor.android.core.data.realm.model.AdditionalAssetInfo
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.ApprovingAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.AssetStat
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.KeyValuePair
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.realm.model.Price
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.core.data.realm.model.UnderlyingAsset
import io.dalledor.android.data.local.legacy.models.AccountTmpDTO
import java.util.Locale
import javax.inject.Inject

class LocalDataSource @Inject constructor(
    private val realmManager: RealmManager
) {

    fun getDefaultAccount(): AddressName? {
        return Realm.getDefaultInstance().use { defaultInstance ->
            val publicWalletContainer =
                defaultInstance.where(PublicAddressesContainer::class.java).findFirst()
            // The copy is detached from Realm, so the returned account stays readable after the
            // instance is closed by use.
            publicWalletContainer?.let { defaultInstance.copyFromRealm(it).selectedAccount }
        }
    }

    fun getDefaultAccountFlowable(): Flowable<Optional<AccountTmpDTO>> {
        // The container is read once, synchronously, when the flowable is built; later changes to
        // the selected account do not reach the mapped values, which re-run only when the pairs
        // change.
        val publicWalletContainerFlowable = realmManager
            .getLocalInstance()
            .where(PublicAddressesContainer::class.java)
            .findFirst()

        val transitionPairFlowable = realmManager
            .getLocalInstance()
            .where(KeyValuePair::class.java)
            .equalTo("second", true)
            .distinct("address")
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .filter { it[0] != null }
            .map { pairs ->
                listOfNotNull(
                    publicWalletContainerFlowable?.selectedAccount?.let { selectedAccount ->
                        AccountTmpDTO(
                            name = selectedAccount.name,
                            address = selectedAccount.address,
                            portfolio = null,
                            watchingOnly = selectedAccount.watchingOnly,
                            pair = pairs[0]
                        )
                    }
                )
            }
            .map { it.firstOrNull().toOptional() }
        return transitionPairFlowable
    }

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

    fun updateAddressPositions(
        address: String,
        addressPositionDBS: MutableList<AddressPositionDB>
    ) {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransactionAsync(Realm.Transaction { realm ->
                kotlin.run {
                    // Ids are taken before the placeholder is appended, so the placeholder never
                    // protects an older row from deletion.
                    val ids = addressPositionDBS.map { it.id }

                    val query =
                        realm.where(AddressPositionDB::class.java).equalTo("ownerAddress", address)

                    // Each id adds a notEqualTo to the same query, so only positions of this owner
                    // whose id is absent from the new list match; with an empty list every stored
                    // position of the owner matches and is deleted.
                    ids.forEach {
                        query.notEqualTo("id", it)
                    }

                    // Deletion runs before the new positions are written in the same transaction,
                    // so rows being replaced are never removed after the upsert.
                    val itemsToDelete = query.findAll()
                    itemsToDelete?.deleteAllFromRealm()

                    val alreadyLoadedPositionsLoading = realm
                        .where(AccountLoadingState::class.java)
                        .equalTo("address", address)
                        .findFirst()

                    // Only an existing loading state is marked; if none is stored for the address,
                    // none is created here, unlike in updatePortfolio.
                    alreadyLoadedPositionsLoading?.assetsLoaded = true
                    alreadyLoadedPositionsLoading?.let {
                        realm.copyToRealmOrUpdate(alreadyLoadedPositionsLoading)
                    }

                    // Placeholder position so the address is still stored when it has no positions
                    if (addressPositionDBS.isEmpty()) {
                        // The caller's list is mutated here, on the async transaction thread, so
                        // after this call it may hold the extra placeholder entry.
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
        // This default instance is never closed; the results are copied out so the returned list
        // does not depend on it.
        return Realm.getDefaultInstance().where(ApprovingAsset::class.java).findAll()
            .let {
                realmManager.getLocalInstance().copyFromRealm(it)
            }
    }

    fun addApprovingAsset(approvingAsset: ApprovingAsset) {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransactionAsync(Realm.Transaction { realm ->
                kotlin.run {
                    realm.copyToRealmOrUpdate(approvingAsset)
                }
            })
        }
    }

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

    fun getApprovingAsset(
        assetCode: String,
        addressWallet: String,
        chainSlug: String
    ): Flowable<Optional<ApprovingAsset>> {

        // Unlike deleteApprovingAsset, assetCode is matched as given, not lowercased, so lookups
        // depend on callers passing the stored case.
        val query = realmManager.getLocalInstance()
            .where(ApprovingAsset::class.java).equalTo("assetCode", assetCode)
            .equalTo("ownerAddress", addressWallet).equalTo("chainId", chainSlug)

        // Async queries need a looper-backed, auto-refreshing instance; otherwise the result is
        // read once, so the flowable emits at most one value and never updates.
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

    fun updateChartEntity(chartEntity: ChartEntity) {
        Realm.getDefaultInstance().use { defaultInstance ->
            defaultInstance.executeTransactionAsync(Realm.Transaction { realm ->
                kotlin.run {
                    realm.copyToRealmOrUpdate(chartEntity)
                }
            })
            // Refresh does not wait for the async transaction, so the written entity may not yet
            // be visible when this returns.
            defaultInstance.refresh()
        }
    }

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
                // The managed copy returned here is what gets linked to the address name; linking
                // the unmanaged argument would insert a separate object.
                val portfolioManaged = realm.copyToRealmOrUpdate(portfolio)
                if (accountLoadingState?.isTotalPortfolioLoaded == false) {
                    accountLoadingState.isTotalPortfolioLoaded = true
                    realm.copyToRealmOrUpdate(accountLoadingState)
                }
                realm
                    .where(AddressName::class.java)
                    .equalTo("address", portfolio.address)
                    .findFirst()?.let { addressName ->
                        run {
                            // The link is only made while the managed portfolio is still valid
                            // inside this transaction.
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
     * Everything is removed in one transaction, so readers never see prices cleared while
     * positions or assets remain.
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
                // Loading states are kept but reset, so each address is reloaded from scratch
                // instead of losing its entry.
                realm.where(AccountLoadingState::class.java)
                    .findAll()
                    .onEach {
                        it.isTotalPortfolioLoaded = false
                        it.assetsLoaded = false
                    }
                    .run {
                        // The states are already managed inside this transaction, so setting the
                        // fields above is enough; this upsert writes the same values again.
                        realm.copyToRealmOrUpdate(this)
                    }
            }
        }
    }
}
