/*
 * Stores the NFT assigned to each widget in Realm, keyed by widgetId. Each method opens the
 * default Realm in a use block, so the instance is closed on return. Reads therefore return
 * copyFromRealm copies that stay usable after the instance closes. saveWidgetNFT removes any
 * existing record for the widget before it inserts the new one.
 */
package io.dalledor.android.core.data.model.db

import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.WidgetNFTDB

class NFTWidgetLocalDataSource(private val realmManager: RealmManager) {

    /**
     * Returns a detached copy of the widget's record, or null when there is none. return@use
     * leaves the use block with the copy.
     */
    fun getWidgetNFT(widgetId: Int): WidgetNFTDB? {
        val realm = Realm.getDefaultInstance()
        return realm.use {
            val data = realm.where(WidgetNFTDB::class.java)
                .equalTo("widgetId", widgetId)
                .findFirst()

            data?.let {
                return@use realm.copyFromRealm(it)
            }

            null
        }
    }

    /**
     * Returns copies of all records. findAll returns an empty result rather than null, so an empty
     * table gives an empty list.
     */
    fun getWidgetNfts(): List<WidgetNFTDB>? {
        val realm = Realm.getDefaultInstance()
        return realm.use {
            val data = realm.where(WidgetNFTDB::class.java)
                .findAll()

            data?.let {
                return@use realm.copyFromRealm(it)
            }

            null
        }
    }

    /**
     * The delete and the save run as two separate transactions, so for a moment the widget has no
     * record.
     */
    fun saveWidgetNFT(widgetNFT: WidgetNFTDB) {
        deleteWidgetNFT(widgetNFT.widgetId)
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(widgetNFT)
            }
        }
    }

    fun deleteWidgetNFT(widgetId: Int) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val data = realm.where(WidgetNFTDB::class.java)
                    .equalTo("widgetId", widgetId)
                    .findFirst()

                data?.deleteFromRealm()
            }
        }
    }

    /**
     * Deletes, in one transaction, every record whose widgetId is in the list.
     */
    fun deleteWidgetNFTs(widgetIds: List<Int>) {
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val data = realm.where(WidgetNFTDB::class.java)
                    .`in`("widgetId", widgetIds.toTypedArray())
                    .findAll()

                data?.deleteAllFromRealm()
            }
        }
    }
}
