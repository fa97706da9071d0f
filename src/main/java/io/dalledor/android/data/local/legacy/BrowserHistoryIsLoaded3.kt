package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB

/**
 * Passes history results only after the async query has delivered its first result set.
 */
private object BrowserHistoryIsLoaded3 : (RealmResults<BrowserHistoryDB>) -> Boolean {
    override fun invoke(it: RealmResults<BrowserHistoryDB>): Boolean {
        return it.isLoaded
    }
}
