/*
 * Wraps the first asset-info result in an Optional; empty results give None, since toOptional maps
 * null to None.
 */
package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetInfo

internal object AssetFullInfoFirstOptional : (RealmResults<AssetInfo>) -> Optional<AssetInfo> {
    override fun invoke(it: RealmResults<AssetInfo>) = it.firstOrNull().toOptional()
}
