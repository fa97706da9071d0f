/*
 * Predicate true while an AddressPositionDB result set is still valid, turning false once its
 * Realm instance closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressPositionDB

private object DisplayableAddressAssetsIsValid : (RealmResults<AddressPositionDB>) -> Boolean {
    override fun invoke(assets: RealmResults<AddressPositionDB>): Boolean {
        return assets.isValid
    }
}
