/*
 * Predicate telling whether the default account's key-value result set is still valid, false once
 * its Realm closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair

private object DefaultAccountKeyValuesIsValid : (RealmResults<KeyValuePair>) -> Boolean {
    override fun invoke(defaultAccount: RealmResults<KeyValuePair>): Boolean {
        return defaultAccount.isValid
    }
}
