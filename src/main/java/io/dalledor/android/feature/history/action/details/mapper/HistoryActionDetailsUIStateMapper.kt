/*
 * Turns a history action details state into the rows of the details sheet plus its button flags.
 * invoke runs a fixed series of build steps, and each one appends zero or more rows to one shared
 * list, so the call order is the order on screen: header, failure label, transfers, pending
 * status, application, counterparty, network, rate, fee, refund, hash. Pending status comes from a
 * use case keyed by the transaction hash. Chain info for pending actions is kept in a per-instance
 * cache across calls. Missing names, prices and labels fall back to localized "unknown" or
 * "unlimited" text.
 */
package io.dalledor.android.feature.history.action.details.mapper

import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.history.action.details.R
import io.dalledor.data.settings.models.Currency

import androidx.compose.ui.graphics.Color

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.entity.PendingTransactionStatus
import io.dalledor.android.core.data.model.entity.RateInfoEntity
import io.dalledor.android.core.data.model.net.response.transactions.LabelType
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.FeeDB
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransactionStatus
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.data.realm.model.TransferDB
import io.dalledor.android.core.data.realm.model.TransfersDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB
import io.dalledor.android.core.domain.model.PendingHistoryAction
import io.dalledor.android.core.domain.useCase.GetPendingHistoryActionUseCase
import io.dalledor.android.core.extensions.asString
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.feature.history.action.details.presentation.HistoryActionDetailsAction
import io.dalledor.android.feature.history.action.details.presentation.models.DataToCopy
import io.dalledor.android.feature.history.action.details.presentation.models.HistoryActionDetailsUIItem
import io.dalledor.android.feature.history.action.details.state.HistoryActionDetailsState
import io.dalledor.android.feature.history.action.details.state.HistoryActionDetailsUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.extensions.getDisplayValue
import io.dalledor.android.ui.extensions.getMediaType
import io.dalledor.android.ui.extensions.transactionTitle
import io.dalledor.android.ui.extensions.chainIconPlaceholder
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.utils.nullOnThrow

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Formats fiat values for transfers, fees and refunds in the default currency. Callers that want
 * an empty string for a zero price must check for zero before calling.
 */
private fun ResourceManager.formatPrice(
    price: Double?,
    nullableText: String? = null,
): String {
    // Falls back to the given text, then to "unknown", when the price is missing or can't be formatted
    return price?.formatBalanceUsd(Currency.default, false, true)
        ?: nullableText
        ?: getString(R.string.unknown)
}
/**
 * Day/month/year with 24-hour time, the same pattern the header uses through PatternTime.
 */
const val DATE_FORMAT = "dd/MM/yyyy HH:mm"

