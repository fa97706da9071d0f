/*
 * Function object that reports whether a Realm bookmark query has finished loading, read from
 * RealmResults.isLoaded.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB

internal object LoadedResultsPredicate: (RealmResults<WidgetBrowserBookmarkDB>) -> Boolean {
    override fun invoke(results: RealmResults<WidgetBrowserBookmarkDB>): Boolean {
        return results.isLoaded
    }
}
