/*
 * Contract for fetching the details of one mint for a given account address.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreMintForYou

interface GetMintForYouDetailsUseCase {
    operator fun invoke(mintId: String, accountAddress: String): Single<DalledorExploreMintForYou>
}
