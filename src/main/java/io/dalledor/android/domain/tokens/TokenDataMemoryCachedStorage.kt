/*
 * Keeps token holdings in memory for callers to share: a concurrent map of holdings with PnL keyed
 * by String, and a single list covering all accounts.
 */
package io.dalledor.android.domain.tokens

import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsEntity
import io.dalledor.android.domain.tokens.models.AccountTokenHoldingsWithPnlEntity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenDataMemoryCachedStorage @Inject constructor() {

    var accountTokenHoldingsWithPnlMap: ConcurrentMap<String, AccountTokenHoldingsWithPnlEntity> = ConcurrentHashMap()
    /**
     * A plain var, so readers see whichever list was assigned last.
     */
    var allAccountsHoldings: List<AccountTokenHoldingsEntity> = emptyList()

}
