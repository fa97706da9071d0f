/*
 * Holds display-ready values for one balance row: texts as CharSequence, the chain code as a plain
 * String, and a numeric share for an indicator.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.data.local.legacy.models.AddressPositionType

data class AssetPositionBalanceUi(
    val chainCode: String,
    val chainIconUrl: String?,
    val balanceText: CharSequence,
    val valueText: CharSequence,
    val assetCode: String,
    val type: AddressPositionType = AddressPositionType.asset,
    val iconUrl: String? = null,
    val protocol: String? = null,
    val assetIndicatorShare: Double,
    val assetShareText: CharSequence? = null,
)
