/*
 * Stores per-account perk marks in Realm as MarkedPerkDB rows, each found by uid plus
 * accountAddress, and reads them back. Each write opens the default Realm, runs one transaction
 * and closes the instance when the block ends. observeMarkedPerks keeps its own instance open
 * until the stream ends or is cancelled. A perk with status UNSET has no row at all, and a row is
 * removed when its status is set back to UNSET.
 */
package io.dalledor.android.domain.perks.db

import io.reactivex.Flowable
import io.realm.Realm
import io.dalledor.android.core.data.realm.model.MarkedPerkDB
import io.dalledor.android.domain.perks.model.PerkStatus
import java.util.UUID
import javax.inject.Inject
import kotlin.io.use

class PerksLocalDataSource @Inject constructor() {

    /**
     * UNSET deletes the matching row, or does nothing if there is none. Any other status updates
     * the existing row or inserts a new one. Setting a status twice therefore leaves one row for
     * that uid and account.
     */
    fun changePerkStatus(uid: String, accountAddress: String, status: PerkStatus) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                if (status == PerkStatus.UNSET) {
                    val db = it.where(MarkedPerkDB::class.java)
                        .equalTo("uid", uid)
                        .equalTo("accountAddress", accountAddress)
                        .findFirst()
                    db?.deleteFromRealm()
                } else {
                    var db = it.where(MarkedPerkDB::class.java)
                        .equalTo("uid", uid)
                        .equalTo("accountAddress", accountAddress)
                        .findFirst()
                    if (db != null) {
                        // Reusing the stored id makes the update replace the existing record
                        // instead of adding a second one.
                        db = MarkedPerkDB(db.id, accountAddress, uid, status.dbValue)
                        it.copyToRealmOrUpdate(db)
                    } else {
                        // A new row gets a random UUID id.
                        db = MarkedPerkDB(UUID.randomUUID().toString(), accountAddress, uid, status.dbValue)
                        it.copyToRealm(db)
                    }
                }
            }
        }
    }

    /**
     * Removes every mark stored for the account in one transaction. If no rows match, the empty
     * result deletes nothing.
     */
    fun deleteMarkedPerks(accountAddress: String) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                val perks = it.where(MarkedPerkDB::class.java)
                    .equalTo("accountAddress", accountAddress)
                    .findAll()
                perks.deleteAllFromRealm()
            }
        }
    }

    fun getMarkedPerk(uid: String, accountAddress: String): MarkedPerkDB? {
        val realm = Realm.getDefaultInstance()
        return realm.where(MarkedPerkDB::class.java)
            .equalTo("uid", uid)
            .equalTo("accountAddress", accountAddress)
            .findFirst()
    }

    /**
     * findAllAsync returns results that are not yet loaded, and asFlowable re-emits whenever the
     * matching rows change. The filters keep subscribers from seeing the empty first emission or a
     * list that is no longer valid. The Realm opened here is closed by doFinally once the stream
     * terminates or is disposed.
     */
    fun observeMarkedPerks(accountAddress: String): Flowable<List<MarkedPerkDB>> {
        // Only emit results once the async query has loaded and is still valid
        val realm = Realm.getDefaultInstance()
        return realm
            .where(MarkedPerkDB::class.java)
            .equalTo("accountAddress", accountAddress)
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .filter { it.isValid }
            .doFinally { if (!realm.isClosed) realm.close() } as Flowable<List<MarkedPerkDB>>
    }
}
