/*
 * Fetches one page of explore section items after dropping every address that is not an Ethereum
 * address. The other parameters go straight to the repository.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.ExploreSectionItemsResponse
import io.dalledor.android.data.zpi.repository.ZpiRepository
import io.dalledor.android.domain.explore.isEligibleForExplore
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

internal class GetExploreSectionItemsUseCaseImpl @Inject constructor(
    private val repository: ZpiRepository
): GetExploreSectionItemsUseCase {
    override fun invoke(
        sectionId: String,
        addresses: List<String>?,
        cursor: String?,
        currency: Currency,
        sortBy: String?,
        limit: Int?,
        selectedAddress: String?
    ): Single<ExploreSectionItemsResponse> {
        return repository.getExploreSectionItems(
            sectionId = sectionId,
            cursor = cursor,
            currency = currency,
            sortBy = sortBy,
            limit = limit,
            addresses = addresses?.filter { address ->
                address.isEligibleForExplore()
            }?.joinToString(",") { it },
            selectedAddress = selectedAddress?.takeIf { it.isEligibleForExplore() }
        )
    }
}
