/*
 * Stores and reads per-chain transaction speed options in Realm. Writes go through a short-lived
 * default Realm instance inside one transaction, while reads use the manager's local instance,
 * either as a Flowable or as query results. Before saving, each chain's new speeds keep the
 * previously selected speed type and are linked to the chain's stored native asset.
 */
package io.dalledor.android.core.data.model.db.dao

import io.reactivex.Flowable
import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmExtensions
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.data.local.legacy.models.type
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class ChainGasPriceDao @Inject constructor(
    private val realmManager: RealmManager,
    private val chainInfoDAO: ChainInfoDAO,
) {

    /**
     * Groups incoming speeds by chainSlug and upserts all of them together. For example, if a
     * chain's stored speeds had type X selected, the new entry of type X is marked selected. A
     * chain with nothing stored gets its first new entry selected. If stored speeds exist but none
     * is selected, no new entry is selected.
     */
    fun saveTransactionSpeeds(result: List<SpeedTransactionDB>) {
        Realm.getDefaultInstance().use { defaultRealm ->
            defaultRealm.executeTransaction { realm ->
                val chains = result
                    .map { ChainCode.fromChainSlug(it.chainSlug) }
                    .distinct()

                // Chain info is fetched once for all distinct chain codes, then matched to each
                // group by slug.
                val listWithChainCodes = chainInfoDAO.getListWithChainCodes(chains)

                result.groupBy { it.chainSlug }.entries.map { (chainSlug, value) ->
                    val chainInfoDB = listWithChainCodes.find {
                        it.chainSlug == chainSlug
                    }

                    // Speeds of chains without a known native asset are saved untouched
                    val nativeAsset = chainInfoDB?.nativeAsset
                    if (nativeAsset != null) {
                        // This is null when no Asset has that code, and the speeds then get a null
                        // nativeAsset.
                        val natAssetDb = realm.where(Asset::class.java)
                            .equalTo("assetCode", nativeAsset.id)
                            .findFirst()

                        val savedList = realm.where(SpeedTransactionDB::class.java)
                            .equalTo("chainSlug", chainSlug)
                            .findAll()

                        if (savedList.isNotEmpty()) {
                            val selected = savedList.firstOrNull {
                                it.isSelected
                            }?.type

                            if (selected != null) {
                                value.find { it.type == selected }?.isSelected = true
                            }
                        } else {
                            // Every group produced by groupBy has at least one element, so index 0
                            // exists.
                            value[0].isSelected = true
                        }

                        value.forEach {
                            it.nativeAsset = natAssetDb
                        }
                    }
                    value
                }.flatten()
                    .let(realm::copyToRealmOrUpdate)
            }
        }
    }

    /**
     * A null slug is queried as "unknown", here and in getTransactionSpeeds.
     */
    fun observeTransactionSpeeds(chainSlug: String?): Flowable<List<SpeedTransactionDB>> =
        with(RealmExtensions) {
            realmManager.localInstance
                .where(SpeedTransactionDB::class.java)
                .equalTo("chainSlug", chainSlug ?: "unknown")
                .toFlowableList(realmManager.localInstance)
        }

    /**
     * Returns the live results of the manager's instance, not detached copies.
     */
    fun getTransactionSpeeds(chainSlug: String?): List<SpeedTransactionDB> = realmManager.localInstance
        .where(SpeedTransactionDB::class.java)
        .equalTo("chainSlug", chainSlug ?: "unknown")
        .findAll()
}
