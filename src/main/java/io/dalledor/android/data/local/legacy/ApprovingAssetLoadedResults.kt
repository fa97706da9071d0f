/*
 * Reports whether the approving-asset results have finished loading, for filtering out unloaded
 * Realm emissions.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.ApprovingAsset

internal object ApprovingAssetLoadedResults : (RealmResults<ApprovingAsset>) -> Boolean {
    override fun invoke(it: RealmResults<ApprovingAsset>) = it.isLoaded
}
