/*
 * Turns bookmark objects into unmanaged in-memory copies through a freshly opened default Realm
 * instance; use closes that instance after copying, including on failure.
 */
package io.dalledor.android.data.local.legacy

import io.realm.Realm
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB

/**
 * Copy from browser bookmarks from Realm to Memory
 */
internal object CopyBrowserBookmarks :
    (List<BrowserBookmarkDB>) -> (List<BrowserBookmarkDB>) {

  override fun invoke(it: List<BrowserBookmarkDB>): List<BrowserBookmarkDB> =
      Realm.getDefaultInstance().use { instance -> instance.copyFromRealm(it) }
}
