/*
 * Turns stored address positions into AssetPositionBalance items, one per input in the same order.
 * The chain comes from the slug and the value from normalizedValue as a double. The dApp icon and
 * name are filled only for positions whose type is not asset.
 */
package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.data.model.ui.AssetPositionBalance
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import io.dalledor.api.chain.ChainCode

object AssetPositionBalanceMapper {

    fun map(positions: List<AddressPositionDB>): List<AssetPositionBalance> {
        // The asset!! access throws if any position has no asset, which aborts the whole mapping.
        return positions.map { assetPosition ->
            AssetPositionBalance(
                ChainCode.fromChainSlug(assetPosition.chainSlug),
                assetPosition.valueFiat,
                assetPosition.normalizedValue.toDouble(),
                assetPosition.asset!!.assetCode,
                assetPosition._quantity,
                assetPosition.positionType,
                if (assetPosition.positionType != AddressPositionType.asset) {
                    // Any type other than asset, including the none fallback, takes the dApp
                    // details when a dApp is present.
                    assetPosition.dApp?.iconUrl
                } else {
                    null
                },
                if (assetPosition.positionType != AddressPositionType.asset) {
                    assetPosition.dApp?.name
                } else {
                    null
                },
                chainIconUrl = assetPosition.chainInfoShort?.iconUrl
            )
        }
    }
}
