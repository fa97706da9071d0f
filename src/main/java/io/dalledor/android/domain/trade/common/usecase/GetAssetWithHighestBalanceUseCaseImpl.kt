/*
 * Chooses which asset, and which balance, to show for a wallet on a chain. For chains without
 * position support, the native asset is built from the chain info and the stored chain balance is
 * converted using the native decimals. For other chains, the position with the highest balance is
 * used. When that position has no asset, the asset-with-balance use case looks up the native asset
 * instead. When data is missing, the asset can be null and the balance falls back to zero.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.utils.DEFAULT_ASSET_DECIMALS
import io.dalledor.utils.converters.toWei
import java.math.BigDecimal
import javax.inject.Inject

class GetAssetWithHighestBalanceUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository,
    private val getAddressPositionWithHighestBalanceUseCase: TradeUseCases.GetAddressPositionWithHighestBalanceUseCase,
    private val getAssetWithBalanceUseCase: TradeUseCases.GetAssetWithBalanceUseCase
) : TradeUseCases.GetAssetWithHighestBalanceUseCase {

    override fun invoke(chainInfo: ChainInfo, address: String): Pair<Asset?, BigDecimal> {
        return if (!chainInfo.supportsPositions) {
            // Chains without position support: use the native asset and the chain balance
            val evmIdLong = chainInfo.evmIdLong
            // A chain without an EVM id is queried with id 0.
            val chainBalanceDb = chainsRepository.getChainBalance(address, evmIdLong ?: 0)

            val decimals = chainInfo.nativeAsset?.decimals ?: DEFAULT_ASSET_DECIMALS
            val asset = ChainInfoMapper.map(chainInfo, chainInfo.nativeAsset?.decimals ?: DEFAULT_ASSET_DECIMALS)
            // The stored value is converted with toWei using the native decimals, then wrapped as
            // a BigDecimal. With no stored chain balance, the result is zero.
            val balance = chainBalanceDb?.let { BigDecimal.valueOf(it.value.toWei(decimals)) } ?: BigDecimal.ZERO

            asset to balance
        } else {
            val addressPositionDB =
                getAddressPositionWithHighestBalanceUseCase(chainInfo, address)
            // This code only matters when the position has no asset, so in practice it resolves to
            // the native asset code, or to an empty string when the chain has none.
            val assetCode = addressPositionDB?.asset?.assetCode ?: chainInfo.nativeAsset?.code ?: ""
            // The second lookup runs only when there is no position, or the position has no asset,
            // so one repository call is saved in the common case.
            val fallback = if (addressPositionDB?.asset == null) getAssetWithBalanceUseCase(
                    assetCode, address, chainInfo.chainSlug
                ) else null
            val asset = addressPositionDB?.asset ?: fallback?.first
            // When no position was found the balance comes from the fallback lookup, or is zero
            // when that lookup finds nothing.
            val balance = addressPositionDB?.quantity ?: fallback?.second?.toNullable() ?: BigDecimal.ZERO

            asset to balance
        }
    }

}
