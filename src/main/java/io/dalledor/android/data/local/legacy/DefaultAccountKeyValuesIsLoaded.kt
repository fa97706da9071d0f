/*
 * Predicate telling whether the Realm query for the default account's key-value pairs has finished
 * loading.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair

private object DefaultAccountKeyValuesIsLoaded : (RealmResults<KeyValuePair>) -> Boolean {
    override fun invoke(defaultAccount: RealmResults<KeyValuePair>): Boolean {
        return defaultAccount.isLoaded
    }
}
