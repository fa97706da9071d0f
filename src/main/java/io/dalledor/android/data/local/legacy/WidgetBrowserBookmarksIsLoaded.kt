/*
 * Wraps RealmResults.isLoaded as a predicate on widget bookmark results; an async query reports
 * false until it completes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB

private object WidgetBrowserBookmarksIsLoaded : (RealmResults<WidgetBrowserBookmarkDB>) -> Boolean {
    override fun invoke(it: RealmResults<WidgetBrowserBookmarkDB>): Boolean {
        return it.isLoaded
    }
}
