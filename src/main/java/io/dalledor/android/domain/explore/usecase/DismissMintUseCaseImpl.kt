/*
 * Dismisses a mint by calling the repository's mint-status method with the Dismiss action.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.requests.MintAction
import io.dalledor.android.data.zpi.net.response.explore.ChangeMintStatusResponse
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

internal class DismissMintUseCaseImpl @Inject constructor(
    private val repository: ZpiRepository
): DismissMintUseCase {
    override fun invoke(
        accountAddressList: List<String>,
        mintId: String,
    ): Single<ChangeMintStatusResponse> {
        // Unlike the explore section use cases, this passes the address list on without the
        // eligibility filter, and it returns the Single unchanged.
        return repository.changeMintStatus(
            accountAddressList = accountAddressList,
            mintId = mintId,
            action = MintAction.Dismiss
        )
    }
}
