/*
 * Loads the explore sections, sending only Ethereum addresses, joined with commas, in the same way
 * as the section items use case.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreResponse
import io.dalledor.android.data.zpi.repository.ZpiRepository
import io.dalledor.android.domain.explore.isEligibleForExplore
import javax.inject.Inject

internal class GetExploreSectionsUseCaseImpl @Inject constructor(
    private val repository: ZpiRepository
): GetExploreSectionsUseCase {
    override fun invoke(
        addresses: List<String>?,
        selectedAddress: String?
    ): Single<DalledorExploreResponse> {
        return repository.getExploreSections(
            addresses = addresses?.filter {
                it.isEligibleForExplore()
            }?.joinToString(",") { it },
            selectedAddress = selectedAddress?.takeIf { it.isEligibleForExplore() }
        )
    }
}
