/*
 * Contract for fetching one quest by its id for an account address.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest

interface GetQuestByIdUseCase {
    operator fun invoke(id: String, address: String): Single<DalledorExploreQuest>
}
