/*
 * Removes a recent token by passing its id straight to the repository, which decides how an
 * unknown id is handled.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.domain.search.repositories.SearchRecentsRepository
import javax.inject.Inject

class DeleteTokenFromBrowserRecentListUseCaseImpl @Inject constructor(
    private val repository: SearchRecentsRepository
): DeleteTokenFromBrowserRecentListUseCase {

    override fun invoke(id: String) {
        repository.deleteTokenFromBrowserRecentList(id)
    }

}
