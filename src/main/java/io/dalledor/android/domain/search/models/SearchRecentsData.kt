/*
 * Bundles browser history, recent wallets and recent tokens into one value whose equality compares
 * all three lists.
 */
package io.dalledor.android.domain.search.models

import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB
import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB

data class SearchRecentsData(
    val dAppList: List<BrowserHistoryDB>,
    val walletList: List<SearchRecentWalletDB>,
    val tokenList: List<SearchRecentTokenDB>
)
