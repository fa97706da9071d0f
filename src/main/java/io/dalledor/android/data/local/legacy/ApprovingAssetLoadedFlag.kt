/*
 * Predicate that is true once Realm has finished loading the approving-asset query results.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.ApprovingAsset

internal object ApprovingAssetLoadedFlag : (RealmResults<ApprovingAsset>) -> Boolean {
    override fun invoke(it: RealmResults<ApprovingAsset>) = it.isLoaded
}
