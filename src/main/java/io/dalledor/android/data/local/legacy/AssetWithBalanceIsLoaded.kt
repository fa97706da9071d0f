/*
 * Function object that reports whether a Realm result set of Asset rows has finished loading.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

private object AssetWithBalanceIsLoaded : (RealmResults<Asset>) -> Boolean {
    override fun invoke(assets: RealmResults<Asset>): Boolean {
        return assets.isLoaded
    }
}
