/*
 * A predicate that passes browser history results once their asynchronous query has finished
 * loading.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB

private object AsyncBrowserHistoryIsLoaded : (RealmResults<BrowserHistoryDB>) -> Boolean {
    override fun invoke(it: RealmResults<BrowserHistoryDB>): Boolean {
        return it.isLoaded
    }
}
