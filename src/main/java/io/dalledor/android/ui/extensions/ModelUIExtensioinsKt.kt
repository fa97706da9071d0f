/*
 * Maps app model values to Android string, drawable and array resource ids, or to finished
 * strings, for display. Most functions are `when` expressions with no `else`, so each case of the
 * receiver type must have a branch or the code will not compile. Most results are resource ids
 * that callers resolve themselves. transactionTitle and the gasback formatters resolve text
 * through a ResourceManager instead. The media-type helpers read a declared type string, and the
 * MediaInfo variant can fall back to the URL's mime type; the chart helpers turn seconds into a
 * Date and pick a date pattern per period.
 */
package io.dalledor.android.ui.extensions

import androidx.annotation.StringRes
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.model.net.response.transactions.LabelType
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.data.realm.model.getMimeType
import io.dalledor.android.core.extensions.formatCurrency
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.SearchEngine
import io.dalledor.android.data.socket.legacy.model.HistoryFilters
import io.dalledor.android.ui.mappers.R
import io.dalledor.utils.shortenQuantity
import java.util.Date

/**
 * Returns a string resource id, not text, so the caller resolves it against its own context.
 */
fun SpeedType.getTitle() = when (this) {
    SpeedType.Fast -> R.string.fast
    SpeedType.Average -> R.string.average
    SpeedType.Slow -> R.string.slow
    SpeedType.Custom -> R.string.custom
}

fun SpeedType.getIcon() = when (this) {
    SpeedType.Fast -> R.drawable.fast_trx
    SpeedType.Average -> R.drawable.avrg_trx
    SpeedType.Slow -> R.drawable.ic_moped
    SpeedType.Custom -> R.drawable.custom_trx
}

fun SearchEngine.icon() = when (this) {
    SearchEngine.GOOGLE -> R.drawable.ic_google
    SearchEngine.DUCKDUCKGO -> R.drawable.ic_duckduck
    SearchEngine.BING -> R.drawable.ic_bing
    SearchEngine.YAHOO -> R.drawable.ic_yahoo
    SearchEngine.EXOSIA -> R.drawable.ic_exosia
}

/**
 * REVOKE maps to transaction_simulate_revoke rather than a transaction_filters_ resource;
 * transactionTitle uses the same string for TransactionType.REVOKE.
 */
fun HistoryFilters.TransactionType.getTitle() = when (this) {
    HistoryFilters.TransactionType.APPROVE -> R.string.transaction_filters_approve
    HistoryFilters.TransactionType.TRADE -> R.string.transaction_filters_trade
    HistoryFilters.TransactionType.SEND -> R.string.transaction_filters_send
    HistoryFilters.TransactionType.RECEIVE -> R.string.transaction_filters_receive
    HistoryFilters.TransactionType.CLAIM -> R.string.transaction_filters_claim
    HistoryFilters.TransactionType.MINT -> R.string.transaction_filters_mint
    HistoryFilters.TransactionType.STAKE -> R.string.transaction_filters_stake
    HistoryFilters.TransactionType.BORROW -> R.string.transaction_filters_borrow
    HistoryFilters.TransactionType.WITHDRAW -> R.string.transaction_filters_withdraw
    HistoryFilters.TransactionType.UNSTAKE -> R.string.transaction_filters_unstake
    HistoryFilters.TransactionType.REPAY -> R.string.transaction_filters_repay
    HistoryFilters.TransactionType.DEPLOY -> R.string.transaction_filters_deploy
    HistoryFilters.TransactionType.BURN -> R.string.transaction_filters_burn
    HistoryFilters.TransactionType.EXECUTE -> R.string.transaction_filters_execute
    HistoryFilters.TransactionType.CANCEL -> R.string.transaction_filters_cancel
    HistoryFilters.TransactionType.DEPOSIT -> R.string.transaction_filters_deposit
    HistoryFilters.TransactionType.REVOKE -> R.string.transaction_simulate_revoke
}

/**
 * Unlike the id-returning mappers, this resolves text at once. The stored type is first converted
 * with getTypeValue(), and any value without a branch shows type.displayValue as it is. EXECUTION
 * and CONTRACT_EXECUTION both give R.string.execute, and DEPLOYMENT and DEPLOY both give
 * R.string.deployment, so two different types can show the same title.
 */
