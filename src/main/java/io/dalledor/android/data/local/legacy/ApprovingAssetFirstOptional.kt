/*
 * Wraps the first approving-asset result in an Optional; empty results give None, because
 * toOptional on null yields None.
 */
package io.dalledor.android.data.local.legacy

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.ApprovingAsset

internal object ApprovingAssetFirstOptional : (RealmResults<ApprovingAsset>) -> Optional<ApprovingAsset> {
    override fun invoke(it: RealmResults<ApprovingAsset>) = it.firstOrNull().toOptional()
}
