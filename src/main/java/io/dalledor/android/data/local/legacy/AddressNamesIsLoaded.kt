/*
 * Predicate that is true once Realm has finished loading the key-value pair results.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair

internal object AddressNamesIsLoaded : (RealmResults<KeyValuePair>) -> Boolean {
    override fun invoke(it: RealmResults<KeyValuePair>) = it.isLoaded
}
