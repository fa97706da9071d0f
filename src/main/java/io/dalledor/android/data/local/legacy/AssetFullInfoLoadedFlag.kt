/*
 * Reports whether the asset-info results have finished loading, for filtering out unloaded Realm
 * emissions.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetInfo

internal object AssetFullInfoLoadedFlag : (RealmResults<AssetInfo>) -> Boolean {
    override fun invoke(it: RealmResults<AssetInfo>) = it.isLoaded
}
