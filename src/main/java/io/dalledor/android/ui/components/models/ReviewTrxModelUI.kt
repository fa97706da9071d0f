/*
 * Holds immutable row models for a transaction review list: each subclass of one sealed base
 * carries display values, loading or visibility flags and callbacks, and has no logic of its own.
 * A renderer can branch on the subtype with an exhaustive when, and adding a subclass makes every
 * such when incomplete until it handles the new case. Several subclasses are marked @Stable so
 * Compose can treat them as stable inputs.
 */
package io.dalledor.android.ui.components.models

import androidx.compose.runtime.Stable
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.items.UKDisclaimerUIItem

/**
 * Declares no shared members, so the subtype itself is the only common contract between these
 * rows.
 */
sealed class ReviewTrxModelUI {
    /**
     * Only title and value are required. Because it is a data class, its equality also compares
     * the lambda fields by reference, so two otherwise equal instances built with fresh lambdas
     * are not equal.
     */
    data class DefaultOption(
        val title: Int,
        val value: CharSequence,
        val questionAction: (Int) -> Unit = {},
        val withInfo: Boolean = false,
        val infoIcon: Int = R.drawable.ic_info,
        val additionalValue: String? = null,
        val isLoading: Boolean = false,
        val iconUrl: String? = null,
        val isGradientValue: Boolean = false,
        val roundedBottomCorners: Boolean = false,
        val gradientColors: List<Int> = emptyList()
    ): ReviewTrxModelUI()

    /**
     * isFree has no default, so every construction site must state it explicitly.
     */
    data class DalledorFeeOption(
        val title: Int,
        val value: CharSequence,
        val questionAction: (Int) -> Unit = {},
        val withInfo: Boolean = false,
        val isFree: Boolean,
        val isLoading: Boolean = false
    ): ReviewTrxModelUI()

    /**
     * isLoading defaults to true here, unlike the other rows, so callers must pass false once the
     * value is ready.
     */
    @Stable
    data class ButtonOption(
        val title: Int,
        val value: String,
        val gasTypeIcon: Int,
        val nativePaySymbol: String,
        val nativePayIconUrl: String?,
        val questionAction: (Int) -> Unit = {},
        val withInfo: Boolean = false,
        val additionalValue: String? = null,
        val isLoading: Boolean = true,
        val withTopPadding: Boolean = false,
        val shouldRoundAllCorners: Boolean = false,
        val withQuestionAfterSymbol: Boolean = false,
        val isTransactionFree: Boolean = false,
        val cornerType: CornerType = CornerType.BOTTOM,
        val isClickable: Boolean = true,
        val buttonAction: (Int) -> Unit = {},
        val questionAfterSymbolAction: () -> Unit = {},
    ): ReviewTrxModelUI()

    /**
     * ButtonOption and EditableValue read this, and both default to BOTTOM.
     */
    enum class CornerType { NONE, TOP, BOTTOM, ALL }

    /**
     * action has no default, so every editable row must supply a handler.
     */
    @Stable
    data class EditableValue(
        val title: Int,
        val value: String,
        val valueColor: Int? = null,
        val withTopPadding: Boolean = true,
        val withBottomPadding: Boolean = false,
        val action: () -> Unit,
        val cornerType: CornerType = CornerType.BOTTOM
    ): ReviewTrxModelUI()

    /**
     * Only accountAction is required; the other callbacks default to no-ops, and accountShortUI
     * stays null until an account is supplied.
     */
    data class ReceiveToAnotherAddressOption(
        val title: String,
        val asset: String,
        val isChecked: Boolean,
        val accountShortUI: AccountShortUIItem? = null,
        val showArrow: Boolean,
        val checkedAction: (Boolean) -> Unit = {},
        val accountAction: () -> Unit,
        val clickAction: () -> Unit = {},
    ): ReviewTrxModelUI()

    /**
     * Both fields are required, with no defaults.
     */
    @Stable
    data class MinReceived(
        val value: String,
        val isLoading: Boolean
    ): ReviewTrxModelUI()

    @Stable
    data class NetworkFeesWarning(
        val assetSymbol: String,
        val iconUrl: String?,
        val chain: String
    ): ReviewTrxModelUI()

    /**
     * The only required values are title, the provider name and icon, value and the three state
     * flags; the fee, timing and callback fields all have defaults.
     */
    @Stable
    data class OfferedByOption(
        val title: Int,
        val nameProvider: String,
        val iconProvider: String?,
        val value: String,
        val isFinalOffer: Boolean,
        val showWarning: Boolean,
        val isError: Boolean,
        val networkFee: String? = null,
        val onNetworkFeeTapAction: () -> Unit = {},
        val background: Int = R.drawable.rounded_rectangle_12dp,
        val isQuestionVisible: Boolean = false,
        val questionAction: () -> Unit = {},
        val feeAssetName: String? = null,
        val feeAssetIcon: String? = null,
        val isFree: Boolean = false,
        val estimatedTime: String? = null,
        val action: (Int) -> Unit = {},
    ): ReviewTrxModelUI()

    /**
     * Both the item and the click handler are required, and the handler receives a String.
     */
    @Stable
    data class ReviewDisclaimer(
        val uiItem: UKDisclaimerUIItem,
        val onLearnMoreClick: (String) -> Unit,
    ): ReviewTrxModelUI()

    /**
     * heightDp defaults to 2 when no value is given.
     */
    @Stable
    data class Space(
        val heightDp: Int = 2
    ): ReviewTrxModelUI()
}
