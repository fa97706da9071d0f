/*
 * Formats one asset transfer into the UI model for a dapp request. The value text is either the
 * fiat price or a masked quantity. The quantity text gets a sign and a colour from the transfer
 * direction.
 */
package io.dalledor.android.feature.dapp.requests.action.mapper

import com.tunjid.androidx.core.text.plus

import io.dalledor.android.core.data.realm.model.TransferDB
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.ChequeredSpanColour
import io.dalledor.android.core.ui.extensions.chequered
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.feature.dapp.requests.action.models.AssetTransactionUi
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.data.settings.models.Currency

object TransactionMapper {
    /**
     * Prefers the formatted price. If price is null or cannot be formatted, it uses
     * `nullableText`. If that is also null, it uses the "unknown" string.
     */
    fun ResourceManager.formatPrice(
        price: Double?,
        nullableText: String? = null
    ): String {
        var text = nullableText
        if (price != null) {
            val price = price.formatBalanceUsd(Currency.default)
            if (price != null) {
                text = price
            }
        }
        if (text == null) {
            text = getString(R.string.unknown)
        }
        return text
    }

    fun mapTransactionChangeToUi(
        chainSlug: String,
        transfer: TransferDB,
        incomingTransfer: Boolean,
        hideBalance: Boolean,
        onlyOneTransfer: Boolean,
        resourceManager: ResourceManager
    ): AssetTransactionUi {
        // Requires the transfer's asset to carry a token. Otherwise the `!!` throws.
        val asset = transfer.getAsset().token!!

        // When balances are hidden, the value text becomes the chequered masking of the raw
        // quantity instead of a price.
        val price: CharSequence = if (hideBalance) {
            transfer.getQuantity().toString().chequered(resourceManager)
        } else {
            val startingPrice = transfer.getPriceValueFiat(chainSlug)
            // A fiat value of exactly 0.0 counts as unknown rather than being shown as a zero
            // amount.
            if (startingPrice != 0.0) {
                resourceManager.formatPrice(startingPrice)
            } else {
                resourceManager.getString(R.string.unknown)
            }
        }

        val quantityColor = if (incomingTransfer)
            R.color.colorPositiveRegular
        else
            R.color.colorOnSurface

        // The chequered colour matches the direction: green for incoming and grey for outgoing, as
        // in `quantityColor` above.
        val priceColour = if (incomingTransfer)
            ChequeredSpanColour.GREEN
        else
            ChequeredSpanColour.GREY

        // Outgoing uses the Unicode minus sign, not an ASCII hyphen. For example, sending 1.5 ETH
        // gives "−" followed by the mapped "1.5 ETH" text.
        val prefix: CharSequence = if (incomingTransfer) "+" else "−"
        val processedQuantity =
            prefix + ValueTextsMapper.mapAssetQuantityToText(
                transfer.getPriceNormalizedValue(chainSlug).toDouble(),
                resourceManager,
                asset.symbol,
                hideBalance,
                priceColour
            )

        // A lone transfer gets no vertical padding. Rows in a list of several get the small gap.
        return AssetTransactionUi(
            quantityText = processedQuantity,
            quantityColor = resourceManager.getColor(quantityColor),
            valueText = price,
            assetCode = asset.assetCode,
            assetSymbol = asset.symbol,
            assetType = asset.type,
            assetUrl = asset.iconUrl,
            paddingVertical =
            if (onlyOneTransfer) R.dimen.no_spacing else R.dimen.gap_s
        )
    }
}
