/*
 * Wraps RealmResults.isLoaded as a predicate on key-value pair results; it returns true once their
 * query has finished.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.KeyValuePair

private object MyAndProviderAccountsIsLoaded : (RealmResults<KeyValuePair>) -> Boolean {
    override fun invoke(it: RealmResults<KeyValuePair>): Boolean {
        return it.isLoaded
    }
}
