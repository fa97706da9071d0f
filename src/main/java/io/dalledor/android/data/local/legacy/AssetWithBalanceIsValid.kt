/*
 * Reports whether an Asset result set is still valid to read, which turns false once its Realm
 * instance is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

private object AssetWithBalanceIsValid : (RealmResults<Asset>) -> Boolean {
    override fun invoke(assets: RealmResults<Asset>): Boolean {
        return assets.isValid
    }
}
