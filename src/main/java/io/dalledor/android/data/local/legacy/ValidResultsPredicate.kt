/*
 * Function object that reports RealmResults.isValid for a bookmark query; the value turns false
 * once its Realm is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB

internal object ValidResultsPredicate: (RealmResults<WidgetBrowserBookmarkDB>) -> Boolean {
    override fun invoke(results: RealmResults<WidgetBrowserBookmarkDB>): Boolean {
        return results.isValid
    }
}
