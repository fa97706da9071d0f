package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.Asset

/**
 * first(null) gives null on empty results; freezing lets the returned asset be read across threads.
 */
internal object AssetWithBalanceFirst : (RealmResults<Asset>) -> Asset? {
    override fun invoke(it: RealmResults<Asset>): Asset? = it.first(null)?.freeze()
}
