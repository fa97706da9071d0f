/*
 * Reports whether the approving-asset results are still usable, for filtering out invalidated
 * Realm emissions.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.ApprovingAsset

internal object ApprovingAssetValidResults : (RealmResults<ApprovingAsset>) -> Boolean {
    override fun invoke(it: RealmResults<ApprovingAsset>) = it.isValid
}
