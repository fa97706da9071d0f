package io.dalledor.android.domain.search.dao

import io.reactivex.Flowable
import io.realm.Sort
import io.realm.kotlin.where
import io.dalledor.android.core.data.realm.RealmExtensions
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB
import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB
import javax.inject.Inject

class SearchRecentsDao @Inject constructor(
    private val realmManager: RealmManager
) {

    /**
     * Add wallet to search recent list
     */
    fun addWalletToBrowserRecentList(wallet: SearchRecentWalletDB) {
        // The instance is closed when the block ends, so it must not escape it; the transaction
        // commits the upsert and the trim together or not at all.
        realmManager.getLocalInstance().use { realmInstance ->
            realmInstance.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(wallet)

                // Keep at most 10 entries by dropping the oldest one
                if (realmInstance.where<SearchRecentWalletDB>().count() > 10L) {
                    // Sorting by timeStamp ascending makes the first result the oldest entry. Only
                    // one row is dropped per insert, so a list already above 11 entries shrinks by
                    // one each call rather than at once.
                    realmInstance.where<SearchRecentWalletDB>()
                        .sort("timeStamp")
                        .findFirst()
                        ?.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Add token to search recent list
     */
    fun addTokenToBrowserRecentList(token: SearchRecentTokenDB) {
        // Same upsert-then-trim flow as for wallets. An existing token with the same primary key
        // is updated in place and does not raise the count.
        realmManager.getLocalInstance().use { realmInstance ->
            realmInstance.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(token)

                // Keep at most 10 entries by dropping the oldest one
                if (realmInstance.where<SearchRecentTokenDB>().count() > 10L) {
                    // Removes the single oldest token when the count goes past 10, leaving 10
                    // after this insert.
                    realmInstance.where<SearchRecentTokenDB>()
                        .sort("timeStamp")
                        .findFirst()
                        ?.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Wallet recent list
     */
    fun observeRecentWalletList(): Flowable<List<SearchRecentWalletDB>> =
        with(RealmExtensions) {
            // Newest first. Results are copied out of Realm in the map so that subscribers get
            // plain objects not bound to the thread that owns the instance.
            realmManager.getLocalInstance().where<SearchRecentWalletDB>()
                .sort("timeStamp", Sort.DESCENDING)
                .toFlowableList(realmManager.getLocalInstance())
        }.map { realmManager.getLocalInstance().copyFromRealm(it) }

    /**
     * Token recent list
     */
    fun observeRecentTokenList(): Flowable<List<SearchRecentTokenDB>> =
        with(RealmExtensions) {
            // Same as the wallet stream: descending by timeStamp, then detached copies of each
            // emitted list.
            realmManager.getLocalInstance().where<SearchRecentTokenDB>()
                .sort("timeStamp", Sort.DESCENDING)
                .toFlowableList(realmManager.getLocalInstance())
        }.map { realmManager.getLocalInstance().copyFromRealm(it) }

    /**
     * Delete token from search recent list
     */
    fun deleteTokenFromBrowserRecentList(id: String) {
        // The match uses equality, so only the token with exactly the given id is deleted.
        realmManager.getLocalInstance().use { realmInstance ->
            realmInstance.executeTransaction { realm ->
                realm.where<SearchRecentTokenDB>()
                    .equalTo("id", id)
                    .findAll()
                    ?.deleteAllFromRealm()
            }
        }
    }

    /**
     * Delete wallet from wallet recent list
     */
    fun deleteWalletFromBrowserRecentList(address: String) {
        // Exact match on address: only the wallet whose address equals the argument is removed.
        realmManager.getLocalInstance().use { realmInstance ->
            realmInstance.executeTransaction { realm ->
                realm.where<SearchRecentWalletDB>()
                    .equalTo("address", address)
                    .findAll()
                    ?.deleteAllFromRealm()
            }
        }
    }
}
