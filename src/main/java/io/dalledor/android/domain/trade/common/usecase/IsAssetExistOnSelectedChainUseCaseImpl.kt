/*
 * Decides whether an asset can be used on the selected chain. NFT positions always pass, and
 * assets with no chain data on chains without position support also pass.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.domain.mapper.chainCodes
import io.dalledor.android.domain.chains.model.ChainInfo
import javax.inject.Inject

class IsAssetExistOnSelectedChainUseCaseImpl @Inject constructor() :
    TradeUseCases.IsAssetExistOnSelectedChainUseCase {
    override fun invoke(
        positionType: PositionType,
        asset: Asset?,
        chain: ChainInfo
    ): Boolean {
        if (positionType == PositionType.NFT) {
            return true
        }

        // Example: a null asset on a chain with supportsPositions gives isSupported true. The
        // existence check then yields null, which is not true, so the result is false.
        val chainCodes = asset?.chainCodes
        val isSupported = !chainCodes.isNullOrEmpty() || chain.supportsPositions
        // Without chain information the asset is treated as present
        return !isSupported || asset?.doesExistOnChain(
            chain.chainSlug ?: "ethereum"
        ) == true
    }
}
