/*
 * Contract for loading the list of explore sections for the given accounts and the selected
 * account.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreResponse

interface GetExploreSectionsUseCase {
    operator fun invoke(addresses: List<String>?, selectedAddress: String?): Single<DalledorExploreResponse>
}