fun HistoryActionDB.transactionTitle(resourceManager: ResourceManager) = when (type.getTypeValue()) {
    TransactionType.SEND -> resourceManager.getString(R.string.send)
    TransactionType.RECEIVE -> resourceManager.getString(R.string.receive)
    TransactionType.TRADE -> resourceManager.getString(R.string.trade)
    TransactionType.APPROVE -> resourceManager.getString(R.string.approve)
    TransactionType.CLAIM -> resourceManager.getString(R.string.claim)
    TransactionType.MINT -> resourceManager.getString(R.string.mint)
    TransactionType.STAKE -> resourceManager.getString(R.string.stake)
    TransactionType.BORROW -> resourceManager.getString(R.string.borrow)
    TransactionType.WITHDRAW -> resourceManager.getString(R.string.withdraw)
    TransactionType.UNSTAKE -> resourceManager.getString(R.string.unstake)
    TransactionType.REPAY -> resourceManager.getString(R.string.repay)
    TransactionType.DEPLOYMENT -> resourceManager.getString(R.string.deployment)
    TransactionType.BURN -> resourceManager.getString(R.string.burn)
    TransactionType.EXECUTION -> resourceManager.getString(R.string.execute)
    TransactionType.CANCEL -> resourceManager.getString(R.string.cancel)
    TransactionType.DEPOSIT -> resourceManager.getString(R.string.deposit)
    TransactionType.REVOKE -> resourceManager.getString(R.string.transaction_simulate_revoke)
    TransactionType.SELL -> resourceManager.getString(R.string.sell)
    TransactionType.BUY -> resourceManager.getString(R.string.buy)
    TransactionType.CONTRACT_EXECUTION -> resourceManager.getString(R.string.execute)
    TransactionType.DEPLOY -> resourceManager.getString(R.string.deployment)
    else -> type.displayValue
}

/**
 * The result is a string resource id whose text is the provider's package id. Callers must check
 * for -1 before resolving it, because -1 is not a usable resource id.
 */
fun MobileWalletProvider.getPackageName() = when (this) {
    MobileWalletProvider.Metamack -> R.string.metamask_id
    MobileWalletProvider.Trust -> R.string.trust_app_id
    MobileWalletProvider.CryptoCom -> R.string.crypto_com_id
    MobileWalletProvider.Gnosis -> R.string.gnosis_id
    MobileWalletProvider.Rainbow -> R.string.rainbow_id
    MobileWalletProvider.OneInch -> R.string.one_inch_id
    MobileWalletProvider.Argent -> R.string.argent_id
    MobileWalletProvider.ImToken -> R.string.imToken_id
    MobileWalletProvider.MathWallet -> R.string.math_wallet_id
    MobileWalletProvider.Pillar -> R.string.pillar_id
    MobileWalletProvider.Nash -> R.string.nash_id
    MobileWalletProvider.MyKey -> R.string.my_key_id
    MobileWalletProvider.TokenPocket -> R.string.tokenpoket_id
    // Ledger, Magic and Dalledor share the -1 result because none of them has an id resource here.
    MobileWalletProvider.Ledger,
    MobileWalletProvider.Magic,
    MobileWalletProvider.Dalledor,
    -> -1
}

/**
 * Magic and Dalledor share the same app logo drawable.
 */
fun MobileWalletProvider.getIcon() = when (this) {
    MobileWalletProvider.Metamack -> R.drawable.metamask
    MobileWalletProvider.Trust -> R.drawable.trust
    MobileWalletProvider.CryptoCom -> R.drawable.crypto_com
    MobileWalletProvider.Gnosis -> R.drawable.gnosis_safe
    MobileWalletProvider.Rainbow -> R.drawable.rainbow
    MobileWalletProvider.OneInch -> R.drawable.one_inch
    MobileWalletProvider.Argent -> R.drawable.argent
    MobileWalletProvider.ImToken -> R.drawable.imtoken
    MobileWalletProvider.MathWallet -> R.drawable.math
    MobileWalletProvider.Pillar -> R.drawable.pillar
    MobileWalletProvider.Nash -> R.drawable.nash
    MobileWalletProvider.MyKey -> R.drawable.mykey
    MobileWalletProvider.TokenPocket -> R.drawable.tokenpocket
    MobileWalletProvider.Ledger -> R.drawable.ic_wallet_ledger
    MobileWalletProvider.Magic -> R.drawable.ic_dalledor_logo
    MobileWalletProvider.Dalledor -> R.drawable.ic_dalledor_logo
}

/**
 * Magic and Dalledor both show the app name, so the UI cannot tell them apart by title.
 */
fun MobileWalletProvider.getTitle() = when (this) {
    MobileWalletProvider.Metamack -> R.string.metamask
    MobileWalletProvider.Trust -> R.string.trust
    MobileWalletProvider.CryptoCom -> R.string.crypto_com
    MobileWalletProvider.Gnosis -> R.string.gnosis
    MobileWalletProvider.Rainbow -> R.string.rainbow
    MobileWalletProvider.OneInch -> R.string.one_inch
    MobileWalletProvider.Argent -> R.string.argent
    MobileWalletProvider.ImToken -> R.string.imToken
    MobileWalletProvider.MathWallet -> R.string.math_wallet
    MobileWalletProvider.Pillar -> R.string.pillar_wallet
    MobileWalletProvider.Nash -> R.string.nash
    MobileWalletProvider.MyKey -> R.string.my_key
    MobileWalletProvider.TokenPocket -> R.string.token_pocket
    MobileWalletProvider.Ledger -> R.string.ledger
    MobileWalletProvider.Magic -> R.string.app_name
    MobileWalletProvider.Dalledor -> R.string.app_name
}

