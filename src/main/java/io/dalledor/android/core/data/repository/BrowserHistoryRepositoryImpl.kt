package io.dalledor.android.core.data.repository

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository
import io.dalledor.android.data.local.legacy.LocalDataSource

/**
 * Thin pass-through to the local store for browser history; it adds no filtering or backup
 * notification.
 */
class BrowserHistoryRepositoryImpl(
    private val localDataSource: LocalDataSource
) : BrowserHistoryRepository {

    /**
     * A null limit is passed through unchanged to the local store; copy is forwarded as given.
     */
    override fun observe(limit: Long?, copy: Boolean): Flowable<MutableList<BrowserHistoryDB>> =
        localDataSource.observeBrowserHistory(limit, copy).map { it.toMutableList() }

    override fun getList(limit: Long?): MutableList<BrowserHistoryDB> =
        localDataSource.getBrowserHistoryList(limit).toMutableList()

    override fun deleteAll() = localDataSource.deleteAllBrowserHistory()

    override fun deleteBy(id: String) = localDataSource.deleteBrowserHistoryBy(id)

    override fun createOrUpdate(browserHistoryDB: BrowserHistoryDB) =
        localDataSource.createOrUpdate(browserHistoryDB)

    /**
     * Deletes by domain as the local store defines it; no domain extraction happens here.
     */
    override fun deleteAllByDomain(domain: String) =
        localDataSource.deleteBrowserHistoryByDomain(domain)

    override fun observeFor(query: String): Flowable<MutableList<BrowserHistoryDB>> =
        localDataSource.observeBrowserHistoryFor(query).map { it.toMutableList() }
}
