/*
 * Contract for restoring a mint for a list of accounts; it returns the status-change response.
 */
package io.dalledor.android.domain.explore.usecase

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.explore.ChangeMintStatusResponse

interface RestoreMintUseCase {
    operator fun invoke(accountAddressList: List<String>, mintId: String): Single<ChangeMintStatusResponse>
}
