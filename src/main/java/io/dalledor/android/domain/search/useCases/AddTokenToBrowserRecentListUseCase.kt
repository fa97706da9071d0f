/*
 * Contract for adding a token record to the search recents list.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB

interface AddTokenToBrowserRecentListUseCase {
    operator fun invoke(token: SearchRecentTokenDB)
}
