/*
 * Wraps RealmResults.isValid as a predicate on widget browser bookmark results, visible
 * module-wide; it returns false once their Realm is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB

internal object WidgetBrowserBookmarksIsValid: (RealmResults<WidgetBrowserBookmarkDB>) -> Boolean {
    override fun invoke(results: RealmResults<WidgetBrowserBookmarkDB>): Boolean {
        return results.isValid
    }
}
