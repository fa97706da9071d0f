/*
 * Forwards every browser history operation to the legacy local data source one to one, adding no
 * logic, filtering or threading of its own. Limits, the copy flag, ids, domains and queries reach
 * the data source unchanged, so what a null limit or copy = true means is decided there.
 */
package io.dalledor.android.core.data.repository

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository
import io.dalledor.android.data.local.legacy.LocalDataSource

class BrowserHistoryRepositoryImpl(
    private val localDataSource: LocalDataSource
) : BrowserHistoryRepository {

    /**
     * limit may be null and is passed as is. copy is likewise handed through without
     * interpretation.
     */
    override fun observe(limit: Long?, copy: Boolean): Flowable<List<BrowserHistoryDB>> =
        localDataSource.observeBrowserHistory(limit, copy)

    override fun getList(limit: Long?): List<BrowserHistoryDB> =
        localDataSource.getBrowserHistoryList(limit)

    override fun deleteAll() = localDataSource.deleteAllBrowserHistory()

    override fun deleteBy(id: String) = localDataSource.deleteBrowserHistoryBy(id)

    /**
     * Create or update is a single delegated call; whether an existing row is matched is decided
     * by the data source.
     */
    override fun createOrUpdate(browserHistoryDB: BrowserHistoryDB) =
        localDataSource.createOrUpdate(browserHistoryDB)

    override fun deleteAllByDomain(domain: String) =
        localDataSource.deleteBrowserHistoryByDomain(domain)

    override fun observeFor(query: String): Flowable<List<BrowserHistoryDB>> =
        localDataSource.observeBrowserHistoryFor(query)
}
