/*
 * Turns swap and bridge state into the ordered rows of a transaction review card, and gives
 * tooltip content for tapped row titles. mapBridgeData and mapToFeeItems take an already built
 * offer row (the type mapToRateOption returns). They place it among slippage, fee, nonce, gasback,
 * recipient-address, warning and disclaimer rows. Each row's corner type or background is chosen
 * from which rows follow it, so the rows form one card: top corners first, none in the middle,
 * bottom corners last. Network fee rows pass through addNetworkFee, mapNetworkFeeToReviewOption
 * and getFormattedNetworkFee, and the instance holds two lazily computed values.
 */
package io.dalledor.android.ui.exchange.mappers

import androidx.annotation.StringRes
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import dagger.Lazy
import io.dalledor.android.R
import io.dalledor.android.DalledorApplication
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.isUkLocale
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeFirstChar
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.model.ui.exchange.PayWithData
import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.currentQuote
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.minOutputQuantity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.swapInputEntity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.dalledorFeeFormatted
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.isFree
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isSentQuantityZero
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.tokens.models.TokenShortEntity
import io.dalledor.android.domain.zpi.trx.builder.models.NetworkFeeSwapEntity
import io.dalledor.android.domain.zpi.trx.builder.models.QuoteEntity
import io.dalledor.android.domain.zpi.trx.builder.models.RateEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapErrorCode
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentState
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.items.UKDisclaimerUIItem
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.android.ui.extensions.formatXpGasback
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import io.dalledor.android.ui.mappers.NetworkFeeDataMapper
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.isZeroOrNull
import io.dalledor.utils.nullOnThrow
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Mapper for converting trade option data into review UI model items.
 */
class ReviewOptionMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val remoteConfigSource: Lazy<RemoteConfigSource>,
    private val referralUseCases: ReferralUseCases,
    private val interactiveRepository: Lazy<InteractiveRepository>,
) {
    /**
     * Computed on first access and then cached for the life of this mapper instance, so a later
     * change in referral availability is not seen by rows built afterwards.
     */
    private val isGasbackEnabled by lazy {
        referralUseCases.isReferralProgramAvailableUseCase()
    }

    /**
     * Uses the first locale of the application configuration, or Locale.US when no application
     * context is available; it is built once and reused for every slippage value.
     */
    private val numberFormatter: DecimalFormat by lazy {
        val locale = DalledorApplication.applicationContext()?.let {
            ConfigurationCompat.getLocales(
                it.resources.configuration
            )[0]
        } ?: Locale.US

        (NumberFormat.getInstance(locale) as DecimalFormat).apply {
            // With 0 to 8 fraction digits, 1.0 formats as "1" and 0.5 as "0.5" (with the locale's
            // decimal separator); longer fractions are rounded at the eighth digit.
            minimumFractionDigits = 0
            maximumFractionDigits = 8
        }
    }

    /**
     * Maps a clicked option title to tooltip information.
     *
     * @param clickedTitle The string resource ID of the option that was clicked
     * @param exchangeMode The current exchange mode (Buy or Sell)
     * @return Triple containing (title resource, description, optional icon), or null if no tooltip should be shown
     */
    fun mapToTooltipInfo(
        @StringRes clickedTitle: Int,
        exchangeMode: ExchangeMode,
    ): Triple<Int, String, Int?>? {
        // Returns (title resource, description text, optional icon); titles without a case here
        // give null, so no tooltip is shown.
        return when (clickedTitle) {
            // Both titles share one description, but the returned title follows exchangeMode, so
            // in Sell mode a tap on either shows maximum_sold.
            R.string.minimum_received, R.string.maximum_sold -> Triple(
                if (exchangeMode == ExchangeMode.Sell) R.string.maximum_sold else R.string.minimum_received,
                resourceManager.getString(R.string.minimum_received_description),
                null
            )

            // The three fee titles, including both produced by mapToDalledorFeeItems, open the
            // same sheet; its description is formatted with the remote-config link, or an empty
            // string when that link is null.
            R.string.dalledor_fee, R.string.no_dalledor_fees, R.string.quotes_includes_fee ->
                Triple(
                    R.string.dalledor_fee_bottom_sheet_title,
                    resourceManager.getString(
                        R.string.dalledor_fee_bottom_sheet_descrition,
                        remoteConfigSource.get().dalledorFeeLearnMoreLink.orEmpty()
                    ),
                    R.drawable.ic_warning_info
                )

            // This and the next two cases echo the tapped title back and only pick the matching
            // description.
            R.string.network_fee -> {
                Triple(
                    clickedTitle,
                    resourceManager.getString(R.string.network_fee_descrition),
                    null
                )
            }

            R.string.global_gasback -> {
                Triple(
                    clickedTitle, resourceManager.getString(R.string.gasback_tooltip), null
                )
            }

            R.string.price_impact -> {
                Triple(
                    clickedTitle,
                    resourceManager.getString(R.string.price_impact_description),
                    null
                )
            }

            else -> null
        }
    }

    /**
     * Builds the rate row for a plain swap; the value text is chosen by precedence: no quote shows
     * the fetching text, an insufficient-liquidity error shows the no-liquidity text, otherwise
     * the formatted rate.
     */
    fun mapToRateOption(
        quoteState: QuoteComponentState,
        resourceManager: ResourceManager,
        showQuotesWarning: Boolean,
        isQuestionVisible: Boolean,
        questionAction: () -> Unit = {},
        clickAction: () -> Unit = {},
    ): ReviewTrxModelUI.OfferedByOption {
        val rateValue = when {
            quoteState.currentQuote == null -> {
                resourceManager.getString(R.string.fetching_prices)
            }

            // Reached only with a non-null quote, so the no-liquidity text replaces a rate that
            // would otherwise be shown.
            quoteState.tradeErrorType == TradeErrorType.InsufficientLiquidity -> {
                resourceManager.getString(R.string.no_liquidity_provided)
            }

            else -> formatRate(quoteState.currentQuote?.rate)
        }
        // The same flag marks the offer as final and gates the tap, so taps are ignored while
        // quotes load or when there is no quote.
        val isClickable = !quoteState.isLoadingQuotes && quoteState.currentQuote != null
        return ReviewTrxModelUI.OfferedByOption(
            title = R.string.rate,
            nameProvider = quoteState.currentQuote?.contractMetadata?.name.orEmpty(),
            iconProvider = quoteState.currentQuote?.contractMetadata?.iconUrl,
            value = rateValue,
            isFinalOffer = isClickable,
            showWarning = showQuotesWarning,
            isError = quoteState.tradeErrorType == TradeErrorType.InsufficientLiquidity,
            isQuestionVisible = isQuestionVisible && !quoteState.isLoadingQuotes,
            questionAction = questionAction,
            action = {
                if (isClickable) clickAction()
            }
        )
    }

    /**
     * Reads the first entry as the sell side and the second as the buy side; a null list or one
     * with fewer than two entries yields an empty string, leaving the row value blank.
     */
    private fun formatRate(rate: List<RateEntity>?): String {
        val sellRate = rate?.firstOrNull()
        val buyRate = rate?.getOrNull(1)
        return if (sellRate != null && buyRate != null) {
            // The sell value is formatted with zero precision and the buy value with three, which
            // gives "<sell> <symbol> = <buy> <symbol>".
            val buyValue = buyRate.value.formatQuantity(3, true)
            "${sellRate.value.formatQuantity(0, false)} ${sellRate.symbol} = $buyValue ${buyRate.symbol}"
        } else {
            ""
        }
    }

    /**
     * Builds the bridge offer row; unlike the swap variant it adds estimated time, fee asset and a
     * free flag taken from the quote's bridge fee.
     */
    fun mapToRateOption(
        state: SwapState,
        quoteState: QuoteComponentState,
        resourceManager: ResourceManager,
        clickAction: () -> Unit = {},
    ): ReviewTrxModelUI.OfferedByOption {
        val quote = quoteState.currentQuote
        // The token in which the bridge fee is charged; when null the row shows no fee asset name
        // and no trailing separator.
        val addressBridgeFeeAsset = quote?.bridgeFeeEntity?.fungible
        // mapToOfferedByOptionValue always returns a pair, so fee is non-null whenever a quote
        // exists.
        val fee = quote?.let { mapToOfferedByOptionValue(it, addressBridgeFeeAsset) }
        val rateValue = when {
            quoteState.currentQuote == null -> {
                resourceManager.getString(R.string.fetching_prices)
            }

            quoteState.tradeErrorType == TradeErrorType.InsufficientLiquidity -> {
                resourceManager.getString(R.string.no_liquidity_provided)
            }

            // Shows "~time unit • fee" from mapToOfferedByOptionValue, plus a trailing " • " when
            // a fee asset exists, so that the asset name shown next to it follows the separator.
            fee != null -> {
                "${fee.second}${if (addressBridgeFeeAsset != null) " • " else ""}"
            }

            else -> formatRate(quote?.rate)
        }
        // Taps are forwarded only when quotes have finished loading and a quote exists.
        val isClickable = !quoteState.isLoadingQuotes && quote != null
        return ReviewTrxModelUI.OfferedByOption(
            title = R.string.bridge,
            nameProvider = quote?.contractMetadata?.name.orEmpty(),
            iconProvider = quote?.contractMetadata?.iconUrl,
            value = rateValue,
            isFinalOffer = isClickable,
            showWarning = false,
            isError = quoteState.tradeErrorType == TradeErrorType.InsufficientLiquidity,
            estimatedTime = fee?.first,
            feeAssetName = addressBridgeFeeAsset?.symbol.orQuestion()
                .takeIf { addressBridgeFeeAsset != null },
            feeAssetIcon = addressBridgeFeeAsset?.iconUrl,
            isFree = quote?.bridgeFeeEntity?.amount?.quantity?.isZero() ?: false,
            action = {
                if (isClickable) clickAction()
            },
        )
    }

    /**
     * Returns (time label, time label plus fee); the fee is the bridge fee's value formatted as a
     * balance, and it is empty when there is no fee asset or the value is zero.
     */
    private fun mapToOfferedByOptionValue(
        resultData: QuoteEntity,
        feeAsset: TokenShortEntity?
    ): Pair<String, String> {
        val fee = resultData.bridgeFeeEntity?.amount?.value
            ?.takeIf { feeAsset != null && !it.isZero() }
            ?.formatBalanceUsd(shouldBeRounded = true)
            .orEmpty()
        // Times of 60 or more are shown in minutes: 150 becomes 150 / 60 = 2.5 with the short
        // minutes label, while 45 stays "45" with the seconds label; a null time counts as 0.
        val minutes = (resultData.time ?: 0L) >= 60L
        val time = if (minutes) {
            ((resultData.time ?: 0L) / 60.0).formatQuantity(2, true)
        } else {
            resultData.time ?: 0L
        }
        val timeValueUnits = if (minutes) {
            resourceManager.getString(R.string.minuntes_short)
        } else {
            resourceManager.getString(R.string.sec)
        }
        val timeLabel = "~${time} ${timeValueUnits}"
        // With an empty fee this still ends in " • ", so the separator appears even without an
        // amount.
        val feeLabel = "$timeLabel • $fee"
        return Pair(timeLabel, feeLabel)
    }

    /**
     * Returns rows only when the source and output chains have different namespaces: a spacer, a
     * recipient-address row for the output chain, and another spacer; otherwise an empty list.
     */
    fun mapToMustReceivedAddress(
        paymentInfo: PayWithData,
        receiveOnMustAddressClicked: () -> Unit = {}
    ): List<ReviewTrxModelUI> {
        val resultData = buildList {
            // isChecked follows whether a recipient name is selected, and both the row tap and the
            // account tap use the same callback.
            if (paymentInfo.selectedChain.namespace != paymentInfo.selectedOutputChain.namespace) {
                add(ReviewTrxModelUI.Space(4))
                add(
                    ReviewTrxModelUI.ReceiveToAnotherAddressOption(
                        title = resourceManager.getString(
                            R.string.global_chain_Recipientaddress,
                            paymentInfo.selectedOutputChain.name.capitalizeFirstChar()
                        ),
                        asset = paymentInfo.receiveAsset.symbol,
                        isChecked = paymentInfo.selectedToAddressName != null,
                        accountShortUI = paymentInfo.selectedToAddressName?.let {
                            AccountShortUIMapper.map(it)
                        },
                        showArrow = true,
                        clickAction = receiveOnMustAddressClicked,
                        accountAction = receiveOnMustAddressClicked,
                    )
                )
                add(ReviewTrxModelUI.Space(4))
            }
        }
        return resultData
    }

    /**
     * Builds the bridge review list; nothing beyond the offer and the cross-chain recipient rows
     * is added unless the screen is in review, an offer exists and a non-zero amount is sent.
     */
    fun mapBridgeData(
        state: SwapState,
        isInReview: Boolean,
        latestOffer: ReviewTrxModelUI.OfferedByOption?,
        isTransactionFree: Boolean = false,
        hideGasFee: Boolean = false,
        shouldShowLoading: Boolean = false,
        withQuestionAfterSymbol: Boolean = false,
        onCustomNonceClicked: ((String, String) -> Unit) = { _, _ -> },
        questionAfterSymbolAction: (() -> Unit) = {},
        receiveAssetsOnAnotherAddressChecked: (Boolean) -> Unit = {},
        receiveOnAnotherAddressClicked: () -> Unit = {},
        receiveOnMustAddressClicked: () -> Unit = {},
        questionAction: ((Int) -> Unit) = {},
        onLearnMoreClick: ((String) -> Unit) = {},
        adjustGasPriceSettingClicked: (() -> Unit) = {},
        onPremiumBannerClick: () -> Unit = { },
    ): List<ReviewTrxModelUI> {
        val resultData = buildList {
            // Later rows are added only when this holds, and it also decides whether the offer row
            // must leave its bottom corners open for them.
            val isOfferAdded = latestOffer != null && isInReview && !state.isSentQuantityZero()
            val paymentInfo = state.paymentReviewData

            // This return leaves the whole function, so with no payment data the list is empty and
            // even the offer row is left out.
            if (paymentInfo == null) {
                return emptyList()
            }

            if (latestOffer != null) {
                // Top-rounded when detail rows follow it, fully rounded when it stands alone.
                add(latestOffer.copy(
                    background = if (isOfferAdded) {
                        R.drawable.top_rounded_corners_12dp
                    } else {
                        R.drawable.rounded_rectangle_12dp
                    },
                ))
            }
            if (isOfferAdded) {
                // Adds zero or one fee row, always without bottom corners, because the network fee
                // or later rows close the card.
                addAll(mapToCellDalledorFeeItems(state.currentQuote, questionAction))

                // Gasback needs the referral flag, a chain that supports interpretation, a
                // non-null non-zero gasback, and no pending load.
                val gasBackAvailable = isGasbackEnabled &&
                    paymentInfo.selectedChain.supportsInterpretation &&
                    !state.currentQuote?.gasback.isZeroOrNull() &&
                    !shouldShowLoading
                val isNonce = state.swapInputEntity?.nonce != null
                // The network fee row closes the card only when no nonce or gasback row will
                // follow it.
                if (!hideGasFee) {
                    addNetworkFee(
                        state = state,
                        isTransactionFree = isTransactionFree,
                        shouldShowLoading = shouldShowLoading,
                        withQuestionAfterSymbol = withQuestionAfterSymbol,
                        request = state.swapInputEntity,
                        questionAfterSymbolAction = questionAfterSymbolAction,
                        adjustGasPriceSettingClicked = adjustGasPriceSettingClicked,
                        result = this,
                        cornerTypeNone = gasBackAvailable || isNonce,
                    )
                }
                if (isNonce) {
                    // The nonce is normalised through BigDecimal; if parsing throws, "1" is shown
                    // instead. nodeNonce keeps the raw string, and the callback receives (raw,
                    // normalised).
                    val nonceMemo =
                        nullOnThrow { BigDecimal(state.swapInputEntity?.nonce.toString()) }?.toString()
                            ?: BigDecimal.ONE.toString()
                    val nodeNonce = nullOnThrow { state.swapInputEntity?.nonce?.toString() }
                        ?: nonceMemo
                    add(
                        ReviewTrxModelUI.EditableValue(
                            title = R.string.global_nonce,
                            value = nonceMemo,
                            valueColor = R.color.colorPrimary,
                            action = { onCustomNonceClicked(nodeNonce, nonceMemo) },
                            cornerType = if (gasBackAvailable) {
                                ReviewTrxModelUI.CornerType.NONE
                            } else {
                                ReviewTrxModelUI.CornerType.BOTTOM
                            }
                        )
                    )
                }
                // mapToGasback rounds bottom corners by default, so the gasback row ends the card.
                if (gasBackAvailable) {
                    add(
                        (mapToGasback(
                            gasback = state.currentQuote?.gasback ?: 0.0,
                            questionAction = questionAction
                        ))
                    )
                }

                // For same-namespace transfers an optional "receive on another address" checkbox
                // row is offered; cross-namespace transfers get the recipient row from
                // mapToMustReceivedAddress instead.
                if (paymentInfo.selectedChain.namespace == paymentInfo.selectedOutputChain.namespace) {
                    add(ReviewTrxModelUI.Space(4))
                    add(
                        ReviewTrxModelUI.ReceiveToAnotherAddressOption(
                            title = resourceManager.getString(
                                R.string.receive_asset_on_another_address,
                                paymentInfo.receiveAsset.symbol
                            ),
                            asset = paymentInfo.receiveAsset.symbol,
                            isChecked = paymentInfo.selectedToAddressName != null || false,
                            accountShortUI = paymentInfo.selectedToAddressName?.let {
                                AccountShortUIMapper.map(it)
                            },
                            showArrow = false,
                            checkedAction = receiveAssetsOnAnotherAddressChecked,
                            accountAction = receiveOnAnotherAddressClicked,
                        )
                    )
                }
            }
            // Added whenever payment data exists, even outside review, and empty when both chains
            // share a namespace.
            addAll(
                mapToMustReceivedAddress(
                    paymentInfo = paymentInfo,
                    receiveOnMustAddressClicked = receiveOnMustAddressClicked
                )
            )

            if (isOfferAdded) {
                // A missing native asset counts as a zero balance.
                val nativeReceiveAssetIsZero =
                    (paymentInfo.nativeReceiveAsset?.balance ?: BigDecimal.ZERO).isZero()
                val nativeReceiveAsset = paymentInfo.nativeReceiveAsset
                // True only when the native asset's id is known and differs from the receive
                // asset's id (ignoring case); a missing id gives false.
                val nativeReceiveParentFungibleDifferFromReceiveAsset =
                    paymentInfo.nativeReceiveAsset?.asset?.id?.equals(
                        paymentInfo.receiveAsset.id,
                        ignoreCase = true
                    )?.not() ?: false

                // Warns about the output chain's native asset when its balance is zero and the
                // asset being received is a different one.
                if (nativeReceiveAssetIsZero && nativeReceiveParentFungibleDifferFromReceiveAsset) {
                    val chainName = paymentInfo.selectedOutputChain.name.orQuestion()
                    add(ReviewTrxModelUI.Space(4))
                    add(
                        ReviewTrxModelUI.NetworkFeesWarning(
                            nativeReceiveAsset?.asset?.symbol.orQuestion(),
                            nativeReceiveAsset?.asset?.iconUrl,
                            chainName,
                        )
                    )
                }
                // UK disclaimer
                if (isUserFromUK && latestOffer != null) {
                    // isUserFromUK is read from the current default locale list on every call, so
                    // this row follows locale changes between calls.
                    add(
                        ReviewTrxModelUI.ReviewDisclaimer(
                            UKDisclaimerUIItem(
                                title = R.string.buy_crypto_uk_disclaimer_title,
                                subtitle = R.string.buy_crypto_uk_disclaimer_subtitle,
                                learnMoreLink = "https://ramp.network/risk-warning",
                            ),
                            onLearnMoreClick = onLearnMoreClick,
                        )
                    )
                }
            }
        }
        return resultData
    }

    /**
     * Returns at most one fee row, and none when the quote or its protocol fee is missing.
     */
    private fun mapToCellDalledorFeeItems(
        quote: QuoteEntity?,
        questionAction: ((Int) -> Unit) = {},
    ): List<ReviewTrxModelUI> {
        val resultData = buildList {
            quote?.protocolFeeEntity?.let { fee ->
                val formatter = DecimalFormat().apply {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 2
                }
                val value = "${formatter.format(fee.percentage)}%"
                // A zero percentage, or a zero or missing base percentage, shows the free text
                // with the gradient instead of the percentage.
                val isFree = fee.percentage.isZero() || (fee.basePercentage ?: 0.0).isZero()
                val defaultValue = if (isFree) {
                    resourceManager.getString(R.string.free)
                } else {
                    value
                }
                add(
                    ReviewTrxModelUI.DefaultOption(
                        title = R.string.dalledor_fee,
                        value = defaultValue,
                        questionAction = questionAction,
                        withInfo = true,
                        infoIcon = R.drawable.ic_outline_info_14,
                        isGradientValue = isFree,
                        roundedBottomCorners = false,
                        gradientColors = PremiumExtensions.premiumBlueColors,
                    )
                )
            }
        }
        return resultData
    }

    /**
     * Builds the gasback row; the caller passes roundedBottomCorners = false when another row
     * follows it.
     */
    private fun mapToGasback(
        gasback: Double,
        questionAction: ((Int) -> Unit),
        roundedBottomCorners: Boolean = true,
    ) = ReviewTrxModelUI.DefaultOption(
        title = R.string.global_gasback,
        value = formatXpGasback(gasback, resourceManager),
        questionAction = questionAction,
        withInfo = true,
        infoIcon = R.drawable.ic_question,
        isGradientValue = true,
        roundedBottomCorners = roundedBottomCorners,
        gradientColors = PremiumExtensions.premiumGradientColors
    )

    /**
     * Builds the swap review list; with no offer it returns an empty list, so the offer is
     * non-null below.
     */
    fun mapToFeeItems(
        state: SwapState,
        isInReview: Boolean,
        latestOffer: ReviewTrxModelUI.OfferedByOption?,
        isDalledorFeeRevampEnabled: Boolean,
        isTransactionFree: Boolean = false,
        hideGasFee: Boolean = false,
        shouldShowLoading: Boolean = false,
        withQuestionAfterSymbol: Boolean = false,
        questionAfterSymbolAction: (() -> Unit) = {},
        questionAction: ((Int) -> Unit) = {},
        onSlippageClicked: (() -> Unit) = {},
        onCustomNonceClicked: ((String, String) -> Unit) = { _, _ -> },
        adjustGasPriceSettingClicked: (() -> Unit) = {},
        onLearnMoreClick: ((String) -> Unit) = {},
    ): List<ReviewTrxModelUI> {
        latestOffer ?: return arrayListOf()
        val resultData = mutableListOf<ReviewTrxModelUI>().apply {
            // The free-fee row below appears only when the quote is free and the revamp flag is
            // on.
            val isFree = state.isFree && isDalledorFeeRevampEnabled
            val isOfferAdded = isInReview && !state.isSentQuantityZero()
            val slippage = state.paymentReviewData?.slippage
            // The slippage row appears only for values of 1.0 or more, so 0.5 is hidden, 1 shows
            // "1%", and a missing value counts as 0 and is hidden.
            val isSlippageVisible = (state.paymentReviewData?.slippage ?: 0.0).let {
                it >= 1.0
            }
            val request = state.swapInputEntity
            if (isOfferAdded) {
                // Slippage opens the card with top corners and is followed by the minimum-received
                // row.
                if (isSlippageVisible) {
                    add(
                        ReviewTrxModelUI.EditableValue(
                            title = R.string.slippage,
                            value = "${numberFormatter.format(slippage)}%",
                            action = onSlippageClicked,
                            cornerType = ReviewTrxModelUI.CornerType.TOP
                        )
                    )
                    // A zero minimum output gives an empty string, which the row then shows as
                    // loading.
                    val minReceivedValue = state.minOutputQuantity.takeIf {
                        !it.isZero()
                    }?.formatBalanceUsd(shouldBeRounded = true).orEmpty()

                    add(
                        ReviewTrxModelUI.MinReceived(
                            value = minReceivedValue, isLoading = minReceivedValue.isEmpty()
                        )
                    )
                }
            }
            // Top-rounded when the offer opens the card, fully rounded when nothing else is shown,
            // and a plain middle rectangle when it sits below the slippage rows.
            add(latestOffer.copy(
                background = when {
                    isOfferAdded && !isSlippageVisible -> {
                        R.drawable.top_rounded_corners_12dp
                    }

                    !isOfferAdded -> {
                        R.drawable.rounded_rectangle_12dp
                    }

                    else -> {
                        R.drawable.surface_rectangle
                    }
                },
            ))
            // The same condition as isOfferAdded, so fee-related rows follow the offer only in
            // review with a non-zero amount.
            if (isInReview && !state.isSentQuantityZero()) {
                // Unlike mapBridgeData, this check does not look at the chain's interpretation
                // support.
                val gasBackAvailable =
                    isGasbackEnabled && !state.currentQuote?.gasback.isZeroOrNull() && !shouldShowLoading
                if (!hideGasFee) {
                    addNetworkFee(
                        state = state,
                        isTransactionFree = isTransactionFree,
                        shouldShowLoading = shouldShowLoading,
                        withQuestionAfterSymbol = withQuestionAfterSymbol,
                        request = request,
                        questionAfterSymbolAction = questionAfterSymbolAction,
                        adjustGasPriceSettingClicked = adjustGasPriceSettingClicked,
                        result = this,
                        cornerTypeNone = gasBackAvailable || isFree || request?.nonce != null
                    )
                }
                // The nonce row is added only when the nonce parses as a BigDecimal; here the
                // callback receives (normalised, raw).
                request?.nonce?.let { nonce ->
                    nullOnThrow { BigDecimal(nonce.toString()) }?.toString()
                        ?.let { nonceMemo ->
                            val nodeNonce =
                                nullOnThrow { state.swapInputEntity?.nonce?.toString() }
                                    ?: nonceMemo
                            add(
                                ReviewTrxModelUI.EditableValue(
                                    title = R.string.global_nonce,
                                    value = nonceMemo,
                                    valueColor = R.color.colorPrimary,
                                    action = { onCustomNonceClicked(nonceMemo, nodeNonce) },
                                    cornerType = if (gasBackAvailable || isFree) {
                                        ReviewTrxModelUI.CornerType.NONE
                                    } else {
                                        ReviewTrxModelUI.CornerType.BOTTOM
                                    }
                                )
                            )
                        }
                }
                // Bottom corners stay open when the free-fee row follows.
                if (gasBackAvailable) {
                    add(
                        mapToGasback(
                            gasback = state.currentQuote?.gasback ?: 0.0,
                            questionAction = questionAction,
                            roundedBottomCorners = !isFree,
                        )
                    )
                }
                // Closes the card; the gradient is used only for lifetime premium, otherwise no
                // gradient colours are given.
                if (isFree) {
                    add(
                        ReviewTrxModelUI.DefaultOption(
                            title = R.string.dalledor_fee,
                            value = resourceManager.getString(R.string.free),
                            withInfo = false,
                            isGradientValue = state.paymentReviewData?.isLifetimePremium ?: false,
                            gradientColors =
                                if (state.paymentReviewData?.isLifetimePremium == true) {
                                    PremiumExtensions.premiumBlueColors
                                } else {
                                    emptyList()
                                },
                            roundedBottomCorners = true
                        )
                    )
                }
                // With the revamp off, the older fee rows from mapToDalledorFeeItems are appended
                // after the card rows.
                if (!isDalledorFeeRevampEnabled) {
                    addAll(mapToDalledorFeeItems(state.currentQuote, questionAction))
                }
            }
            // The offer is known to be non-null here, so unlike mapBridgeData only review state,
            // sent amount and locale decide this.
            if (isInReview && !state.isSentQuantityZero() && isUserFromUK) {
                add(
                    ReviewTrxModelUI.ReviewDisclaimer(
                        UKDisclaimerUIItem(
                            title = R.string.buy_crypto_uk_disclaimer_title,
                            subtitle = R.string.buy_crypto_uk_disclaimer_subtitle,
                            learnMoreLink = "https://ramp.network/risk-warning",
                        ),
                        onLearnMoreClick = onLearnMoreClick,
                    )
                )
            }
        }
        return resultData
    }

    /**
     * Appends the network fee row to result unless the quote has no fee entity; see the condition
     * below.
     */
    private fun addNetworkFee(
        state: SwapState,
        isTransactionFree: Boolean,
        shouldShowLoading: Boolean,
        withQuestionAfterSymbol: Boolean,
        request: SwapInputEntity?,
        questionAfterSymbolAction: () -> Unit,
        adjustGasPriceSettingClicked: () -> Unit,
        result: MutableList<ReviewTrxModelUI>,
        cornerTypeNone: Boolean
    ) {
        // hasFundsForGas is false only for the not-enough-gas-asset error; gas speed falls back to
        // Fast, and the row is clickable only for EVM input chains.
        val activeFee = state.currentQuote?.networkFeeSwapEntity
        val feeData = mapNetworkFeeToReviewOption(
            networkFee = activeFee,
            resourceManager = resourceManager,
            isTransactionFree = isTransactionFree,
            shouldShowLoading = shouldShowLoading,
            withQuestionAfterSymbol = withQuestionAfterSymbol,
            cornerType = if (cornerTypeNone) {
                ReviewTrxModelUI.CornerType.NONE
            } else {
                ReviewTrxModelUI.CornerType.BOTTOM
            },
            hasFundsForGas = state.currentQuote?.error?.code != SwapErrorCode.NOT_ENOUGH_GAS_ASSET_BALANCE,
            gasType = request?.gasType ?: SpeedType.Fast,
            isClickable = request?.inputChain?.namespace == ChainNamespace.EVM,
            questionAfterSymbolAction = questionAfterSymbolAction,
            buttonAction = { adjustGasPriceSettingClicked() }
        )
        // Without a fee entity the row is only kept while quotes are still loading
        if ((state.currentQuote?.error?.code == SwapErrorCode.NOT_ENOUGH_INPUT_ASSET_BALANCE ||
                !state.swapQuoteComponentState.isLoadingQuotes) &&
            state.currentQuote?.networkFeeSwapEntity == null
        ) {
            // An insufficient-input-balance error also drops the row while quotes are still
            // loading, because the condition then holds regardless of loading.
            return
        }
        result.add(feeData)
    }

    /**
     * Builds the fee row from an optional fee entity; most parameters keep their defaults when
     * called from addNetworkFee.
     */
    private fun mapNetworkFeeToReviewOption(
        networkFee: NetworkFeeSwapEntity?,
        resourceManager: ResourceManager,
        loadingEnabled: Boolean = true,
        prefixForGasNull: String? = "- ",
        displayInNativeCurrency: Boolean = false,
        withTopPadding: Boolean = false,
        shouldShowMaxGasFee: Boolean = false,
        isTransactionFree: Boolean = false,
        shouldShowLoading: Boolean = false,
        withQuestionAfterSymbol: Boolean = false,
        cornerType: ReviewTrxModelUI.CornerType = ReviewTrxModelUI.CornerType.BOTTOM,
        hasFundsForGas: Boolean = false,
        gasType: SpeedType = SpeedType.Fast,
        isClickable: Boolean,
        questionAfterSymbolAction: () -> Unit = {},
        buttonAction: (Int) -> Unit = {}
    ): ReviewTrxModelUI {
        // A safe call, so a null fee gives null here and an empty value below.
        val formattedNetworkFee = networkFee?.getFormattedNetworkFee(
            resourceManager = resourceManager,
            prefixForGasNull = prefixForGasNull,
            displayInNativeCurrency = displayInNativeCurrency,
            shouldShowMaxGasFee = shouldShowMaxGasFee,
            hidePostfix = true,
            hideDivider = true,
            gas = 0L,
            gasType = gasType,
            hasFundsForGas = hasFundsForGas,
            fungiblePrice = networkFee.fungible?.priceValue ?: 0.0,
            gasPriceGwei = 0L,
            fungibleSymbol = networkFee.fungible?.symbol.orEmpty(),
        )
        // Loading is shown when forced, or when loading is enabled and no fee exists yet, because
        // && binds before ||.
        return ReviewTrxModelUI.ButtonOption(
            title = R.string.network_fee,
            value = formattedNetworkFee.orEmpty(),
            gasTypeIcon = gasType.getIcon(),
            nativePaySymbol = networkFee?.fungible?.symbol.orEmpty(),
            nativePayIconUrl = networkFee?.fungible?.iconUrl.orEmpty(),
            isLoading = shouldShowLoading || loadingEnabled && networkFee == null,
            withTopPadding = withTopPadding,
            withQuestionAfterSymbol = withQuestionAfterSymbol,
            isTransactionFree = isTransactionFree,
            cornerType = cornerType,
            isClickable = isClickable,
            buttonAction = buttonAction,
            questionAfterSymbolAction = questionAfterSymbolAction
        )
    }

    /**
     * Builds "prefix divider amount"; with hidePostfix and hideDivider both true, as addNetworkFee
     * passes, only the amount part remains.
     */
    private fun NetworkFeeSwapEntity?.getFormattedNetworkFee(
        resourceManager: ResourceManager,
        prefixForGasNull: String? = "- ",
        displayInNativeCurrency: Boolean = false,
        shouldShowMaxGasFee: Boolean = false,
        hidePostfix: Boolean = false,
        hideDivider: Boolean = false,
        gas: Long?,
        gasType: SpeedType,
        hasFundsForGas: Boolean,
        fungiblePrice: Double,
        gasPriceGwei: Long,
        fungibleSymbol: String,
    ): String {
        // The speed title is used when gas is null or funds suffice, and the "up to" text when
        // funds are short.
        val prefix =
            if (hidePostfix) {
                ""
            } else {
                when {
                    gas == null -> {
                        resourceManager.getString(gasType.getTitle())
                    }

                    !hasFundsForGas -> {
                        resourceManager.getString(R.string.up_to)
                    }

                    else -> {
                        resourceManager.getString(gasType.getTitle())
                    }
                }
            }
        // The middle dot separates the prefix when the price is zero or gas is known; short funds
        // use a plain space.
        val prefixDivider =
            if (hideDivider) {
                ""
            } else if (fungiblePrice.isZero()) {
                " \u00b7 "
            } else {
                if (!hasFundsForGas) {
                    " "
                } else if (gas == null) {
                    ""
                } else {
                    " \u00b7 "
                }
            }
        // The order is: max fee if requested, empty for no entity, a gwei figure when the price is
        // zero, the max fee when funds are short, and otherwise the estimate.
        val formattedNetworkFee =
            if (shouldShowMaxGasFee) {
                NetworkFeeDataMapper.maxNetworkFeeFormatted(
                    displayInNativeCurrency =
                    displayInNativeCurrency,
                    assetSymbol = fungibleSymbol,
                    quantity =
                    this?.amount?.quantity?.toDoubleOrNull(),
                    fiat =
                    this?.amount?.value
                )
            } else {
                if (this == null) {
                    ""
                } else {
                    // With the 0L that mapNetworkFeeToReviewOption passes, a zero-priced asset
                    // shows "0" followed by the gwei label.
                    if (fungiblePrice.isZero()) {
                        "$gasPriceGwei ${resourceManager.getString(R.string.gwei)}"
                    } else {
                        if (!hasFundsForGas) {
                            NetworkFeeDataMapper.maxNetworkFeeFormatted(
                                displayInNativeCurrency = displayInNativeCurrency,
                                assetSymbol = fungibleSymbol,
                                quantity = this.amount?.quantity?.toDoubleOrNull(),
                                fiat = this.amount?.value
                            )
                        } else {
                            NetworkFeeDataMapper.estimatedNetworkFeeFormatted(
                                prefixForGasNull = prefixForGasNull.orEmpty(),
                                displayInNativeCurrency = displayInNativeCurrency,
                                assetSymbol = fungibleSymbol,
                                quantity = this.amount?.quantity?.toDoubleOrNull(),
                                fiat = this.amount?.value
                            )
                        }
                    }
                }
            }
        return "$prefix${prefixDivider}$formattedNetworkFee"
    }

    /**
     * Returns one row when a protocol fee exists: the no-fees title for a zero or missing-base
     * fee, otherwise the "quote includes fee" title, both with the same formatted value.
     */
    private fun mapToDalledorFeeItems(
        resultData: QuoteEntity?,
        questionAction: ((Int) -> Unit) = {},
    ): List<ReviewTrxModelUI> {
        return buildList {
            resultData?.protocolFeeEntity?.let { fee ->
                val formattedDalledorFee = resultData.dalledorFeeFormatted
                when {
                    fee.percentage.isZero() || (fee.basePercentage ?: 0.0).isZero() -> {
                        add(
                            ReviewTrxModelUI.DalledorFeeOption(
                                title = R.string.no_dalledor_fees,
                                value = formattedDalledorFee,
                                questionAction = questionAction,
                                withInfo = true,
                                isFree = true,
                            )
                        )
                    }

                    else -> {
                        add(
                            ReviewTrxModelUI.DalledorFeeOption(
                                title = R.string.quotes_includes_fee,
                                value = formattedDalledorFee,
                                questionAction = questionAction,
                                withInfo = true,
                                isFree = false,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the first entry of the default locale list on every access; an empty list gives false.
     */
    private val isUserFromUK
        get() = LocaleListCompat.getDefault().get(0)?.let {
            isUkLocale(it)
        } ?: false
}
