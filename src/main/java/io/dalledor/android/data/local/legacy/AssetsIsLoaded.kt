/*
 * Predicate that is true once the Realm query behind an Asset result set has completed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

private object AssetsIsLoaded : (RealmResults<Asset>) -> Boolean {
    override fun invoke(assets: RealmResults<Asset>): Boolean {
        return assets.isLoaded
    }
}
