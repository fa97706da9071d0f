/*
 * Keeps pending transaction hashes together with their chain slug or id. Each write opens a
 * default Realm instance, runs one transaction and closes it. Reads use the manager's local
 * instance and return detached copies, or an empty list.
 */
package io.dalledor.android.core.data.model.db.dao

import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.TransactionHashDb

class TransactionHashDAO(
    private val realmManager: RealmManager,
) {

    /**
     * Any stored record with the same hash is deleted before the new one is written, so saving an
     * existing hash replaces its chainSlugOrId.
     */
    fun save(hash: String, chainSlugOrId: String) {
        Realm.getDefaultInstance().use { defaultRealm ->
            defaultRealm.executeTransaction { realm ->

                realm.where(TransactionHashDb::class.java)
                    .equalTo("hash", hash)
                    .findFirst()
                    ?.deleteFromRealm()


                val transactionHash = TransactionHashDb(
                    hash = hash,
                    chainSlugOrId = chainSlugOrId,
                )

                realm.copyToRealmOrUpdate(transactionHash)
            }
        }
    }

    /**
     * Returns every stored hash without filtering. Records leave this list only through
     * deleteTransactionHash or clearAll.
     */
    fun getPendingTransactionsHashes(): List<TransactionHashDb> {
        return realmManager.localInstance.where(TransactionHashDb::class.java)
            .findAll()
            ?.let(realmManager.localInstance::copyFromRealm)
            ?: emptyList()
    }

    fun clearAll() {
        Realm.getDefaultInstance().use { defaultRealm ->
            defaultRealm.executeTransaction { realm ->
                realm.where(TransactionHashDb::class.java)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    fun deleteTransactionHash(hash: String) {
        Realm.getDefaultInstance().use { defaultRealm ->
            defaultRealm.executeTransaction { realm ->
                realm.where(TransactionHashDb::class.java)
                    .equalTo("hash", hash)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }
    }
}
