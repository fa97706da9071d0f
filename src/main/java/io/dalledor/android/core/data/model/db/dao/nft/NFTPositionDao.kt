/*
 * Stores NFT assets in Realm and observes one asset by token id, contract and chain. update writes
 * in the background and returns without waiting. observe streams detached copies of the first
 * matching row: live when the local instance auto-refreshes, and as a single frozen snapshot
 * otherwise.
 */
package io.dalledor.android.core.data.model.db.dao.nft

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.google.gson.Gson
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmResults
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.NFTAsset

class NFTPositionDao(
        private val realmManager: RealmManager,
        private val gson: Gson = Gson()
) {

    fun update(nfts: List<NFTAsset>) {
        // The transaction is asynchronous with no completion callback, so the data may not be
        // stored yet when update returns.
        Realm.getDefaultInstance().use { it.executeTransactionAsync {
            val json = gson.toJson(nfts)
            // Upserts the whole list from its JSON form.
            it.createOrUpdateAllFromJson(NFTAsset::class.java, json)
        }}
    }

    fun observe(tokenId: String, contractAddress: String, chainId: String): Flowable<Optional<NFTAsset>> {
        val nftQuery = realmManager.getLocalInstance().where(NFTAsset::class.java)
                .equalTo(NFTAsset::tokenId.name, tokenId)
                .equalTo(NFTAsset::tokenContract.name, contractAddress)
                .equalTo(NFTAsset::chainId.name, chainId)
        val dataFlowable = if (realmManager.getLocalInstance().isAutoRefresh) {
            // findAllAsync first emits unloaded results, which the isLoaded filter drops until the
            // query finishes.
            nftQuery.findAllAsync().asFlowable()
                .filter(RealmResults<NFTAsset>::isLoaded)
                .filter(RealmResults<NFTAsset>::isValid)
        } else {
            // Without auto-refresh there is no live listener, so exactly one frozen snapshot is
            // emitted.
            Flowable.just(nftQuery.findAll().freeze())
                    .filter(RealmResults<NFTAsset>::isLoaded)
                    .filter(RealmResults<NFTAsset>::isValid)
        }

        return dataFlowable.map {
            val nft = it.firstOrNull()
            // The copy is detached from Realm; the Optional is empty when nothing matches.
            nft?.let { nftNotNull ->
                realmManager.getLocalInstance().copyFromRealm(nftNotNull)
            }.toOptional()
        }
    }
}
