/*
 * Predicate that is true while an Asset result set can still be read, false once its Realm closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

private object AssetsIsValid : (RealmResults<Asset>) -> Boolean {
    override fun invoke(assets: RealmResults<Asset>): Boolean {
        return assets.isValid
    }
}
