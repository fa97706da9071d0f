/*
 * A predicate that passes the frozen history snapshot only while it is valid, that is, before its
 * Realm is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB

private object FrozenBrowserHistoryIsValid : (RealmResults<BrowserHistoryDB>) -> Boolean {
    override fun invoke(it: RealmResults<BrowserHistoryDB>): Boolean {
        return it.isValid
    }
}
