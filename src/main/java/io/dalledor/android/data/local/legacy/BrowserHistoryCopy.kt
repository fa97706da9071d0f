/*
 * Optionally detaches browser history objects from Realm; when copy is false the very same input
 * list is handed back untouched.
 */
package io.dalledor.android.data.local.legacy

import io.dalledor.android.core.data.realm.model.BrowserHistoryDB

/**
 * Copy from browser history from Realm to Memory
 */
internal class BrowserHistoryCopy(
    private val copy: Boolean,
    private val source: LocalDataSource
) : (List<BrowserHistoryDB>) -> List<BrowserHistoryDB> {

  override fun invoke(it: List<BrowserHistoryDB>): List<BrowserHistoryDB> {
    if (!copy) return it
    // Makes unmanaged copies through the data source's local Realm instance instead of opening a
    // new one.
    return source.realmManager.localInstance.copyFromRealm(it)
  }
}
