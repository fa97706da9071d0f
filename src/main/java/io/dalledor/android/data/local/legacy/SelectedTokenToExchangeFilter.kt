/*
 * Predicate that decides whether a selected token can be resolved.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.TokenToExchange

private class SelectedTokenToExchangeFilter(
    private val receivedAssetCode: String?
): (RealmResults<TokenToExchange>) -> Boolean {

    /**
     * True when a received code exists or the results hold a non-null first token.
     */
    override fun invoke(it: RealmResults<TokenToExchange>): Boolean = (receivedAssetCode ?: it.firstOrNull()) != null
}
