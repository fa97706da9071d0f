/*
 * Predicate that is true once Realm has finished loading the asset-info query results.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetInfo

internal object AssetFullInfoLoaded : (RealmResults<AssetInfo>) -> Boolean {
    override fun invoke(it: RealmResults<AssetInfo>) = it.isLoaded
}
