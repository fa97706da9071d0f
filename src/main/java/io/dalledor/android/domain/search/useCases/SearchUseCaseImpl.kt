/*
 * Runs a remote search by forwarding the query and the optional explore section id to
 * ZpiRepository, returning its Single unchanged.
 */
package io.dalledor.android.domain.search.useCases

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.DalledorSearchData
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

class SearchUseCaseImpl @Inject constructor(
        private val zpiRepository: ZpiRepository
): SearchUseCase {
    override fun invoke(query: String, exploreSectionId: String?): Single<DalledorSearchData> {
        return zpiRepository.search(query, exploreSectionId)
    }
}
