/*
 * Adds UI lookups for NFT media and trade warning cards. NFT media get placeholder drawables. Each
 * warning card error gets a hint text and an optional support string resource. Both warning card
 * mappings use a when without else over the same six subtypes, so a new subtype must be handled in
 * each of them before the code compiles.
 */
package io.dalledor.android.extensions

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.NftMediaUi
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.domain.wallet.chat.models.ChatMode

val NftMediaUi.placeholderBg: Int
    /**
     * Delegates to the MediaType mappers in MediaInfoExtKt, so any type other than Image, Video or
     * Audio gets the unknown background.
     */
    @DrawableRes get() = mediaType.placeholderBg()

val NftMediaUi.placeholderIcon: Int
    @DrawableRes get() = mediaType.placeholder()

fun TradeErrorType.WarningCardError.getSupportHintText(context: Context): String? {
    // Five cases resolve a string resource through the given context. UnknownError returns its own
    // message unchanged.
    return when (this) {
        is TradeErrorType.WarningCardError.SlippageTooHighError -> {
            context.getString(R.string.slippage_too_high_hint)
        }
        is TradeErrorType.WarningCardError.InternalServerError -> {
            context.getString(R.string.internal_message_hint)
        }
        is TradeErrorType.WarningCardError.ValidationTrxBuilderError -> {
            context.getString(R.string.internal_validation_hint)
        }
        is TradeErrorType.WarningCardError.UnexpectedInsufficientBalanceError -> {
            context.getString(R.string.exchange_error_unexpected_insufficient_balance)
        }
        is TradeErrorType.WarningCardError.AmountIsLessThenMinimalError -> {
            // The error's amount fills the resource's format argument as is and is not formatted
            // here.
            context.getString(R.string.exchange_error_amount_is_small, this.amount)
        }
        is TradeErrorType.WarningCardError.UnknownError -> this.message
    }
}

/**
 * Gives a string resource id for the support text, or null when the error has none. The internal
 * server and validation errors share one resource.
 */
val TradeErrorType.WarningCardError.supportValueText: Int?
    get() = when (this) {
        is TradeErrorType.WarningCardError.SlippageTooHighError -> {
            R.string.slippage_too_high_link
        }
        is TradeErrorType.WarningCardError.InternalServerError -> {
            R.string.internal_server_mesage_support
        }
        is TradeErrorType.WarningCardError.ValidationTrxBuilderError -> {
            R.string.internal_server_mesage_support
        }
        is TradeErrorType.WarningCardError.UnexpectedInsufficientBalanceError -> {
            null
        }
        is TradeErrorType.WarningCardError.AmountIsLessThenMinimalError -> {
            null
        }
        is TradeErrorType.WarningCardError.UnknownError -> {
            null
        }
    }

val ChatMode.buttonTitleLoading: Int
    @StringRes
    get() = -1
