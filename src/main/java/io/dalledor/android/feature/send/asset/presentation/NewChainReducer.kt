/*
 * Resets token input when a chain is set. The position type becomes asset, the given asset and its
 * balance are stored, and a normalized balance is derived. The chain is recorded and the network
 * fee data is cleared.
 */
package io.dalledor.android.feature.send.asset.presentation

import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.android.feature.trade.common.models.TokenInputState
import io.dalledor.utils.converters.normalize

import java.math.BigDecimal

internal class NewChainReducer(
    private val asset: Asset?,
    private val assetAndBalance: Pair<Asset?, BigDecimal>,
    private val chainInfo: ChainInfo
) : (SendAssetState) -> SendAssetState {
    override fun invoke(state: SendAssetState): SendAssetState = state.copy(
        tokenInputState = state.tokenInputState.copy(
            positionType = PositionType.Asset,
            selectedAssetCode = asset?.assetCode ?: "",
            selectedAsset = asset,
            selectedAssetBalance = assetAndBalance.second,
            normalizedBalance = assetAndBalance.second.normalize(asset?.decimalFor(chainInfo.chainSlug ?: "") ?: 18)
        ),
        selectedChain = chainInfo,
        networkFeeData = null
    )
}
