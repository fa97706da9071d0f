/*
 * Predicate that is true once Realm has finished loading the asset query results.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

internal object AssetWithBalanceFlowableLoaded : (RealmResults<Asset>) -> Boolean {
    override fun invoke(it: RealmResults<Asset>) = it.isLoaded
}
