/*
 * Implements the recents contract by passing every call straight to the injected DAO, with no
 * caching, mapping or threading of its own. Ordering, duplicate handling and persistence therefore
 * all depend on the DAO.
 */
package io.dalledor.android.domain.search.repositories

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB
import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB
import io.dalledor.android.domain.search.dao.SearchRecentsDao
import javax.inject.Inject

class SearchRecentsRepositoryImpl @Inject constructor(
    private val dao: SearchRecentsDao
) : SearchRecentsRepository {

    /**
     * Returns the DAO stream unchanged, so subscribers get whatever emission and scheduling
     * behaviour the DAO provides.
     */
    override fun observeRecentTokenList(): Flowable<List<SearchRecentTokenDB>> {
        return dao.observeRecentTokenList()
    }

    override fun observeRecentWalletList(): Flowable<List<SearchRecentWalletDB>> {
        return dao.observeRecentWalletList()
    }

    override fun addWalletToRecentList(wallet: SearchRecentWalletDB) {
        dao.addWalletToBrowserRecentList(wallet)
    }

    override fun addTokenToRecentList(token: SearchRecentTokenDB) {
        dao.addTokenToBrowserRecentList(token)
    }

    override fun deleteTokenFromBrowserRecentList(id: String) {
        dao.deleteTokenFromBrowserRecentList(id)
    }

    override fun deleteWalletFromBrowserRecentList(address: String) {
        dao.deleteWalletFromBrowserRecentList(address)
    }

}
