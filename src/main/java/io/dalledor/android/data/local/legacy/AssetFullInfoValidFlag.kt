/*
 * Reports whether the asset-info results are still usable, for filtering out invalidated Realm
 * emissions.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AssetInfo

internal object AssetFullInfoValidFlag : (RealmResults<AssetInfo>) -> Boolean {
    override fun invoke(it: RealmResults<AssetInfo>) = it.isValid
}
