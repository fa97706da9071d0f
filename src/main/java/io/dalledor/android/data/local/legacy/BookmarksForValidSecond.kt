/*
 * Same validity check for bookmark query results: true while usable, false once their Realm
 * instance has been closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB

internal object BookmarksForValidSecond :
    (RealmResults<BrowserBookmarkDB>) -> Boolean {

  override fun invoke(it: RealmResults<BrowserBookmarkDB>): Boolean {
    return it.isValid
  }
}
