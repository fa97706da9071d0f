/*
 * Wraps the first asset-stat result in an Optional; empty results give None, since toOptional maps
 * null to None.
 */
package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetStat

internal object AssetStatsFirstOptional : (RealmResults<AssetStat>) -> Optional<AssetStat> {
    override fun invoke(it: RealmResults<AssetStat>) = it.firstOrNull().toOptional()
}
