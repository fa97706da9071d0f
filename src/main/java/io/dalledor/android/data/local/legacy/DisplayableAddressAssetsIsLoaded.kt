/*
 * Predicate that is true once the Realm query behind an AddressPositionDB result set has finished
 * loading.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressPositionDB

private object DisplayableAddressAssetsIsLoaded : (RealmResults<AddressPositionDB>) -> Boolean {
    override fun invoke(assets: RealmResults<AddressPositionDB>): Boolean {
        return assets.isLoaded
    }
}
