/*
 * Predicate that turns false once the key-value pair results are invalid, as after Realm closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair

internal object AddressNamesIsValid : (RealmResults<KeyValuePair>) -> Boolean {
    override fun invoke(it: RealmResults<KeyValuePair>) = it.isValid
}