@StringRes
fun NFTPriceType.getTitle() = when (this) {
    NFTPriceType.FLOOR_PRICE -> R.string.floor_price
    NFTPriceType.LAST_PRICE -> R.string.last_price
}

@StringRes
fun EventNotificationSubscription.getDisplayValue() = when (this) {
    EventNotificationSubscription.TRADE -> R.string.trade
    EventNotificationSubscription.MINT -> R.string.mint
    EventNotificationSubscription.SEND -> R.string.send
    EventNotificationSubscription.RECEIVE -> R.string.receive
    EventNotificationSubscription.OTHERS -> R.string.all_the_rest
    EventNotificationSubscription.UNKNOWN -> R.string.unknown
}

@StringRes
fun ExchangeMode.getTitle() = when (this) {
    ExchangeMode.Buy -> R.string.buy
    ExchangeMode.Sell -> R.string.sell
    ExchangeMode.Send -> R.string.send
    ExchangeMode.Swap -> R.string.swap
    ExchangeMode.Bridge -> R.string.transfer
    ExchangeMode.ClaimNFT -> R.string.claim
}

/**
 * The declared type is tried first. MediaType.mediaType is called up to twice on it: once in the
 * check and once to build the result.
 */
fun MediaInfo.getMediaType(): MediaType {
    if (type != null && type?.let { MediaType.mediaType(it) } != MediaType.Unknown) {
        return type?.let { MediaType.mediaType(it) } ?: MediaType.Unknown
    }

    // Runs when the declared type is null or maps to MediaType.Unknown. Then it tries the mime
    // type taken from the URL, and a null URL, null mime type or null mapping all end in Unknown.
    url?.let { mediaUrl ->
        mediaUrl.getMimeType()?.let { mimeType ->
            MediaType.mediaType(mimeType)?.let {
                return it
            }
        }
    }

    return MediaType.Unknown
}

/**
 * Only previewMediaInfo.type is read. Unlike MediaInfo.getMediaType, there is no URL fallback, so
 * a preview with no type is Unknown.
 */
fun NFTAsset.getMediaType(): MediaType {
    previewMediaInfo?.let { previewMediaInfo ->
        previewMediaInfo.type?.let {
            return MediaType.mediaType(it) ?: MediaType.Unknown
        }
    }

    return MediaType.Unknown
}

/**
 * The input is in seconds and Date needs milliseconds, so 60 becomes 60000. The period receiver
 * does not affect the result.
 */
fun ChartPeriod.getDate(time: Long): Date = Date(time * 1000)
/**
 * The shorter periods show time of day with month and day, and only h includes seconds. y and max
 * drop the time and show day.month.year, since points there span many days.
 */
fun ChartPeriod.getDateFormat() = when (this) {
    ChartPeriod.h -> "HH:mm:ss, MMM dd"
    ChartPeriod.d -> "HH:mm, MMM dd"
    ChartPeriod.w -> "HH:mm, MMM dd"
    ChartPeriod.m -> "HH:mm, MMM dd"
    ChartPeriod.y -> "dd.MM.yyyy"
    ChartPeriod.max -> "dd.MM.yyyy"
}

/**
 * Uses the same rules as formatGasback with " XP" appended, so 250.0 gives the formatCurrency
 * output for 250 followed by " XP".
 */
fun formatXpGasback(gasback: Double, resourceManager: ResourceManager) =
    formatGasback(gasback, resourceManager) + " XP"

/**
 * The cutoff is strict: 999.5 is formatted by formatCurrency, and 1000.0 goes to shortenQuantity
 * with the ordinal suffix strings from R.array.number_ordinals. Negative values always take the
 * first branch.
 */
fun formatGasback(gasback: Double, resourceManager: ResourceManager) =
    when {
        gasback < 1000 -> gasback.formatCurrency(3, 0, false)
        else -> gasback.shortenQuantity(
            resourceManager.getStringArray(R.array.number_ordinals)
        )
    }

/**
 * UNKNOWN uses the same R.string.unknown as EventNotificationSubscription.UNKNOWN, and TO is shown
 * as "recipient" text rather than a "to" label.
 */
@StringRes
fun LabelType.getDisplayValue(): Int = when (this) {
    LabelType.TO -> R.string.recipient
    LabelType.FROM -> R.string.from
    LabelType.APPLICATION -> R.string.application
    LabelType.CONTRACT -> R.string.contract
    LabelType.UNKNOWN -> R.string.unknown
}
