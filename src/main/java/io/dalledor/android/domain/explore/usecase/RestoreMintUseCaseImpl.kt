/*
 * Restores a mint by asking ZpiRepository to change its status to MintAction.Restore for the given
 * account addresses.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.requests.MintAction
import io.dalledor.android.data.zpi.net.response.explore.ChangeMintStatusResponse
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

internal class RestoreMintUseCaseImpl @Inject constructor(
    private val repository: ZpiRepository
) : RestoreMintUseCase {

    /**
     * Returns the repository's Single as is, with no mapping or error handling added here.
     */
    override fun invoke(
        accountAddressList: List<String>,
        mintId: String
    ): Single<ChangeMintStatusResponse> =
        repository.changeMintStatus(
            accountAddressList = accountAddressList,
            mintId = mintId,
            action = MintAction.Restore
        )
}
