/*
 * Same loaded check on AddressPositionDB results as DisplayableAddressAssetsIsLoaded, kept as a
 * separate object with identical logic.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressPositionDB

private object DisplayableAddressAssetsIsLoadedSecond : (RealmResults<AddressPositionDB>) -> Boolean {
    override fun invoke(assets: RealmResults<AddressPositionDB>): Boolean {
        return assets.isLoaded
    }
}
