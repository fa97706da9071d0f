/*
 * Forwards an asset code, wallet address and chain slug to the repository, and hands back its
 * NativePayAsset stream unchanged for callers to subscribe to.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.repository.InteractiveRepository
import javax.inject.Inject

class GetAssetWithBalanceUseCase @Inject constructor(
    private val interactiveRepository: InteractiveRepository
) {

    operator fun invoke(
        assetCode: String,
        addressWallet: String,
        chainSlug: String
    ): Flowable<NativePayAsset> {
        return interactiveRepository.getNativePayAsset(assetCode, addressWallet, chainSlug)
    }
}
