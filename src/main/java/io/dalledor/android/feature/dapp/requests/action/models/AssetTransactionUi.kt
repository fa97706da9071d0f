/*
 * Display values for one asset amount row in a request.
 */
package io.dalledor.android.feature.dapp.requests.action.models

import io.dalledor.android.feature.dapp.requests.action.R

/**
 * paddingVertical stores a dimension resource id, defaulting to gap_s, not a pixel size.
 */
data class AssetTransactionUi(
    val quantityText: CharSequence,
    val quantityColor: Int,
    val valueText: CharSequence,
    val assetCode: String,
    val assetSymbol: String? = null,
    val assetType: String? = null,
    val assetUrl: String? = null,
    val paddingVertical: Int = R.dimen.gap_s,
)
