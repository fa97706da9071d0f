/*
 * Declares storage for browser history records: blocking and streaming reads with an optional
 * limit, an upsert of one record, and deletes by id, by domain or of everything.
 */
package io.dalledor.android.core.domain.repository

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB

interface BrowserHistoryRepository {
    fun getList(limit: Long?): List<BrowserHistoryDB>
    fun createOrUpdate(browserHistoryDB: BrowserHistoryDB)
    fun observeFor(query: String): Flowable<List<BrowserHistoryDB>>
    fun observe(limit: Long?, copy: Boolean): Flowable<List<BrowserHistoryDB>>
    fun deleteBy(id: String)
    fun deleteAll()
    fun deleteAllByDomain(domain: String)
}
