/*
 * Maps Realm key-value pair results to address names by taking each pair's first element, keeping
 * result order.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.KeyValuePair

internal object AddressNamesFromPairs : (RealmResults<KeyValuePair>) -> List<AddressName> {
    override fun invoke(results: RealmResults<KeyValuePair>) = results.map { it.first }
}
