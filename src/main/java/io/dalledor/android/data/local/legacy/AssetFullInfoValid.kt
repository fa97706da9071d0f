/*
 * Predicate that turns false once the asset-info results are invalid, as after Realm closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetInfo

internal object AssetFullInfoValid : (RealmResults<AssetInfo>) -> Boolean {
    override fun invoke(it: RealmResults<AssetInfo>) = it.isValid
}