@ComposeImmutable
class HistoryActionDetailsUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val pendingHistoryActionUseCase: GetPendingHistoryActionUseCase,
    private val getChainInfoUseCase: GetChainInfoUseCase,
) : UIMapper<HistoryActionDetailsState, HistoryActionDetailsUIState, HistoryActionDetailsAction> {

    /**
     * Keyed by chain slug. It is filled only on a miss in buildPendingTransaction and is never
     * cleared, so chain info fetched once is reused for later states mapped by the same instance.
     */
    private val cachedChainInfos = mutableMapOf<String, ChainInfo>()

    override suspend fun invoke(
        state: HistoryActionDetailsState,
        actionHandler: (HistoryActionDetailsAction) -> Unit,
    ): HistoryActionDetailsUIState {
        // Single accumulator that every build step appends to, so reordering the calls below
        // reorders the rows.
        val uiItems = mutableListOf<UIItem>()

        val transaction = state.historyAction.transaction
        val chainInfo = state.historyAction.transaction?.chainInfoShort
        val content = state.historyAction.content
        val transfers = content?.transfers
        val fee = state.historyAction.transaction?.fee
        val refund = state.historyAction.transaction?.refund
        // Only the first incoming and first outgoing transfer feed the rate row. buildTransfers
        // still lists every transfer.
        val incomingTransfer = transfers?.incoming?.firstOrNull()
        val outgoingAsset = transfers?.outgoing?.firstOrNull()?.getAsset()?.token
        val incomingAsset = transfers?.incoming?.firstOrNull()?.getAsset()?.token
        // Used by buildNetworkFee to suppress the fee row for RECEIVE actions.
        val action = state.historyAction.type.getTypeValue()

        buildHeader(uiItems, state)
        // The failure label goes right under the header, above any transfer rows.
        if (transaction != null && transaction.failed) {
            buildFailedLabel(uiItems)
        }
        buildTransfers(uiItems, state, transfers)
        // The lookup runs only when the transaction has a hash. Without a hash no pending row can
        // appear.
        val pendingAction = state.historyAction.transaction?.hash?.let { pendingHistoryActionUseCase(it) }
        // Needs both a stored pending record and the action's own pending flag. A record alone for
        // a settled action adds nothing.
        if (pendingAction != null && state.historyAction.isPending()) {
            buildPendingTransaction(uiItems, state.historyAction, pendingAction)
        }
        buildApplication(uiItems, state)
        // The counterparty row is added only when the sheet was opened from the portfolio screen.
        if (state.openedFromPortfolioScreen) {
            buildFromTo(uiItems, state)
        }
        buildNetwork(uiItems, chainInfo)
        buildRate(uiItems, state, outgoingAsset, incomingAsset, incomingTransfer, chainInfo, transfers)
        // A missing transaction counts as not sponsored, so the fee step takes the paid branch,
        // which then also needs a fee.
        val sponsored = transaction?.sponsored ?: false
        buildNetworkFee(uiItems, fee, sponsored, action, chainInfo)
        buildNetworkFeeRefund(uiItems, refund, chainInfo)
        // The hash row comes last and appears only when a hash exists.
        transaction?.hash?.let { hash ->
            buildHash(uiItems, hash)
        }

        // Copy-trade needs a TRADE that did not fail and isContainsDalledorOrConnectedAccounts
        // set. Try-again needs a failed TRADE. Because of this the two buttons never show at once.
        return HistoryActionDetailsUIState(
            items = uiItems,
            hideBalance = state.hideBalance,
            showCopyTradeButton = state.isContainsDalledorOrConnectedAccounts && state.historyAction.type.getTypeValue() == TransactionType.TRADE && !state.historyAction.failed,
            copyTradeButtonText = if (state.accountControlledByUser) {
                // When the user controls the account, the button reads as swap again; otherwise it
                // reads as copy trade.
                R.string.sendTransaction_button_swapAgain
            } else {
                R.string.transactionDetails_copyTrade
            }, isTryAgainButtonVisible = state.historyAction.type.getTypeValue() == TransactionType.TRADE && state.historyAction.failed,
        )
    }

    /**
     * Always adds exactly one header row.
     */
    private fun buildHeader(uiItems: MutableList<UIItem>, state: HistoryActionDetailsState) {
        // Compares the type's display text with the localized unknown string. An unknown TRADE
        // gets the generic trade title instead.
        val isUnknownTrade = state.historyAction.type.displayValue == resourceManager.getString(R.string.unknown) &&
                state.historyAction.type.getTypeValue() == TransactionType.TRADE

        val transactionTitle =
            if (isUnknownTrade) resourceManager.getString(R.string.trade) else state.historyAction.transactionTitle(resourceManager)

        // An empty ISO string is skipped up front, and a parse that throws becomes null through
        // nullOnThrow. Both cases leave the subtitle empty. Otherwise the zoned time goes through
        // epoch millis into a Date and is formatted with PatternTime.
        val time = nullOnThrow {
            state.historyAction.takeIf { it._isoDateTime.isNotEmpty() }?.zonedDateTime
        }?.run { java.util.Date(toInstant().toEpochMilli()).asString(PatternTime) } ?: ""

        uiItems.add(
            HistoryActionDetailsUIItem.BottomSheetHeaderUIItem(
                title = transactionTitle,
                subtitle = time,
            ),
        )
    }

    /**
     * APPROVE and REVOKE get a single row for the approved token with its spend limit. Every other
     * type lists outgoing rows, then incoming token or NFT rows.
     */
    private fun buildTransfers(uiItems: MutableList<UIItem>, state: HistoryActionDetailsState, transfers: TransfersDB?) {
        when (state.historyAction.type.getTypeValue()) {
            TransactionType.APPROVE, TransactionType.REVOKE -> {
                val content = state.historyAction.content
                val isRevoke = state.historyAction.type.getTypeValue() == TransactionType.REVOKE
                val asset = content?.transfers?.getApprovalTransfer()?.getAsset()?.token

                // Checked in order: revoke wins even when content exists. After that, missing
                // content or a missing approval transfer both mean unlimited.
                val spendLimitValue = when {
                    // Revoke rows show no limit text at all.
                    isRevoke -> ""
                    content == null -> resourceManager.getString(R.string.unlimited)
                    content.transfers?.getApprovalTransfer() == null -> {
                        resourceManager.getString(R.string.unlimited)
                    }
                    else -> {
                        val approvalTransfer = content.transfers?.getApprovalTransfer()
                        val normalizedValue =
                            approvalTransfer?.getPriceNormalizedValue(state.historyAction.transaction?.chainSlug ?: "")
                        // A value that can't be normalized is also treated as unlimited.
                        if (normalizedValue == null) {
                            resourceManager.getString(R.string.unlimited)
                        } else {
                            // Approvals above 2^100 are shown as unlimited
                            val unlimited = if (normalizedValue > BigDecimal.valueOf(2L).pow(100)) {
                                null
                            } else {
                                normalizedValue.formatQuantity(1)
                            }
                            // The formatted quantity is followed by the token symbol, so an
                            // approval of 500 tokens prints the amount and symbol. Any approval
                            // above 2^100 prints the unlimited string.
                            unlimited?.let { "$it ${asset?.symbol}" } ?: resourceManager.getString(R.string.unlimited)
                        }
                    }
                }

                // TokenAddress pairs the viewer's account with the asset code. An unknown asset
                // gets an empty code.
                uiItems.add(
                    HistoryActionDetailsUIItem.AssetUIItem(
                        iconUrl = asset?.iconUrl,
                        titleText = asset?.name ?: resourceManager.getString(R.string.unknown),
                        titleTextColor = R.color.colorOnSurface,
                        subtitleText = spendLimitValue,
                        dataToCopy = DataToCopy.TokenAddress(
                            state.accountAddress,
                            asset?.assetCode ?: "",
                        ),
                    ),
                )
            }
            else -> {
                val incomingTransfers = transfers?.getIncomingTokensOrNfts()
                val outgoingTransfers = transfers?.getOutgoingTokensOrNfts()
                // True when the action moved exactly one item across both directions, which
                // suppresses section headers. For example, one outgoing and no incoming gives 1,
                // so there is no Sent header; one of each gives 2, so each list gets its header.
                val lastTransaction = (transfers?.outgoing?.size ?: 0) + (transfers?.incoming?.size ?: 0) == 1

                // A missing chain slug defaults to ethereum for price and quantity normalization.
                val chain = state.historyAction.transaction?.chainSlug ?: "ethereum"
                // Outgoing rows are added before incoming ones.
                mapTransfers(
                    tokensOrNfts = outgoingTransfers,
                    areOutgoingTransfers = true,
                    chain = chain,
                    onlyOneTransfer = lastTransaction,
                    accountAddress = state.accountAddress,
                ).run {
                    uiItems.addAll(this)
                }

                mapTransfers(
                    tokensOrNfts = incomingTransfers,
                    areOutgoingTransfers = false,
                    chain = chain,
                    onlyOneTransfer = lastTransaction,
                    accountAddress = state.accountAddress,
                ).run {
                    uiItems.addAll(this)
                }
            }
        }
    }

    /**
     * Returns one row per transfer that holds a token or an NFT. A transfer with neither is
     * skipped, and null input gives an empty list.
     */
    private fun mapTransfers(
        tokensOrNfts: List<TransferDB>?,
        areOutgoingTransfers: Boolean,
        chain: String,
        onlyOneTransfer: Boolean,
        accountAddress: String,
    ): List<HistoryActionDetailsUIItem> = mutableListOf<HistoryActionDetailsUIItem>().apply {
        // Only the first row of each direction carries the Sent or Received header, and only when
        // more than one transfer exists in total.
        tokensOrNfts?.forEachIndexed { index, transfer ->
            val showHeader = index == 0 && !onlyOneTransfer
            val subtitleRes = if (areOutgoingTransfers) R.string.sent else R.string.received

            val token = transfer.getAsset().token
            val nft = transfer.getAsset().nft
            if (token != null) {
                val priceUSD = transfer.getPriceValueFiat(chain)
                // An exactly zero fiat price leaves the subtitle empty instead of printing a zero
                // amount.
                val priceFiat = if (priceUSD != 0.0) resourceManager.formatPrice(priceUSD) else ""
                // Outgoing amounts take the Unicode minus sign and incoming ones a plus, giving a
                // minus-prefixed 1.5 ETH or +20 USDC.
                val sign = if (areOutgoingTransfers) "\u2212" else "+"
                val quantity = transfer.getPriceNormalizedValue(chain).formatQuantity(1)
                val tokenAmount = "$sign$quantity ${token.symbol}"
                add(
                    HistoryActionDetailsUIItem.AssetUIItem(
                        iconUrl = token.iconUrl,
                        fallbackIconStartText = token.symbol,
                        headerText = if (showHeader) subtitleRes else null,
                        titleText = tokenAmount,
                        titleTextColor = if (areOutgoingTransfers) R.color.colorOnSurface else R.color.colorPositiveRegular,
                        subtitleText = priceFiat,
                        dataToCopy = DataToCopy.TokenAddress(accountAddress, token.assetCode),
                    ),
                )
            } else if (nft != null) {
                // NFT counts come from getQuantity, not from the price-normalized value used for
                // tokens.
                val quantity = transfer.getQuantity()
                // The count suffix appears only for more than one copy, so a single NFT has no
                // subtitle.
                val suffix = if (quantity > 1.toBigDecimal()) {
                    resourceManager.getString(R.string.amount_of_nft, quantity.formatQuantity(1))
                } else {
                    null
                }
                // NFT rows always receive the header text and toggle it with headerVisible, while
                // token rows pass null when hidden.
                add(
                    HistoryActionDetailsUIItem.NftUIItem(
                        headerVisible = showHeader,
                        headerText = subtitleRes,
                        url = nft.detailMediaInfo?.url,
                        mediaType = nft.getMediaType(),
                        name = nft.name,
                        subtitle = suffix,
                        nameTextColor = if (areOutgoingTransfers) R.color.colorOnSurface else R.color.colorPositiveRegular,
                        dataToCopy = DataToCopy.Nft(nft.tokenId, nft.tokenContract),
                    ),
                )
            }
        }
    }

    private fun buildFailedLabel(uiItems: MutableList<UIItem>) {
        uiItems.add(HistoryActionDetailsUIItem.TransactionFailedUIItem)
    }

    /**
     * Adds the application row only for a transaction that did not fail and has a label.
     */
    private fun buildApplication(uiItems: MutableList<UIItem>, state: HistoryActionDetailsState) {
        val label = state.historyAction.label
        val transaction = state.historyAction.transaction
        if (transaction != null && transaction.notFailed && label != null) {
            val displayValue = label.displayValue.text
            // copyAddress is the label's raw address and dappAddress its mapped value. Each falls
            // back to unknown on its own.
            val copyAddress = label.displayValue.address ?: resourceManager.getString(R.string.unknown)
            val dappAddress = HistoryActionMapper.getValue(label.displayValue) ?: resourceManager.getString(R.string.unknown)
            // Without display text the row copies as a plain account. With display text it copies
            // as an application address carrying both values.
            val dataToCopy = if (displayValue.isNullOrEmpty()) {
                DataToCopy.Account(copyAddress)
            } else {
                DataToCopy.ApplicationAddress(copyAddress, dappAddress)
            }

            // The title comes from the label type's display resource. A label or type with no
            // mapping falls back to unknown.
            val value = state.historyAction.label?.let { HistoryActionMapper.getLabelType(it) }?.getDisplayValue()
                ?: R.string.unknown
            uiItems.add(
                HistoryActionDetailsUIItem.InfoSectionUIItem(
                    title = resourceManager.getString(value),
                    subtitle = HistoryActionMapper.getValue(label.displayValue) ?: resourceManager.getString(R.string.unknown),
                    subtitleIconUrl = label.iconUrl,
                    dataToCopy = dataToCopy,
                ),
            )
        }
    }

    private fun buildFromTo(uiItems: MutableList<UIItem>, state: HistoryActionDetailsState) {
        // A FROM label puts the viewed account under To. Any other label type, or no label, puts
        // it under From.
        val value = when (state.historyAction.label?.let { HistoryActionMapper.getLabelType(it) } == LabelType.FROM) {
            true -> R.string.to
            false -> R.string.from
        }
        // The subtitle prefers the account identity and otherwise shows the shortened address,
        // while copying always uses the full address.
        uiItems.add(
            HistoryActionDetailsUIItem.InfoSectionUIItem(
                title = resourceManager.getString(value),
                subtitle = state.accountIdentity ?: with(AddressUtil) { state.historyAction.accountAddress.shorten(false) },
                subtitleIconUrl = state.accountAvatarUrl,
                dataToCopy = DataToCopy.Account(state.historyAction.accountAddress),
            ),
        )
    }

    /**
     * The hash is shown shortened but copied in full.
     */
    private fun buildHash(uiItems: MutableList<UIItem>, hash: String) {
        uiItems.add(
            HistoryActionDetailsUIItem.InfoSectionUIItem(
                title = resourceManager.getString(R.string.hash),
                subtitle = with(AddressUtil) { hash.shorten(false) },
                dataToCopy = DataToCopy.TransactionHash(hash),
            ),
        )
    }

    /**
     * Skipped entirely without chain info. A blank name shows unknown, while the icon placeholder
     * is built from the raw name.
     */
    private fun buildNetwork(uiItems: MutableList<UIItem>, chainInfo: ChainInfoShortDB?) {
        if (chainInfo != null) {
            uiItems.add(
                HistoryActionDetailsUIItem.InfoSectionUIItem(
                    title = resourceManager.getString(R.string.network),
                    subtitle = chainInfo.name.takeIf { !it.isNullOrBlank() }
                        ?: resourceManager.getString(R.string.unknown),
                    subtitleIconUrl = chainInfo.iconUrl,
                    placeholderText = chainInfo.name?.chainIconPlaceholder(),
                ),
            )
        }
    }

    /**
     * RECEIVE actions never get a fee row. Sponsored actions show a gradient free label without
     * needing fee data. Paid ones need both a fee and chain info, otherwise no row is added.
     */
    private fun buildNetworkFee(
        uiItems: MutableList<UIItem>,
        fee: FeeDB?,
        isFree: Boolean,
        transactionType: TransactionType?,
        chainInfo: ChainInfoShortDB?,
    ) {
        if (isFree && transactionType != TransactionType.RECEIVE) {
            uiItems.add(
                HistoryActionDetailsUIItem.InfoSectionUIItem(
                    title = resourceManager.getString(R.string.network_fee),
                    subtitle = resourceManager.getString(R.string.free),
                    subtitleTextGradient = PremiumExtensions.premiumGradientComposeColors,
                    placeholderText = null,
                    subtitleIconUrl = null,
                ),
            )
        } else if (!isFree && fee != null && chainInfo != null && transactionType != TransactionType.RECEIVE) {
            // A missing fiat value is taken as 0.01. Since 0.01 is not above 0.01, it lands in the
            // "<" branch whenever the default currency is fiat.
            val valueFiat = fee.getValueFiat(chainInfo.chainSlug) ?: 0.01
            val networkFee = fee.getNormalizedValue(chainInfo.chainSlug).formatQuantity(1)
            // Fiat fees not above 0.01 are shown as "<0.01"
            val networkFeeFiat = if (valueFiat > 0.01 || Currency.default.isFiatCurrency().not()) {
                // When the default currency is not fiat, the exact price is always printed,
                // however small.
                val price = resourceManager.formatPrice(valueFiat)
                "$networkFee ${fee.asset.token?.symbol.orQuestion()} ($price)"
            } else {
                // For example, a fiat fee of 0.004 prints the token amount and symbol followed by
                // "(<" and the formatted 0.01.
                val price = 0.01.formatBalanceUsd()
                "$networkFee ${fee.asset.token?.symbol.orQuestion()} (<$price)"
            }
            uiItems.add(
                HistoryActionDetailsUIItem.InfoSectionUIItem(
                    title = resourceManager.getString(R.string.network_fee),
                    subtitle = networkFeeFiat,
                    subtitleIconUrl = fee.asset.token?.iconUrl,
                    placeholderText = fee.asset.token?.symbol.orQuestion(),
                ),
            )
        }
    }

    /**
     * A refund row needs both a refund and chain info. The price goes through formatPrice, so a
     * missing fiat value shows unknown.
     */
    private fun buildNetworkFeeRefund(
        uiItems: MutableList<UIItem>,
        refund: FeeDB?,
        chainInfo: ChainInfoShortDB?,
    ) {
        if (refund != null && chainInfo != null) {
            // A two-stop gradient of one colour makes the subtitle solid positive green through
            // the gradient field.
            val greenColor = Color(resourceManager.getColor(R.color.colorPositiveRegular))
            val networkFee = refund.getNormalizedValue(chainInfo.chainSlug).formatQuantity(1)
            val price = resourceManager.formatPrice(refund.getValueFiat(chainInfo.chainSlug))
            val networkFeeFiat = "$networkFee ${refund.asset.token?.symbol.orQuestion()} ($price)"
            uiItems.add(
                HistoryActionDetailsUIItem.InfoSectionUIItem(
                    title = resourceManager.getString(R.string.network_fee_refund),
                    subtitle = networkFeeFiat,
                    subtitleIconUrl = refund.asset.token?.iconUrl,
                    placeholderText = refund.asset.token?.symbol.orQuestion(),
                    subtitleTextGradient = listOf(greenColor, greenColor),
                ),
            )
        }
    }

    /**
     * Adds one status row. Its text and its four flags are derived from the pending record
     * together with the stored transaction status.
     */
    private fun buildPendingTransaction(
        uiItems: MutableList<UIItem>,
        action: HistoryActionDB,
        pendingAction: PendingHistoryAction,
    ) {
        val isSpeedUpTransaction = isTransactionSpeedUp(pendingAction)
        val isCancellingTransaction = isTransactionCancelling(pendingAction)
        val isCancelledTransaction = isTransactionCancelled(action, pendingAction)

        // Checked in order: the first true flag picks the status text, and the default is pending.
        val background = when {
            isSpeedUpTransaction -> R.string.transaction_speed_up
            isCancellingTransaction -> R.string.transaction_cancelling
            isCancelledTransaction -> R.string.transaction_cancelled
            else -> R.string.transaction_pending
        }

        // A cache hit skips the use case. A null result is not cached, so an unknown slug is
        // fetched again on every call.
        val chainInfo = cachedChainInfos[pendingAction.chainSlug] ?: getChainInfoUseCase(pendingAction.chainSlug)?.also {
            cachedChainInfos[pendingAction.chainSlug] = it
        }
        // An unknown chain counts as having no paymaster support.
        val isSupports4337 = chainInfo?.supportsPaymaster ?: false

        // Flag derivation: the first is true only for a plain pending action on a chain without
        // paymaster support. The second is the same without the paymaster condition. The third is
        // false only when cancelled. The fourth equals the cancelled state.
        uiItems.add(
            HistoryActionDetailsUIItem.PendingTransactionUIItem(
                background,
                !isSpeedUpTransaction && !isCancellingTransaction && !isCancelledTransaction && !isSupports4337,
                !isSpeedUpTransaction && !isCancellingTransaction && !isCancelledTransaction,
                !isCancelledTransaction,
                isCancelledTransaction,
                pendingAction.hash,
            ),
        )
    }

    /**
     * Cancelled means the stored transaction failed while the pending record is SPEEDED or
     * CANCELLED.
     */
    private fun isTransactionCancelled(action: HistoryActionDB, pendingAction: PendingHistoryAction): Boolean =
        action.transaction?.transactionStatus == TransactionStatus.FAILED &&
            (pendingAction.pendingActionStatus == PendingTransactionStatus.SPEEDED ||
                pendingAction.pendingActionStatus == PendingTransactionStatus.CANCELLED)

    private fun isTransactionCancelling(pendingAction: PendingHistoryAction): Boolean =
        pendingAction.pendingActionStatus == PendingTransactionStatus.CANCELLED

    private fun isTransactionSpeedUp(pendingAction: PendingHistoryAction): Boolean =
        pendingAction.pendingActionStatus == PendingTransactionStatus.SPEEDED

    private fun buildRate(
        uiItems: MutableList<UIItem>,
        state: HistoryActionDetailsState,
        outgoingAsset: Asset?,
        incomingAsset: Asset?,
        incomingTransfer: TransferDB?,
        chainInfo: ChainInfoShortDB?,
        transfers: TransfersDB?,
    ) {
        // A rate row needs a one-to-one trade, both assets known and a non-zero incoming price.
        if (state.historyAction.isOneToOneTrade() && outgoingAsset != null && incomingAsset != null) {
            if (incomingTransfer != null && incomingTransfer.price != 0.0) {
                // Without chain info, "unknown" is passed as the slug for quantity normalization.
                val chainSlug = chainInfo?.chainSlug ?: "unknown"
                // Quantities come from the first transfer in each direction, and getRate builds
                // the subtitle text from them.
                val rateEntity = RateInfoEntity(
                    sentAssetType = outgoingAsset.type,
                    receivedAssetType = incomingAsset.type,
                    sentAssetQuantity = transfers?.outgoing?.firstOrNull()?.getPriceNormalizedValue(chainSlug)?.toDouble(),
                    receivedAssetQuantity = transfers?.incoming?.firstOrNull()?.getPriceNormalizedValue(chainSlug)?.toDouble(),
                    sentAssetSymbol = outgoingAsset.symbol,
                    receivedAssetSymbol = incomingAsset.symbol,
                )
                uiItems.add(
                    HistoryActionDetailsUIItem.InfoSectionUIItem(
                        title = resourceManager.getString(R.string.rate),
                        subtitle = rateEntity.getRate(),
                    ),
                )
            }
        }
    }

    /**
     * PatternTime is day/month/year with 24-hour time, used only for the header subtitle.
     */
    private companion object {
        private const val PatternTime = "dd/MM/yyyy HH:mm"
    }
}
