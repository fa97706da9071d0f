/*
 * Adds a wallet to the recents by handing it unchanged to the repository's add method; it keeps no
 * state, validates nothing and returns nothing.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB
import io.dalledor.android.domain.search.repositories.SearchRecentsRepository
import javax.inject.Inject

class AddWalletToBrowserRecentListUseCaseImpl @Inject constructor(
    private val repository: SearchRecentsRepository
): AddWalletToBrowserRecentListUseCase {

    override fun invoke(wallet: SearchRecentWalletDB) {
        repository.addWalletToRecentList(wallet)
    }

}
