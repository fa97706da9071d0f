/*
 * Reads and writes RecoverableTabDb rows in Realm. Writes open the default Realm instance, run a
 * transaction and close the instance through use. Reads query the instance from RealmManager and
 * return detached copies made with copyFromRealm, so callers can keep them after the instance is
 * closed. observe and observeAll instead return Flowables that the RealmExtensions helpers build
 * over the local instance.
 */
package io.dalledor.android.domain.browser.multitab.db.dao

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmExtensions.toFlowableList
import io.dalledor.android.core.data.realm.RealmExtensions.toFlowableOptional
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.RecoverableTabDb

class RecoverableTabDao(
    private val realmManager: RealmManager,
) {

    /**
     * Inserts the row, or overwrites the stored row that has the same primary key.
     */
    fun createOrUpdate(recoverableTabDb: RecoverableTabDb) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(recoverableTabDb)
            }
        }
    }

    fun update(recoverableTabDb: List<RecoverableTabDb>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(recoverableTabDb)
            }
        }
    }

    /**
     * Returns null when no row has this id; otherwise returns the first match.
     */
    fun get(recoverableTabID: String): RecoverableTabDb? = Realm.getDefaultInstance().use { realm ->
        realmManager
            .getLocalInstance()
            .where(RecoverableTabDb::class.java)
            .equalTo("id", recoverableTabID)
            .findFirst()
            ?.let { realm.copyFromRealm(it) }
    }

    /**
     * Copies the whole result list, so the cost grows with the number of stored tabs.
     */
    fun getAll(): List<RecoverableTabDb> = realmManager
        .getLocalInstance()
        .where(RecoverableTabDb::class.java)
        .findAll()
        .toList()
        .let { list -> Realm.getDefaultInstance().use { it.copyFromRealm(list) } }

    /**
     * Counts the rows in the query without copying them.
     */
    fun size(): Long = realmManager
        .getLocalInstance()
        .where(RecoverableTabDb::class.java)
        .count()

    fun observe(recoverableTabID: String): Flowable<Optional<RecoverableTabDb>> = realmManager
        .getLocalInstance()
        .where(RecoverableTabDb::class.java)
        .equalTo("id", recoverableTabID)
        .toFlowableOptional(realmManager.getLocalInstance())

    fun observeAll(): Flowable<List<RecoverableTabDb>> = realmManager
        .getLocalInstance()
        .where(RecoverableTabDb::class.java)
        .toFlowableList(realmManager.getLocalInstance())

    /**
     * Removes every row with this id; if none match, the transaction commits with nothing deleted.
     */
    fun delete(recoverableTabDbID: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(RecoverableTabDb::class.java)
                    .equalTo("id", recoverableTabDbID)
                    .findAll()
                    ?.deleteAllFromRealm()
            }
        }
    }

    fun deleteAll() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(RecoverableTabDb::class.java)
                    .findAll()
                    ?.deleteAllFromRealm()
            }
        }
    }
}
