/*
 * Declares the storage contract for search recents: two streams that emit the current token and
 * wallet lists, plus add operations and delete operations keyed by token id or wallet address.
 */
package io.dalledor.android.domain.search.repositories

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB
import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB

interface SearchRecentsRepository {
    fun observeRecentTokenList(): Flowable<List<SearchRecentTokenDB>>
    fun observeRecentWalletList(): Flowable<List<SearchRecentWalletDB>>
    fun addWalletToRecentList(wallet: SearchRecentWalletDB)
    fun addTokenToRecentList(token: SearchRecentTokenDB)
    fun deleteTokenFromBrowserRecentList(id: String)
    fun deleteWalletFromBrowserRecentList(address: String)
}
