/*
 * Predicate that is true once Realm has finished loading the asset-stat query results.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetStat

internal object AssetStatsLoaded : (RealmResults<AssetStat>) -> Boolean {
    override fun invoke(it: RealmResults<AssetStat>) = it.isLoaded
}
