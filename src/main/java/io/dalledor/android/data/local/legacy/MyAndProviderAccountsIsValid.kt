/*
 * Wraps RealmResults.isValid as a predicate on key-value pair results; it turns false once their
 * Realm is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair

private object MyAndProviderAccountsIsValid : (RealmResults<KeyValuePair>) -> Boolean {
    override fun invoke(it: RealmResults<KeyValuePair>): Boolean {
        return it.isValid
    }
}
