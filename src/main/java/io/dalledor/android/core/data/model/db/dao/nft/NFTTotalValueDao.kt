package io.dalledor.android.core.data.model.db.dao.nft

import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmResults
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.NFTTotalValue

/**
 * One NFTTotalValue row per address, holding its floor prices by chain.
 */
class NFTTotalValueDao(
        private val realmManager: RealmManager,
) {

    fun update(totalValue: NFTTotalValue) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(totalValue) }
        }
    }

    /**
     * Emits a detached copy each time the address's row changes; nothing while there is no row.
     */
    fun observe(address: String): Flowable<NFTTotalValue> {
        val query = realmManager.getLocalInstance().where(NFTTotalValue::class.java)
                .equalTo(NFTTotalValue::address.name, address)
        val dataFlowable = if (realmManager.getLocalInstance().isAutoRefresh) {
            query.findAllAsync().asFlowable()
                .filter(RealmResults<NFTTotalValue>::isLoaded)
                .filter(RealmResults<NFTTotalValue>::isValid)
        } else {
            Flowable.just(query.findAll().freeze())
        }
        return dataFlowable
            .filter { it.isNotEmpty() }
            .map { realmManager.getLocalInstance().copyFromRealm(it.first()!!) }
    }
}
