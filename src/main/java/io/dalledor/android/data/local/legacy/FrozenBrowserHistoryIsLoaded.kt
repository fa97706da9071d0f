package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB

/**
 * Passes the frozen history snapshot only if it is loaded; a synchronous findAll() result always
 * is.
 */
private object FrozenBrowserHistoryIsLoaded : (RealmResults<BrowserHistoryDB>) -> Boolean {
    override fun invoke(it: RealmResults<BrowserHistoryDB>): Boolean {
        return it.isLoaded
    }
}
