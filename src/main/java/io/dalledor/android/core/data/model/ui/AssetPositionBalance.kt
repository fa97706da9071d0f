/*
 * Holds one balance entry on a chain, with two numeric balances, an asset code, a type and
 * optional quantity, icons, protocol and share.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.data.local.legacy.models.AddressPositionType
import io.dalledor.api.chain.ChainCode

data class AssetPositionBalance(
    val chainCode: ChainCode,
    val balanceCurrency: Double,
    val balanceWallet: Double,
    var assetCode: String,
    var quantity: String? = null,
    var type: AddressPositionType = AddressPositionType.asset,
    var iconUrl: String? = null,
    var protocol: String? = null,
    var share: Double? = null,
    val chainIconUrl: String? = null,
)
