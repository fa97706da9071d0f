/*
 * Reads, replaces and observes the locally cached summary widget rows in Realm. Reads and
 * observation query through realmManager's local instance and hand back unmanaged copies, so
 * callers can keep the lists outside any Realm transaction. Saving opens its own default Realm and
 * closes it when the transaction ends.
 */
package io.dalledor.android.domain.summary.datasource

import io.reactivex.Flowable
import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmExtensions.toFlowableList
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB

class SummaryLocalDataSource(
    private val realmManager: RealmManager
) {

    fun getSummaryWidgetDB(): List<SummaryInAppWidgetDB> {
        val realQueryList = realmManager.getLocalInstance()
            .where(SummaryInAppWidgetDB::class.java)
        // copyFromRealm returns unmanaged objects, so the list stays usable after the Realm
        // changes or closes.
        return realmManager.getLocalInstance().copyFromRealm(realQueryList.findAll())
    }

    fun saveSummaryWidgetDB(summaryWidgets: List<SummaryInAppWidgetDB>) {
        Realm.getDefaultInstance().use { localRealm ->
            localRealm.executeTransaction { realm ->
                // Clear old SummaryInAppWidgetDB cache data
                realm.where(SummaryInAppWidgetDB::class.java).findAll()?.deleteAllFromRealm()

                // An empty list leaves the table empty, so saving an empty list clears the cache.
                if (summaryWidgets.isEmpty()) {
                    realm.where(SummaryInAppWidgetDB::class.java).findAll()?.deleteAllFromRealm()
                } else {
                    // Old rows were deleted first, so widgets missing from the new list do not
                    // survive; copyToRealmOrUpdate requires the model to have a primary key.
                    realm.copyToRealmOrUpdate(summaryWidgets)
                }
            }
        }
    }

    /**
     * Emits a fresh copied list each time the query result changes; every copy is made with a
     * short-lived default Realm that use closes right after.
     */
    fun observeSummaryWidgetDB(): Flowable<List<SummaryInAppWidgetDB>> {
        return realmManager.getLocalInstance()
            .where(SummaryInAppWidgetDB::class.java)
            .toFlowableList(realmManager.getLocalInstance())
            .map { summaryInAppWidget ->
                Realm.getDefaultInstance().use { localRealm ->
                    localRealm.copyFromRealm(summaryInAppWidget)
                }
            }
    }
}
