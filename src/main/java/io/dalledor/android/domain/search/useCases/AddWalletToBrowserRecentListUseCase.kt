/*
 * Contract for adding a wallet record to the search recents list.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB

interface AddWalletToBrowserRecentListUseCase {
    operator fun invoke(wallet: SearchRecentWalletDB)
}
