/*
 * Removes a recent wallet by passing its address straight to the repository, which decides how an
 * unknown address is handled.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.domain.search.repositories.SearchRecentsRepository
import javax.inject.Inject

class DeleteWalletFromBrowserRecentListUseCaseImpl @Inject constructor(
    private val repository: SearchRecentsRepository
): DeleteWalletFromBrowserRecentListUseCase {

    override fun invoke(address: String) {
        repository.deleteWalletFromBrowserRecentList(address)
    }

}
