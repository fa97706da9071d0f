/*
 * Reports whether the asset-stat results have finished loading, for filtering out unloaded Realm
 * emissions.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetStat

internal object AssetStatsLoadedFlag : (RealmResults<AssetStat>) -> Boolean {
    override fun invoke(it: RealmResults<AssetStat>) = it.isLoaded
}
