/*
 * Adds a token to the recents by handing it unchanged to the repository; it keeps no state and
 * returns nothing.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB
import io.dalledor.android.domain.search.repositories.SearchRecentsRepository
import javax.inject.Inject

class AddTokenToBrowserRecentListUseCaseImpl @Inject constructor(
    private val repository: SearchRecentsRepository
): AddTokenToBrowserRecentListUseCase {

    override fun invoke(token: SearchRecentTokenDB) {
        repository.addTokenToRecentList(token)
    }

}
