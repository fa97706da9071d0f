/*
 * Builds the UI items for a trade form's recipient address field and token amount field from their
 * input states. The token field shows a second value next to the input. When the user types a
 * currency amount it shows the matching quantity, and when they type a quantity it shows the
 * currency value, both through QuantityMappers. NFT positions get no converted value, no icon and
 * a raw balance. Their label falls back from name to symbol to a localized "unknown".
 */
package io.dalledor.android.feature.trade.common.mappers

import androidx.compose.ui.unit.dp

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.trade.common.R
import io.dalledor.android.feature.trade.common.components.TradeFormCommonUIItems
import io.dalledor.android.feature.trade.common.models.AddressInputState
import io.dalledor.android.feature.trade.common.models.InputMode
import io.dalledor.android.feature.trade.common.models.TokenInputState
import io.dalledor.android.ui.components.base.UIItem

/**
 * The avatar is empty when no recipient is resolved. Validity is checked on the state's
 * inputAddress, while the shown text comes from the address parameter.
 */
internal fun AddressInputState.toAddressInputUIItem(
    title: String,
    placeholder: String,
    address: String,
): UIItem = TradeFormCommonUIItems.AddressInputUIItem(
    title = title,
    addressImage = recipient?.avatarUrl ?: "",
    clearButton = R.drawable.ic_close,
    placeHolder = placeholder,
    paddingVertical = Gap.xxs,
    minHeight = 32.dp,
    isAddressOrIdentity = AddressUtil.isValidIdentityOrAddress(inputAddress),
    address = address,
)

/**
 * Error, max and balance-hidden flags pass straight through. Everything else depends on whether
 * the position is an asset or an NFT.
 */
internal fun TokenInputState.buildTokenInputUIItem(
    amountTitle: String,
    maxText: String,
    resourceManager: ResourceManager,
    isBalanceError: Boolean,
    inputMode: InputMode,
    selectedChain: ChainInfo,
    isMaxVisible: Boolean = false,
    isError: Boolean = false,
    errorText: String = "",
): UIItem {
    val amountValue = when (positionType) {
        PositionType.Asset -> {
            // The converted value is the counterpart of the input: currency input shows a
            // quantity, and quantity input shows a currency value. A null inputAmount converts
            // from "".
            if (inputMode == InputMode.Currency) {
                QuantityMappers.amountInQuantity(
                    selectedAsset,
                    inputAmount?.toString() ?: "",
                    chainSlug = selectedChain.chainSlug,
                )
            } else {
                QuantityMappers.quantityInAmount(
                    selectedAsset,
                    inputAmount?.toString() ?: "",
                    chainSlug = selectedChain.chainSlug,
                )
            }
        }
        PositionType.NFT -> ""
    }

    // An asset balance is formatted from normalizedBalance as a Double. An NFT balance is printed
    // exactly as stored.
    val value = if (positionType == PositionType.Asset) {
        normalizedBalance.toDouble().formatQuantity(1)
    } else {
        "$selectedAssetBalance"
    }
    val symbol = if (positionType == PositionType.Asset) {
        selectedAsset?.symbol ?: ""
    } else {
        // takeIf turns empty strings into null, so an empty name falls through to the symbol and
        // then to the "unknown" string.
        val optionName = selectedNftAsset?.getAsset()?.name?.takeIf { it.isNotEmpty() }
        val optionSymbol = selectedNftAsset?.getAsset()?.symbol?.takeIf { it.isNotEmpty() }
        optionName ?: optionSymbol ?: resourceManager.getString(R.string.unknown)
    }
    val iconUrl = if (positionType == PositionType.Asset) {
        selectedAsset?.iconUrl ?: ""
    } else {
        ""
    }
    val withMaxLabel = positionType == PositionType.Asset
    val withBalance = positionType == PositionType.Asset
    val hideSensitiveData = isBalanceHidden

    return TradeFormCommonUIItems.TokenInputUIItem(
        amountTitle = amountTitle,
        maxText = maxText,
        isMaxVisible = isMaxVisible,
        tokenSymbol = symbol,
        tokenIcon = iconUrl,
        tokenBalance = value,
        tokenValueInCurrency = amountValue,
        errorText = errorText,
        isError = isError,
        isBalanceError = isBalanceError,
        selectorResource = R.drawable.ic_chevron_down_28x28,
        paddingVertical = Gap.xxs,
        minHeight = 32.dp,
        isBalanceHidden = hideSensitiveData,
    )
}
