/*
 * Fetches quest details by passing the id and address straight to the repository, with no
 * filtering of the address.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

internal class GetQuestByIdUseCaseImpl @Inject constructor(
    private val repository: ZpiRepository
): GetQuestByIdUseCase {
    override fun invoke(id: String, address: String): Single<DalledorExploreQuest> {
        return repository.getQuestDetails(id, address)
    }
}
