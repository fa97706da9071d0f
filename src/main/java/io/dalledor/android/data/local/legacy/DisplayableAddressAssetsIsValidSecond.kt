/*
 * Same validity check on AddressPositionDB results as DisplayableAddressAssetsIsValid, held in a
 * distinct object with identical logic.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressPositionDB

private object DisplayableAddressAssetsIsValidSecond : (RealmResults<AddressPositionDB>) -> Boolean {
    override fun invoke(assets: RealmResults<AddressPositionDB>): Boolean {
        return assets.isValid
    }
}
