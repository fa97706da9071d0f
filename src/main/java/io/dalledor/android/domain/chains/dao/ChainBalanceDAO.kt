/*
 * Stores and reads balance records in Realm, keyed by wallet address and chain id. Writes and
 * deletes open the default Realm instance, run one transaction and close it. Reads build their
 * queries on the manager's local instance. Observers re-emit as matching rows change when that
 * instance auto-refreshes, and otherwise emit a single frozen snapshot.
 */
package io.dalledor.android.domain.chains.dao

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB

class ChainBalanceDAO(private val realmManager: RealmManager) {
    fun update(balanceDBList: List<ChainBalanceDB>) {
        // copyToRealmOrUpdate inserts new rows and overwrites rows whose primary key already
        // exists, so repeated updates do not duplicate balances.
        return Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(balanceDBList)
            }
        }
    }

    fun observe(walletAddress: String, chainId: Long): Flowable<Optional<ChainBalanceDB>> {
        val query = realmManager.localInstance.where(ChainBalanceDB::class.java)
            .equalTo("address", walletAddress)
            .equalTo("chainId", chainId)
        // Without auto-refresh the instance cannot deliver async updates, so emit a frozen snapshot once
        val resultFlow = if (realmManager.localInstance.isAutoRefresh) query.findAllAsync().asFlowable()
            .filter { obj -> obj.isLoaded }
            .filter { obj -> obj.isValid } else Flowable.just(query.findAll().freeze())
            .filter { obj -> obj.isLoaded }
            .filter { obj -> obj.isValid }
        // Picks the first matching row per emission, giving an empty Optional when no balance
        // exists for that address and chain.
        return resultFlow.map { it.firstOrNull().toOptional() }
    }

    @Suppress("UNCHECKED_CAST")
    fun observeList(walletAddress: String, chainIds: List<Long>?): Flowable<List<ChainBalanceDB>> {
        val query = realmManager.localInstance.where(ChainBalanceDB::class.java)
            .equalTo("address", walletAddress)
        // A null list leaves the query unrestricted by chain, so every balance of the address is
        // returned.
        chainIds?.let {
            query.`in`("chainId", it.toTypedArray())
        }
        // Without auto-refresh the instance cannot deliver async updates, so emit a frozen snapshot once
        val resultFlow = if (realmManager.localInstance.isAutoRefresh) query.findAllAsync().asFlowable()
            .filter { obj -> obj.isLoaded }
            .filter { obj -> obj.isValid } else Flowable.just(query.findAll().freeze())
            .filter { obj -> obj.isLoaded }
            .filter { obj -> obj.isValid }
        // The results are cast to a plain List type for callers.
        return resultFlow as Flowable<List<ChainBalanceDB>>
    }

    fun remove(walletAddress: String) {
        // Deletes every balance of the address across all chains in one transaction.
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.where(ChainBalanceDB::class.java)
                    .equalTo("address", walletAddress).findAll()?.deleteAllFromRealm()
            }
        }
    }

    fun get(walletAddress: String, chainId: Long): ChainBalanceDB? {
        return Realm.getDefaultInstance().use {
            realmManager.localInstance.where(ChainBalanceDB::class.java).equalTo("address", walletAddress)
                .equalTo("chainId", chainId).findFirst()?.let { realm -> it.copyFromRealm(realm) }
        }
    }
}
