/*
 * Wraps RealmResults.isLoaded as a predicate on token-to-exchange results; it returns true once
 * the query behind them has finished.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.TokenToExchange

private object SelectedTokenIsLoaded : (RealmResults<TokenToExchange>) -> Boolean {
    override fun invoke(it: RealmResults<TokenToExchange>): Boolean {
        return it.isLoaded
    }
}
