/*
 * Predicate that turns false once the approving-asset results are invalid, as after Realm closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.ApprovingAsset

internal object ApprovingAssetValidFlag : (RealmResults<ApprovingAsset>) -> Boolean {
    override fun invoke(it: RealmResults<ApprovingAsset>) = it.isValid
}
