/*
 * Wraps RealmResults.isValid as a predicate on token-to-exchange results; it returns false after
 * their Realm instance is closed.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.TokenToExchange

private object SelectedTokenIsValid : (RealmResults<TokenToExchange>) -> Boolean {
    override fun invoke(it: RealmResults<TokenToExchange>): Boolean {
        return it.isValid
    }
}
