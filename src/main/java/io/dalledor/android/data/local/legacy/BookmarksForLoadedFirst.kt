/*
 * Tests bookmark query results, returning true once Realm has finished loading them and false
 * while loading is pending.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB

internal object BookmarksForLoadedFirst :
    (RealmResults<BrowserBookmarkDB>) -> Boolean {

  override fun invoke(it: RealmResults<BrowserBookmarkDB>): Boolean {
    return it.isLoaded
  }
}
