/*
 * Fetches a mint's details for one account and unwraps the response.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreMintForYou
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

internal class GetMintForYouDetailsUseCaseImpl @Inject constructor(
    private val zpiRepository: ZpiRepository
) : GetMintForYouDetailsUseCase {

    override fun invoke(mintId: String, accountAddress: String): Single<DalledorExploreMintForYou> {
        // map pulls out the data field, so subscribers get the mint itself; errors from the
        // repository pass through unchanged.
        return zpiRepository.getMintDetails(mintId, accountAddress)
            .map { response -> response.data }
    }
}
