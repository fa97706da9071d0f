/*
 * Converts between a quantity of an asset and its value in currency, using the asset's price and
 * its decimals on the selected chain. It also picks the quantity to trade from the user's input
 * for the current input mode. Finally it turns that quantity into a base-unit amount for a
 * transaction. If the asset or its price is missing, conversions return an empty string or a
 * fallback value instead of failing.
 */
package io.dalledor.android.feature.trade.common.mappers

import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.extensions.toCurrency
import io.dalledor.android.core.extensions.toQuantity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.trade.common.models.InputMode
import io.dalledor.utils.converters.toWei

import java.math.BigDecimal

internal object QuantityMappers {

    fun quantityInAmount(
        asset: Asset?,
        quantity: String,
        chainSlug: String?,
    ): String {
        // A null asset or price means no conversion, and the result is an empty string. A null
        // slug is passed to decimalFor as "".
        return if (asset?.price != null) {
            quantity.toCurrency(
                asset.priceValue,
                asset.decimalFor(chainSlug ?: ""),
            )
        } else {
            null
        } ?: ""
    }

    fun amountInQuantity(
        asset: Asset?,
        amount: String,
        chainSlug: String?,
    ): String {
        return if (asset?.price != null) {
            // This is the reverse of quantityInAmount. The typed currency amount is divided into a
            // quantity, and a null slug becomes "unknown" here.
            amount.toQuantity(asset.priceValue, asset.decimalFor(chainSlug ?: "unknown"))
        } else {
            null
        } ?: ""
    }

    fun assetQuantity(
        selectedAsset: Asset?,
        chainInfo: ChainInfo,
        quantityInput: String,
        inputMode: InputMode,
    ): String =
        if (inputMode == InputMode.Currency) {
            // In Currency mode the input is a currency amount, so it is converted to a quantity.
            // Without a price the quantity falls back to "0.0".
            if (selectedAsset?.price != null) {
                quantityInput.toQuantity(
                    selectedAsset.priceValue,
                    selectedAsset.decimalFor(
                        chainInfo.chainSlug ?: "unknown",
                    ),
                )
            } else {
                "0.0"
            }
        } else {
            // In any other mode the input is already a quantity and passes through unchanged.
            quantityInput
        }

    fun amountWei(
        positionType: PositionType,
        assetQuantity: String,
        asset: Asset?,
        chain: ChainInfo,
    ): BigDecimal =
        if (positionType == PositionType.NFT) {
            // An NFT always trades as one unit, whatever quantity was entered.
            BigDecimal.ONE
        } else {
            // The quantity is converted with toWei using the asset's decimals for this chain, or
            // 18 when no asset is selected.
            assetQuantity.toWei(asset?.decimalFor(chain.chainSlug ?: "unknown") ?: 18)
        }
}
