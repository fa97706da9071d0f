/*
 * Reports whether the asset-stat results are still usable, for filtering out invalidated Realm
 * emissions.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetStat

internal object AssetStatsValidFlag : (RealmResults<AssetStat>) -> Boolean {
    override fun invoke(it: RealmResults<AssetStat>) = it.isValid
}
