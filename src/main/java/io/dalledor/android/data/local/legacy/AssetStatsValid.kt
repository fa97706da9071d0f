/*
 * Predicate that turns false once the asset-stat results are invalid, as after Realm closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetStat

internal object AssetStatsValid : (RealmResults<AssetStat>) -> Boolean {
    override fun invoke(it: RealmResults<AssetStat>) = it.isValid
}
