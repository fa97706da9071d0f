/*
 * Row model for one underlying asset, holding its quantity with optional allocation and share,
 * while price and symbol are read from the wrapped asset.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.extensions.formatQuantity

data class UnderlyingAssetUI(
    val id: String,
    val asset: Asset,
    val quantity: Double,
    val allocation: Double?,
    val share: Double?,
) {

    /**
     * Returns the asset's unit price, not quantity times price.
     */
    val value: Double
        get() = asset.priceValue

    val quantityWithSymbol: String
        get() = quantity.formatQuantity(1, useSymbols = false) + " " + asset.symbol

}
