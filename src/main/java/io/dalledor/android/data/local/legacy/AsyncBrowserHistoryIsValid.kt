/*
 * A predicate that passes browser history results only while they are valid, before their Realm is
 * closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB

private object AsyncBrowserHistoryIsValid : (RealmResults<BrowserHistoryDB>) -> Boolean {
    override fun invoke(it: RealmResults<BrowserHistoryDB>): Boolean {
        return it.isValid
    }
}
