package io.dalledor.android.domain.search.useCases

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.DalledorSearchData

/**
 * Searches tokens, wallets and dApps on the backend, optionally within one explore section.
 */
interface SearchUseCase {
    operator fun invoke(searchQuery: String, exploreSectionId: String?): Single<DalledorSearchData>
}
