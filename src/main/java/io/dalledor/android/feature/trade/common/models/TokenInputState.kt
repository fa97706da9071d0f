/*
 * Holds the immutable state of one token amount input: the typed amount, whether a fungible asset
 * or an NFT is selected, its balances and display flags.
 */
package io.dalledor.android.feature.trade.common.models

import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.Asset
import java.math.BigDecimal

/**
 * Defaults describe an empty input: no amount, the Asset position type, empty code and quantity
 * strings, zero balances and no selected asset or NFT. Changes are made through copy.
 */
data class TokenInputState(
    val inputAmount: Double? = null,
    val positionType: PositionType = PositionType.Asset,
    val selectedAssetCode: String = "",
    val selectedAsset: Asset? = null,
    val selectedAssetBalance: BigDecimal = BigDecimal.ZERO,
    val selectedNftAsset: AddressNFTAsset? = null,
    val normalizedBalance: BigDecimal = BigDecimal.ZERO,
    val assetQuantity: String = "",
    val isBalanceHidden: Boolean = false
)
