/*
 * Predicate that turns false once the asset query results are invalid, as after Realm closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

internal object AssetWithBalanceFlowableValid : (RealmResults<Asset>) -> Boolean {
    override fun invoke(it: RealmResults<Asset>) = it.isValid
}
