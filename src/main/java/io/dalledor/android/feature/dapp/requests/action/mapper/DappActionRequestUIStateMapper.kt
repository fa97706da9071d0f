/*
 * Turns a dApp action request state, covering transactions, message signatures and sign-in
 * requests, into the list of UI items for the screen and the configuration of its bottom buttons.
 * invoke first chooses between the action view (buildActionView) and the advanced or raw-data view
 * (buildAdvancedView), based on the state's isAdvancedViewVisible flag. The action view is built
 * in a fixed order: header, optional recipient, action details, verification block, warnings,
 * submission errors, network fee, gasback and total. The data comes either from the interpreted
 * action result or, when that is missing, from the raw event. The helpers read only their
 * arguments and resourceManager, and several of them append to a list passed in by the caller.
 */
package io.dalledor.android.feature.dapp.requests.action.mapper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressUtil.shorten
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.CornerStyle
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.LabelDB
import io.dalledor.android.core.data.realm.model.TransactionStatus
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.data.realm.model.TransferDB
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.core.domain.model.SecurityWarningData
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.extensions.UrlExtensions.extractDomain
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeFirstChar
import io.dalledor.android.core.transactions.getApprovalAmount
import io.dalledor.android.core.transactions.isApproval
import io.dalledor.android.core.transactions.isRevoke
import io.dalledor.android.core.transactions.takeIfSolana
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.feature.dapp.requests.action.mapper.TransactionMapper.formatPrice
import io.dalledor.android.feature.dapp.requests.action.presentation.DappActionRequestAction
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestUIState
import io.dalledor.android.feature.dapp.requests.common.mappers.AnalyzingStatusMapper
import io.dalledor.android.feature.dapp.requests.common.models.DAppAppBarUI
import io.dalledor.android.feature.dapp.requests.common.models.DappButtonCellsUI
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.WarningUIItem
import io.dalledor.android.ui.extensions.formatXpGasback
import io.dalledor.android.ui.extensions.getDisplayValue
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.mappers.NetworkFeeDataMapper.getFormattedNetworkFee
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.then
import io.dalledor.utils.converters.normalize

import java.math.BigDecimal

/**
 * Holds no mutable state. The only dependency is resourceManager, which supplies every localized
 * string and is also the receiver for the formatPrice price formatter. The same state always maps
 * to the same items.
 */
class DappActionRequestUIStateMapper(
    internal val resourceManager: ResourceManager
) : UIMapper<DappActionRequestState, DappActionRequestUIState, DappActionRequestAction> {

    /**
     * Builds the screen in three steps. It first derives the raw data string and the visibility of
     * the advanced-view button. Next it builds the cells of whichever view the state asks for.
     * Last it derives the button configuration, partly from those cells: scrolling to the message
     * is only offered when a message cell was actually built.
     */
    override suspend fun invoke(
        state: DappActionRequestState,
        actionHandler: (DappActionRequestAction) -> Unit
    ): DappActionRequestUIState {
        // While the request is still INITIAL and the paymaster check is running, the screen shows
        // a single loading item. dappButtonCells is left at its default, so the confirm button
        // configuration below is not applied yet.
        if (state.status == DappActionRequestState.Status.INITIAL && state.paymasterCheckingInProgress) {
            return DappActionRequestUIState(
                items = listOf(DAppActionUIItem.LoadingUI)
            )
        }
        // The raw payload only exists for transaction events. Paymaster transactions show their
        // typedData. Other transactions show the serialized transaction when takeIfSolana returns
        // one, and otherwise their data field. Signature and sign-in events get an empty string.
        // The same string feeds the advanced-view button, the raw message cell and the copy
        // button's message.
        val typedData = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)
            ?.let {
                if (it.isPaymasterTransaction()) {
                    it.typedData.orEmpty()
                } else {
                    it.transaction.takeIfSolana(SolanaSerializedSelector) ?: it.data
                }
            }
            .orEmpty()
        val interpretActionResultInput = state.interpretActionResult?.input
        // This local flag is not the state flag with the same name. It is true only when the
        // interpretation has at least one input section, and it decides whether the advanced view
        // shows sections or raw data.
        val isAdvancedViewVisible = (interpretActionResultInput?.sections?.isNotEmpty() == true)

        // Example: a signature request has an empty typedData here. With no interpreted sections,
        // the button is hidden. With sections plus an interpreted action, it is shown.
        val isAdvancedViewButtonVisible =
            typedData.isNotEmpty() || (isAdvancedViewVisible && state.interpretActionResult?.action != null)
        // The state flag, not the local one, picks the view. The action view can be shown while
        // the interpretation has sections, and the advanced view can be shown without any.
        val screenCells = if (!state.isAdvancedViewVisible) {
            buildActionView(state, isAdvancedViewButtonVisible)
        } else {
            buildAdvancedView(state, typedData, isAdvancedViewVisible)
        }
        // All four conditions must hold. The request asked for scrolling, the user has not reached
        // the bottom, it is a signature request, and a message cell was actually added. Only then
        // does the confirm button become a scroll-down button.
        val shouldScrollToMessage = state.shouldScrollMessageView &&
            !state.isScrolledToBottom &&
            state.dappActionEvent is DappActionEvent.SignatureRequestEvent &&
            screenCells.any { it is DAppActionUIItem.DAppMessageUI }

        // Branch order sets priority: the scroll arrow replaces the fingerprint icon. The
        // fingerprint is also dropped while SUBMITTING, so no icon shows during submission.
        val startButtonIcon = when {
            shouldScrollToMessage -> R.drawable.ic_arrow_down_flat
            state.isFingerprintAvailable &&
                state.status != DappActionRequestState.Status.SUBMITTING ->
                R.drawable.fingerprint

            else -> null
        }

        // In the advanced view, all confirm and critical controls are off. In the action view, the
        // confirm button is hidden while INITIAL or on a critical error, and the critical buttons
        // take its place in the error case. It shows loading while submitting or while the
        // paymaster check runs. The copy label switches to raw data only when the interpretation
        // has sections.
        val buttonCellsUI = DappButtonCellsUI(
            isConfirmButtonVisible = !state.isAdvancedViewVisible && state.status != DappActionRequestState.Status.INITIAL && !state.isCriticalError,
            isConfirmButtonLoading = !state.isAdvancedViewVisible && (state.status == DappActionRequestState.Status.SUBMITTING || state.paymasterCheckingInProgress),
            isCriticalButtonsVisible = !state.isAdvancedViewVisible && state.isCriticalError,
            confirmButtonDrawableRes = startButtonIcon,
            confirmButtonTextResId = when (state.dappActionEvent) {
                is DappActionEvent.DappTransactionEvent -> R.string.confirm
                is DappActionEvent.SignWithEthereumEvent -> R.string.sign_in
                else -> R.string.sign
            },
            shouldScroll = shouldScrollToMessage,
            isAdvancedViewVisible = state.isAdvancedViewVisible,
            copyAdvancedViewDataButtonText = if (isAdvancedViewVisible) R.string.copy_raw_data else R.string.copy,
            message = typedData
        )

        return DappActionRequestUIState(
            items = screenCells,
            dappButtonCells = buttonCellsUI
        )
    }

    /**
     * Fallback for trade transactions that have no interpreted transfers. It builds a pay row from
     * the event's token and amount, and a receive row from the transaction metadata's output
     * token. The pay row's fiat value is always the unknown string. The receive row uses the
     * metadata fiat value when it is present. Amounts are parsed as Double, and text that does not
     * parse goes through orQuestion.
     */
    private fun buildDefaultTradeItems(
        dappActionEvent: DappActionEvent.DappTransactionEvent,
        amountThatCanBeSpend: String?
    ): List<UIItem> {
        // Without metadata there is no output token to describe, so no trade rows are produced at
        // all.
        val metadata = dappActionEvent.transactionMetadata ?: return emptyList()
        return buildList {
            add(
                DAppActionUIItem.DappTransferUI(
                    actionTitle = resourceManager.getString(R.string.pay),
                    iconUrl = dappActionEvent.tokenIconUrl,
                    iconPlaceholderSymbol = dappActionEvent.tokenSymbol?.take(3) ?: "?",
                    quantityText = "-${
                        amountThatCanBeSpend?.toDoubleOrNull()?.formatQuantity(5, true).orQuestion()
                    } ${dappActionEvent.tokenSymbol}",
                    quantityColor = R.color.colorOnSurface,
                    fiatValue = resourceManager.getString(R.string.unknown),
                    isCircle = dappActionEvent.isNft.not(),
                    cornerStyle = CornerStyle.All()
                )
            )
            // The small gap separates the pay and receive cards, which each use full rounded
            // corners rather than forming one group.
            add(SpaceUIItem(height = Gap.xxs))
            add(
                DAppActionUIItem.DappTransferUI(
                    actionTitle = resourceManager.getString(R.string.receive),
                    iconUrl = metadata.tokenOutputIcon,
                    iconPlaceholderSymbol = metadata.tokenOutputSymbol?.take(3) ?: "?",
                    quantityText = "+${
                        metadata.tokenOutputQuantity?.toDoubleOrNull()?.formatQuantity(5, true).orQuestion()
                    } ${metadata.tokenOutputSymbol}",
                    quantityColor = R.color.colorPositiveRegular,
                    fiatValue = metadata.tokenOutputFiat?.formatQuantity(6, true)
                        ?: resourceManager.getString(R.string.unknown),
                    isCircle = dappActionEvent.isNft.not(),
                    cornerStyle = CornerStyle.All()
                )
            )
        }
    }

    /**
     * Fallback card for a transaction that has no interpreted transfers. Branch order matters:
     * isNativeTransfer is checked first, so a transaction matching both it and isApproval gets a
     * transfer card. Any other transaction returns null and gets no card here.
     */
    private fun buildDefaultTransferItems(
        dappActionEvent: DappActionEvent.DappTransactionEvent,
        amountThatCanBeSpend: String?,
        chainInfo: ChainInfo?,
        interpretActionResult: InterpretActionResult?,
    ): DAppActionUIItem? {
        return when {
            dappActionEvent.isNativeTransfer() -> {
                DAppActionUIItem.DappTransferUI(
                    actionTitle = resourceManager.getString(R.string.pay),
                    iconUrl = dappActionEvent.tokenIconUrl,
                    iconPlaceholderSymbol = dappActionEvent.tokenSymbol?.take(3) ?: "?",
                    quantityText = if (dappActionEvent.transaction.isRevoke()) "0" else dappActionEvent.getNormalizedTotal()
                        .formatQuantity(6, useSymbols = true),
                    quantityColor = R.color.colorOnSurface,
                    fiatValue = resourceManager.getString(R.string.unknown),
                    isCircle = dappActionEvent.isNft.not(),
                    cornerStyle = CornerStyle.All()
                )
            }
            dappActionEvent.transaction.isApproval() -> {
                // Approvals without a token asset code produce no card. mapToActionDetailsSection
                // gives them no shimmer either, so their detail area stays empty.
                if (dappActionEvent.tokenAssetCode.isNullOrBlank()) {
                    null
                } else {
                    // NFT approvals show only the collection symbol. Fungible approvals prefix the
                    // spendable amount from getValueThatCanBeSpend. That value already ends with a
                    // space, so "12.5 " plus "USDC" gives "12.5 USDC".
                    val allowanceAmount = if (dappActionEvent.isNft) {
                        ""
                    } else {
                        getValueThatCanBeSpend(dappActionEvent, amountThatCanBeSpend, chainInfo, interpretActionResult)
                    }
                    DAppActionUIItem.DappAllowanceUI(
                        actionTitle = resourceManager.getString(if (dappActionEvent.isNft) R.string.access_to_collection else R.string.allow_to_spend),
                        iconUrl = dappActionEvent.tokenIconUrl,
                        iconPlaceholderSymbol = dappActionEvent.tokenSymbol?.take(3) ?: "?",
                        value = "$allowanceAmount${dappActionEvent.tokenSymbol ?: "N/A"}",
                        isCircle = !dappActionEvent.isNft,
                        isEditVisible = dappActionEvent.transaction.isRevoke().not() && chainInfo?.supportsPositions == true
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Builds the header group: the action title, the dApp domain and the sending wallet. Its title
     * and loading state reflect the analysis status, so it is rebuilt as the status moves on.
     */
    private fun mapToActionInfoSection(
        dappActionEvent: DappActionEvent,
        status: DappActionRequestState.Status,
        interpretActionResult: InterpretActionResult?,
    ): DAppActionUIItem.HeaderSectionUI {
        // The interpreted action type wins when present. Otherwise the title comes from the event
        // kind. For transactions the checks run trade, revoke, transfer, approval, then the
        // generic transact. isRevoke is tested before isApproval, so a transaction matching both
        // gets the revoke title. Sign-in events get an empty title.
        val actionTitle = interpretActionResult?.action?.type?.displayValue ?: when (dappActionEvent) {
            is DappActionEvent.DappTransactionEvent -> {
                when {
                    dappActionEvent.transactionMetadata?.isTrade == true -> resourceManager.getString(R.string.transaction_filters_trade)
                    dappActionEvent.transaction.isRevoke() -> resourceManager.getString(R.string.transaction_simulate_revoke)
                    dappActionEvent.isTransfer() -> resourceManager.getString(R.string.send)
                    dappActionEvent.transaction.isApproval() -> resourceManager.getString(R.string.approve)
                    else -> resourceManager.getString(R.string.transact)
                }
            }
            is DappActionEvent.SignWithEthereumEvent -> ""
            else -> resourceManager.getString(R.string.signature_request)
        }
        // An empty dAppUrl hides the domain row. It also hides the icon and placeholder, which are
        // passed through then with this flag. The placeholder takes up to the first 3 characters
        // of the URL.
        val isDAppUrlReachable = dappActionEvent.dAppUrl.isNotEmpty()
        val actionTitleCell = DAppActionUIItem.DappActionTypeTitleUI(
            title = actionTitle,
            showWarning = false,
            warningColorRes = null,
            isLoading = status == DappActionRequestState.Status.ANALYZING,
            iconUrl = isDAppUrlReachable.then(dappActionEvent.dAppIconUrl),
            iconPlaceholder = isDAppUrlReachable.then(dappActionEvent.dAppUrl.take(3).orQuestion())
        )
        // Item order inside the header is fixed: title, optional domain, sender.
        return DAppActionUIItem.HeaderSectionUI(
            items = buildList {
                add(actionTitleCell)
                if (isDAppUrlReachable) add(DAppActionUIItem.DappUrlUI(url = dappActionEvent.dAppUrl.extractDomain()))
                add(
                    DAppActionUIItem.DappSenderUI(
                        address = dappActionEvent.walletAddress,
                        name = dappActionEvent.walletName,
                        avatarUrl = dappActionEvent.walletAvatarUrl
                    )
                )
            }
        )
    }

    /**
     * Builds the recipient card. The address comes from the label's wallet address, else the
     * transfer receiver, else an empty string. The name comes from the label text, else the known
     * account's displayName, else the shortened address.
     */
    private fun mapToRecipientInfoSection(
        dappActionEvent: DappActionEvent.DappTransactionEvent?,
        status: DappActionRequestState.Status,
        label: LabelDB?,
        receiverAccount: AccountEntity?
    ): DAppActionUIItem.DappRecipientUI {
        val recipientTitle = resourceManager.getString(R.string.recipient)
        val displayValue = label?.displayValue
        // Example with no label and no known account: the name becomes the shortened address, so
        // the subtitle shows the full address and showStyledAddress is true. With an account named
        // "Savings", the subtitle is the short address and showStyledAddress is false.
        val address = displayValue?.walletAddress ?: dappActionEvent?.getTransferReceiver().orEmpty()
        val shortAddress = address.shorten()
        val recipientName = displayValue?.text
            ?: if (receiverAccount != null) receiverAccount.displayName else shortAddress
        val recipientAvatar = receiverAccount?.avatarUrl
        // A name equal to the shortened address is shown with the full address instead
        val formattedAddress = if (recipientName == shortAddress) address else shortAddress
        return DAppActionUIItem.DappRecipientUI(
            type = recipientTitle,
            iconUrl = recipientAvatar,
            null,
            title = recipientName,
            showStyledAddress = formattedAddress == address && address.isNotEmpty(),
            subtitle = formattedAddress,
            address = address,
            isLoading = status == DappActionRequestState.Status.ANALYZING
        )
    }

    /**
     * Assembles the action view in display order. mapToAdvancedView, mapToNetworkFeeItem,
     * mapToGasbackItem and mapToTotalItem append straight into this list, so they must run at
     * these points to keep the order.
     */
    private fun buildActionView(
        state: DappActionRequestState,
        isAdvancedViewButtonVisible: Boolean
    ): List<UIItem> = buildList {
        add(
            mapToActionInfoSection(
                dappActionEvent = state.dappActionEvent,
                status = state.status,
                interpretActionResult = state.interpretActionResult
            )
        )
        add(SpaceUIItem(Gap.gap))
        // The recipient is only considered when there is something to point at: an interpreted
        // action, a non-blank toAddress, or a contract name in the metadata.
        if (state.interpretActionResult?.action != null ||
            (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.toAddress.isNullOrBlank().not() ||
            (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.transactionMetadata?.contractName != null
        ) {
            // If the interpretation has an action type, only a SEND type shows the recipient. The
            // event's isTransfer check is used only when there is no interpreted type. Example: an
            // interpreted APPROVE never shows a recipient, even when the event counts as a
            // transfer.
            if (state.interpretActionResult?.action?.type?.let { it.getTypeValue() == TransactionType.SEND }
                    ?: ((state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.isTransfer() == true)
            ) {
                add(
                    mapToRecipientInfoSection(
                        dappActionEvent = state.dappActionEvent as? DappActionEvent.DappTransactionEvent,
                        status = state.status,
                        label = state.interpretActionResult?.action?.label,
                        receiverAccount = state.receiverEntity
                    )
                )
                add(SpaceUIItem(Gap.gap))
            }
        }
        addAll(
            mapToActionDetailsSection(
                dappActionEvent = state.dappActionEvent,
                status = state.status,
                interpretActionResult = state.interpretActionResult,
                isAdvancedView = state.isAdvancedViewVisible,
                action = state.interpretActionResult?.action,
                amountThatCanBeSpend = state.amountThatCanBeSpend,
                chainInfo = state.chainInfo
            )
        )
        // Taken from the interpreted transaction status. It feeds the will-fail warning, which
        // mapToWarningItem suppresses when a local error check already explains the failure.
        val isTransactionWillFail =
            state.interpretActionResult?.action?.transaction?.transactionStatus == TransactionStatus.FAILED
        // Only the first security warning is used. It sets both the verification block's status
        // and the single security warning card.
        val securityWarningData =
            state.interpretActionResult?.securityWarnings?.firstOrNull()
        mapToAdvancedView(
            this,
            state,
            securityWarningData,
            isAdvancedViewButtonVisible
        )
        addAll(
            mapToWarningItem(
                event = state.dappActionEvent,
                errors = state.errors,
                nativePayAssetSymbol = state.networkFeeData?.nativePayAsset?.asset?.symbol.orQuestion(),
                isTransactionWillFail = isTransactionWillFail,
                securityWarningData = securityWarningData
            )
        )
        // Errors from a failed submission come after the state's other errors. Each is preceded by
        // a full gap instead of the small gap mapToWarningItem uses.
        state.submittingTrxErrors.takeIf { it.isNotEmpty() }?.forEach { error ->
            add(SpaceUIItem(height = Gap.gap))
            add(
                mapErrorToWarningUIItem(
                    event = state.dappActionEvent,
                    error = error,
                    nativePayAssetSymbol = state.networkFeeData?.nativePayAsset?.asset?.symbol.orQuestion()
                )
            )
        }
        // Signature requests without a fee end here
        if ((state.dappActionEvent is DappActionEvent.SignatureRequestEvent ||
                state.dappActionEvent is DappActionEvent.SignWithEthereumEvent) &&
            state.interpretActionResult?.action?.transaction?.fee == null
        ) {
            return@buildList
        }
        // When fee loading has failed, its error is already shown as a warning, so the fee row and
        // the gasback row are both skipped.
        if (DappTransactionError.NetworkFeeLoadingFailed !in state.errors) {
            mapToNetworkFeeItem(
                list = this,
                chainInfo = state.chainInfo,
                networkFeeData = state.networkFeeData,
                action = state.interpretActionResult?.action,
                paymasterCheckInProgress = state.paymasterCheckingInProgress,
                isPaymasterTransaction = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.isPaymasterTransaction() == true
            )
            if (state.isGasbackEnabled) {
                mapToGasbackItem(
                    list = this,
                    action = state.interpretActionResult?.action
                )
            }
        }
        // Only SignatureRequestEvent is excluded here, so a sign-in event that carries an
        // interpreted fee can still get a total. The total also needs an interpreted action.
        if (state.dappActionEvent !is DappActionEvent.SignatureRequestEvent) {
            state.interpretActionResult?.action?.let {
                mapToTotalItem(
                    list = this,
                    action = it,
                    chainSlug = it.transaction?.chainSlug.orEmpty(),
                    isFree = it.transaction?.sponsored == true,
                    networkFeeData = state.networkFeeData
                )
            }
        }
    }

    /**
     * Returns the approval amount text with a trailing space, ready to be joined with a token
     * symbol. The sources are tried in order: the interpreted approval transfer, the approval
     * amount decoded from the transaction, the given amountThatCanBeSpend, and finally the
     * unlimited string.
     */
    private fun getValueThatCanBeSpend(
        dappActionEvent: DappActionEvent,
        amountThatCanBeSpend: String?,
        chainInfo: ChainInfo?,
        interpretActionResult: InterpretActionResult?,
    ): String {
        // The interpreted value is normalized for the chain from chainInfo, or an empty slug when
        // chainInfo is null. Revokes read "0". Values of 2 to the power 100 or more read as
        // unlimited, and smaller ones are formatted with minSymbol 2.
        val amountForToken = interpretActionResult?.action?.content?.transfers?.getApprovalTransfer()
            ?.getPriceNormalizedValue(chainInfo?.chainSlug.orEmpty())?.let {
                if (dappActionEvent is DappActionEvent.DappTransactionEvent && dappActionEvent.transaction.isRevoke()) {
                    "0"
                } else if (it >= BigDecimal.valueOf(2).pow(100)) {
                    resourceManager.getString(R.string.unlimited)
                } else {
                    it.formatQuantity(minSymbol = 2)
                }
            }

        // Used only when the interpretation gives no approval value. The raw approval amount from
        // the transaction is converted to BigDecimal and normalized with the event's
        // tokenDecimals.
        val approveAmount =
            (dappActionEvent as? DappActionEvent.DappTransactionEvent)?.let { event ->
                event.transaction.getApprovalAmount()?.toBigDecimal()?.let { approveAmount ->
                    when {
                        event.transaction.isRevoke() -> "0"
                        // Only strictly positive amounts below 2 to the power 100 are formatted as
                        // a number. Any other value falls to the unlimited string.
                        approveAmount < BigDecimal.valueOf(2).pow(100) && approveAmount > BigDecimal.ZERO -> {
                            approveAmount.normalize(event.tokenDecimals).formatQuantity(minSymbol = 2)
                        }
                        else -> resourceManager.getString(R.string.unlimited)
                    }
                }
            }

        // Example: with no interpretation and no decodable approval amount, an
        // amountThatCanBeSpend of "25" yields "25 ". With nothing at all, the result is the
        // unlimited string followed by a space.
        return (amountForToken ?: approveAmount ?: amountThatCanBeSpend ?: resourceManager.getString(R.string.unlimited)) + " "
    }

    /**
     * Works in two modes. Without an interpreted action or its transfers, it falls back to cards
     * built from the raw event, a loading shimmer, and the message to sign. With them, it maps the
     * interpreted transfers according to the action type.
     */
    private fun mapToActionDetailsSection(
        dappActionEvent: DappActionEvent,
        status: DappActionRequestState.Status,
        interpretActionResult: InterpretActionResult?,
        isAdvancedView: Boolean,
        action: HistoryActionDB?,
        amountThatCanBeSpend: String?,
        chainInfo: ChainInfo?
    ): List<UIItem> {
        val transfers = action?.content?.transfers
        if (action == null || transfers == null) {
            return buildList {
                if (dappActionEvent is DappActionEvent.DappTransactionEvent) {
                    val transactionMetadata = dappActionEvent.transactionMetadata
                    if (transactionMetadata != null && transactionMetadata.isTrade) {
                        // Trades pass the event's tokenAmountToSend as the pay amount, not the
                        // amountThatCanBeSpend parameter the other fallback uses.
                        addAll(buildDefaultTradeItems(dappActionEvent = dappActionEvent, amountThatCanBeSpend = dappActionEvent.tokenAmountToSend))
                    } else {
                        (buildDefaultTransferItems(dappActionEvent = dappActionEvent, amountThatCanBeSpend = amountThatCanBeSpend, chainInfo = chainInfo, interpretActionResult = interpretActionResult))?.let { add(it) }
                    }
                }
                // These are the cases that got no default card above: signatures, sign-in
                // requests, and transactions that are neither native transfers, approvals nor
                // trades. They show a shimmer while the analysis runs.
                if (dappActionEvent is DappActionEvent.SignatureRequestEvent ||
                    dappActionEvent is DappActionEvent.SignWithEthereumEvent ||
                    (
                        dappActionEvent is DappActionEvent.DappTransactionEvent &&
                            dappActionEvent.isNativeTransfer().not() &&
                            dappActionEvent.transaction.isApproval().not() &&
                            dappActionEvent.transactionMetadata?.isTrade != true
                        )
                ) {
                    if (status == DappActionRequestState.Status.ANALYZING) {
                        add(DAppActionUIItem.ShimmerTransactionSectionUI)
                    }
                }
                // The message cell appears only once analysis is over. During ANALYZING the
                // shimmer takes its place.
                if (status != DappActionRequestState.Status.ANALYZING &&
                    (dappActionEvent is DappActionEvent.SignatureRequestEvent || dappActionEvent is DappActionEvent.SignWithEthereumEvent)
                ) {
                    // buildActionView passes state.isAdvancedViewVisible, which is always false on
                    // that path, so the message built here is always the short form.
                    buildMessageView(dappActionEvent = dappActionEvent, isAdvancedView = isAdvancedView)?.let { add(it) }
                }
            }
        } else {
            return buildList {
                when (action.type.getTypeValue()) {
                    // Approvals and revokes share one layout. The title is allow_to_spend for
                    // both, and a revoke transaction gets "0" from getValueThatCanBeSpend.
                    TransactionType.APPROVE, TransactionType.REVOKE -> {
                        val approvalTransfer = transfers.getApprovalTransfer()
                        val approvalToken = approvalTransfer?.getAsset()?.token
                        // A card is added for a fungible token asset and another for an NFT asset.
                        // If the approval transfer's asset has both, both cards appear. If it has
                        // neither, or there is no approval transfer, nothing is added.
                        approvalToken?.let {
                            add(
                                DAppActionUIItem.DappAllowanceUI(
                                    actionTitle = resourceManager.getString(R.string.allow_to_spend),
                                    iconUrl = approvalToken.iconUrl,
                                    iconPlaceholderSymbol = approvalToken.symbol.take(3).takeIf { it.isNotBlank() } ?: "?",
                                    value = "${getValueThatCanBeSpend(dappActionEvent, amountThatCanBeSpend, chainInfo, interpretActionResult)}${approvalToken.symbol.takeIf { it.isNotBlank() } ?: "N/A"}",
                                    isCircle = false,
                                    isEditVisible = dappActionEvent is DappActionEvent.DappTransactionEvent &&
                                        chainInfo?.supportsPositions == true &&
                                        dappActionEvent.transaction.isRevoke().not()
                                )
                            )
                        }
                        // NFT allowances are never editable. Their placeholder uses only the first
                        // character of the collection name.
                        val nftToken = approvalTransfer?.getAsset()?.nft
                        nftToken?.let {
                            add(
                                DAppActionUIItem.DappAllowanceUI(
                                    actionTitle = resourceManager.getString(R.string.access_to_collection),
                                    iconUrl = nftToken.previewMediaInfo?.url,
                                    iconPlaceholderSymbol = nftToken.getCollectionName()?.take(1) ?: "?",
                                    value = nftToken.getCollectionName()?.takeIf { it.isNotBlank() } ?: "N/A",
                                    isCircle = false,
                                    isEditVisible = false
                                )
                            )
                        }
                    }

                    else -> {
                        // The count uses the raw outgoing and incoming lists, not the filtered
                        // token or NFT lists. Example: one outgoing and zero incoming gives true,
                        // so every card gets full rounded corners.
                        val isSingleTransfer = transfers.outgoing.size + transfers.incoming.size == 1
                        // Only the first row of a group carries a title, so several outgoing
                        // assets read as one "Send" or "Pay" group. SEND actions use send and
                        // every other type uses pay.
                        val outgoingTitle = { index: Int, _: TransferDB ->
                            if (index == 0) {
                                resourceManager.getString(
                                    if (action.type.getTypeValue() == TransactionType.SEND) R.string.send else R.string.pay
                                )
                            } else {
                                null
                            }
                        }
                        addAll(
                            mapToTransferItems(
                                transfers = transfers.getOutgoingTokensOrNfts(),
                                action = action,
                                makeTitle = outgoingTitle,
                                onlyOneTransfer = isSingleTransfer,
                                isIncomingTransfer = false
                            )
                        )
                        // The gap is added between the two groups even when one of them is empty.
                        add(SpaceUIItem(Gap.xxs))
                        addAll(
                            mapToTransferItems(
                                transfers = transfers.getIncomingTokensOrNfts(),
                                action = action,
                                makeTitle = { index: Int, _: TransferDB ->
                                    when (index) {
                                        0 -> resourceManager.getString(R.string.receive)
                                        else -> null
                                    }
                                },
                                onlyOneTransfer = isSingleTransfer,
                                isIncomingTransfer = true
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the message cell for signature and sign-in events, and returns null for any other
     * event. Typed messages get the data title and details icon, and plain messages the message
     * title and sign icon. The height cap is 365dp for signatures and 160dp for sign-in text.
     */
    private fun buildMessageView(
        dappActionEvent: DappActionEvent,
        isAdvancedView: Boolean
    ): DAppActionUIItem.DAppMessageUI? = when (dappActionEvent) {
        is DappActionEvent.SignatureRequestEvent -> {
            val isTypedMessage = dappActionEvent.type == MessageSignType.TYPED_MESSAGE
            DAppActionUIItem.DAppMessageUI(
                title = resourceManager.getString(if (isTypedMessage) R.string.global_data else R.string.global_message),
                message = dappActionEvent.dataToSign,
                isShort = !isAdvancedView,
                maxSizeDp = 365.dp,
                needBorder = true,
                isScrollable = true,
                icon = if (isTypedMessage) R.drawable.ic_details else R.drawable.ic_sign
            )
        }
        is DappActionEvent.SignWithEthereumEvent -> {
            DAppActionUIItem.DAppMessageUI(
                title = resourceManager.getString(R.string.global_message),
                message = dappActionEvent.dataToDisplay,
                isShort = !isAdvancedView,
                maxSizeDp = 160.dp,
                needBorder = true,
                isScrollable = true,
                icon = R.drawable.ic_sign
            )
        }
        else -> null
    }

    /**
     * Maps transfers to cards that are visually grouped. The corner style depends on the index
     * within this list and on whether the whole action has a single transfer. Transfers whose
     * asset is neither an NFT nor a token are dropped.
     */
    private fun mapToTransferItems(
        transfers: List<TransferDB>,
        action: HistoryActionDB,
        makeTitle: (index: Int, transferDB: TransferDB) -> String?,
        onlyOneTransfer: Boolean,
        isIncomingTransfer: Boolean
    ) = transfers.mapIndexedNotNull { index, transferDB ->
        val title = makeTitle(index, transferDB)
        // Example with 3 transfers: index 0 gets the top corners, index 1 none, and index 2 the
        // bottom corners. A list of one, or an action with a single transfer overall, gets all
        // corners.
        val cornerStyle: CornerStyle = when {
            !onlyOneTransfer && transfers.size != 1 -> {
                when (index) {
                    0 -> CornerStyle.Top()
                    transfers.lastIndex -> CornerStyle.Bottom()
                    else -> CornerStyle.None
                }
            }
            else -> CornerStyle.All()
        }
        when {
            // NFT cards show the NFT name as the quantity and the count as the fiat line. The
            // count is formatted with toPlainString. The icon uses the NFT image when it is
            // non-blank, otherwise the collection icon.
            transferDB.getAsset().nft != null -> {
                val nftChangeUi = NFTAssetMapper.map(transferDB.getAsset().nft!!, R.color.colorOnSurface)
                DAppActionUIItem.DappTransferUI(
                    actionTitle = title,
                    iconUrl = nftChangeUi.nftUrl?.takeIf { it.isNotBlank() } ?: nftChangeUi.nftCollectionIcon,
                    iconPlaceholderSymbol = nftChangeUi.nftName.take(3),
                    nftChangeUi.bgPlaceholder,
                    nftChangeUi.iconPlaceholder,
                    quantityText = nftChangeUi.nftName,
                    quantityColor = R.color.colorOnSurface,
                    fiatValue = resourceManager.getString(R.string.amount_of_nft, transferDB.getQuantity().toPlainString()),
                    isCircle = false,
                    cornerStyle = cornerStyle
                )
            }
            // Token cards take their quantity, fiat text and icon from
            // TransactionMapper.mapTransactionChangeToUi for the action's chain. Incoming amounts
            // are colored positive.
            transferDB.getAsset().token != null -> {
                val assetTransactionUi = TransactionMapper.mapTransactionChangeToUi(
                    chainSlug = action.transaction!!.chainSlug,
                    transfer = transferDB,
                    incomingTransfer = isIncomingTransfer,
                    hideBalance = false,
                    onlyOneTransfer = onlyOneTransfer,
                    resourceManager = resourceManager
                )
                DAppActionUIItem.DappTransferUI(
                    actionTitle = title,
                    iconUrl = assetTransactionUi.assetUrl,
                    iconPlaceholderSymbol = assetTransactionUi.assetSymbol?.take(3) ?: "?",
                    quantityText = assetTransactionUi.quantityText.toString(),
                    quantityColor = if (isIncomingTransfer) R.color.colorPositiveRegular else R.color.colorOnSurface,
                    fiatValue = assetTransactionUi.valueText.toString(),
                    isCircle = true,
                    cornerStyle = cornerStyle
                )
            }
            else -> null
        }
    }

    /**
     * Adds the verification and simulation block, preceded by a gap. It adds nothing while the
     * status is INITIAL. The block's status reflects the analysis and the first security warning.
     */
    private fun mapToAdvancedView(
        list: MutableList<UIItem>,
        state: DappActionRequestState,
        securityWarningData: SecurityWarningData?,
        isAdvancedViewButtonVisible: Boolean
    ) {
        if (state.status != DappActionRequestState.Status.INITIAL) {
            list.add(SpaceUIItem(Gap.gap))
            list.add(
                DAppActionUIItem.VerificationAndSimulatingBlockUI(
                    status = analyzingTransactionItem(
                        status = state.status,
                        securityWarningData = securityWarningData
                    ),
                    titleRes = R.string.details,
                    isAdvancedViewButtonVisible = isAdvancedViewButtonVisible
                )
            )
        }
    }

    /**
     * ANALYZING maps to simulating, and INTERPRETATION_FAILED to a failed simulation. Any other
     * status is graded by the warning's severity level, which is null when there is no warning.
     */
    private fun analyzingTransactionItem(
        status: DappActionRequestState.Status,
        securityWarningData: SecurityWarningData? = null
    ) = when (status) {
        DappActionRequestState.Status.ANALYZING -> DAppActionUIItem.AnalyzingStatusUI.Simulating
        DappActionRequestState.Status.INTERPRETATION_FAILED -> DAppActionUIItem.AnalyzingStatusUI.SimulationFailed
        else -> AnalyzingStatusMapper.mapToSimulatedStatusUI(
            severityInt = securityWarningData?.severity?.warningLevel
        )
    }

    /**
     * Builds the advanced screen: an app bar, the application info card, the interpreted input
     * sections and, when there are no sections, the raw payload. The title reads details only for
     * transaction events whose interpretation has sections, and raw data otherwise.
     */
    private fun buildAdvancedView(
        state: DappActionRequestState,
        typedData: String,
        isAdvancedViewVisible: Boolean
    ): List<UIItem> = buildList {
        add(
            DAppAppBarUI(
                isTitleVisible = true,
                isBackButtonVisible = true,
                title = if (isAdvancedViewVisible && state.dappActionEvent is DappActionEvent.DappTransactionEvent) {
                    resourceManager.getString(R.string.details).capitalizeFirstChar()
                } else {
                    resourceManager.getString(R.string.raw_data)
                }
            )
        )
        add(SpaceUIItem(Gap.l))
        add(
            mapToApplicationInfoSection(
                dappActionEvent = state.dappActionEvent,
                status = state.status,
                label = state.interpretActionResult?.action?.label,
                chainInfo = state.chainInfo
            )
        )
        add(SpaceUIItem(Gap.gap))
        // Each section becomes one card: a spacer with top corners, name and value rows separated
        // by dividers, then a spacer with bottom corners. Example with 2 blocks: top space, name,
        // value, divider, name, value, bottom space. Gaps appear only between sections, not before
        // the first.
        state.interpretActionResult?.input?.sections?.forEachIndexed { index, section ->
            if (index != 0) add(SpaceUIItem(Gap.gap))
            section.name?.let {
                add(DAppActionUIItem.AdvancedViewSectionName(it))
                add(SpaceUIItem(Gap.xs))
            }
            add(DAppActionUIItem.AdvancedViewSpaceItem(height = Gap.xs, cornerStyle = CornerStyle.Top()))
            section.blocks.forEachIndexed { blockIndex, block ->
                add(DAppActionUIItem.AdvancedViewBlockName(name = block.name))
                add(DAppActionUIItem.AdvancedViewBlockValue(value = block.value))
                if (blockIndex != section.blocks.lastIndex) add(DAppActionUIItem.AdvancedViewDivider)
            }
            add(DAppActionUIItem.AdvancedViewSpaceItem(height = Gap.xxs, cornerStyle = CornerStyle.Bottom()))
        }
        // The raw payload is shown only when there are no interpreted sections. It is shown at
        // full length, without a height cap and without its own scrolling.
        if (!isAdvancedViewVisible) {
            add(SpaceUIItem(Gap.gap))
            add(
                DAppActionUIItem.DAppMessageUI(
                    message = typedData,
                    isShort = false,
                    maxSizeDp = Dp.Unspecified,
                    needBorder = true,
                    isScrollable = false,
                    isSurfaceBackgroundNeeded = true
                )
            )
        }
    }

    /**
     * Builds the card describing the contract or application behind the request, with its chain
     * icon. A label from the interpretation takes precedence over the event data for the type,
     * name, address and icon.
     */
    private fun mapToApplicationInfoSection(
        dappActionEvent: DappActionEvent,
        status: DappActionRequestState.Status,
        label: LabelDB?,
        chainInfo: ChainInfo?
    ): DAppActionUIItem.DappApplicationInfoUI {
        val labelType = label?.let(HistoryActionMapper::getLabelType)
        // The label type's display value wins. Otherwise signature requests read application, and
        // every other event, including sign-in, reads contract.
        val applicationTitle = resourceManager.getString(labelType?.getDisplayValue() ?: if (dappActionEvent is DappActionEvent.SignatureRequestEvent) R.string.application else R.string.contract)
        val networkIcon = chainInfo?.iconURL
        val networkPlaceholder = chainInfo?.name?.take(1)
        val labelValue = label?.displayValue?.let { HistoryActionMapper.getValue(it) }
        // Name priority: a non-blank label value, then the signature request's domain. For
        // transactions it is the contract name, then the shortened spender or non-blank toAddress,
        // then the dApp domain. Other events get an empty name.
        val applicationName = when {
            !labelValue.isNullOrBlank() -> labelValue
            dappActionEvent is DappActionEvent.SignatureRequestEvent -> dappActionEvent.dAppUrl.extractDomain()
            dappActionEvent is DappActionEvent.DappTransactionEvent ->
                dappActionEvent.transactionMetadata?.contractName
                    ?: (dappActionEvent.approveTokenSpender ?: dappActionEvent.toAddress.takeIf { it.isNotBlank() })
                        ?.shorten(false)
                    ?: dappActionEvent.dAppUrl.extractDomain()
            else -> ""
        }
        // The spender address is preferred over toAddress, matching the name fallback above. A
        // non-empty address also turns on the link to it.
        val address = label?.displayValue?.address
            ?: (dappActionEvent as? DappActionEvent.DappTransactionEvent)?.let {
                it.approveTokenSpender ?: it.toAddress.takeIf { toAddress -> toAddress.isNotBlank() }
            }.orEmpty()
        // The initial placeholder is used only when there is no address. Otherwise it is null.
        val applicationInitial = applicationName.take(1).takeIf { address.isEmpty() }
        val applicationIconUrl = if (dappActionEvent is DappActionEvent.SignatureRequestEvent) {
            dappActionEvent.dAppIconUrl
        } else {
            // For any event that is not a SignatureRequestEvent and has no label, the icon comes
            // from the transaction metadata or the dApp icon.
            label?.iconUrl
                ?: (dappActionEvent as? DappActionEvent.DappTransactionEvent)?.transactionMetadata?.contactIcon
                ?: dappActionEvent.dAppIconUrl
        }
        return DAppActionUIItem.DappApplicationInfoUI(
            type = applicationTitle,
            iconUrl = applicationIconUrl,
            iconPlaceholderSymbol = applicationInitial,
            chainUrl = networkIcon,
            chainPlaceholderSymbol = networkPlaceholder,
            subtitle = applicationName,
            showStyledAddress = false,
            address = address,
            showLinkToAddress = address.isNotEmpty(),
            isLoading = status == DappActionRequestState.Status.ANALYZING
        )
    }

    /**
     * Builds the warning cards in order, each preceded by a small gap: one per state error, then
     * the will-fail warning, then the first security warning.
     */
    private fun mapToWarningItem(
        event: DappActionEvent,
        errors: List<DappTransactionError>,
        nativePayAssetSymbol: String,
        isTransactionWillFail: Boolean,
        securityWarningData: SecurityWarningData? = null
    ): List<UIItem> = buildList {
        errors.forEach { error ->
            add(SpaceUIItem(height = Gap.xs))
            add(
                mapErrorToWarningUIItem(
                    event = event,
                    error = error,
                    nativePayAssetSymbol = nativePayAssetSymbol
                )
            )
        }
        // The generic will-fail warning uses medium severity. It is skipped when any error has
        // localErrorCheck set, so the same failure is not reported twice.
        if (isTransactionWillFail && errors.none { it.localErrorCheck }) {
            add(SpaceUIItem(height = Gap.xs))
            add(
                WarningUIItem(
                    title = resourceManager.getString(R.string.dapp_action_transaction_fail),
                    description = resourceManager.getString(R.string.dapp_action_transaction_will_fail_content),
                    type = AnalyzingStatusMapper.mapToWarningType(
                        severityLvl = SecurityWarningData.Severity.MEDIUM.warningLevel
                    ),
                    false,
                    false
                )
            )
        }
        // LOW severity warnings produce no card here, though they still grade the verification
        // block through analyzingTransactionItem.
        securityWarningData?.takeUnless { it.severity == SecurityWarningData.Severity.LOW }?.let {
            add(SpaceUIItem(height = Gap.xs))
            add(
                WarningUIItem(
                    title = it.title,
                    description = it.description,
                    type = AnalyzingStatusMapper.mapToWarningType(
                        severityLvl = it.severity.warningLevel
                    ),
                    false,
                    false
                )
            )
        }
    }

    /**
     * Maps one transaction error to its warning card, with the colour taken from the error's own
     * severity. The when is the return value and has no else branch, so Kotlin requires a branch
     * for every DappTransactionError case. Adding a case means adding a branch here.
     */
    private fun mapErrorToWarningUIItem(
        error: DappTransactionError,
        event: DappActionEvent,
        nativePayAssetSymbol: String
    ): WarningUIItem {
        val warningType =
            AnalyzingStatusMapper.mapToWarningType(severityLvl = error.severity.warningLevel)
        return when (error) {
            // The description is formatted with the native pay asset symbol supplied by the
            // caller.
            DappTransactionError.InsufficientFundsForGas ->
                WarningUIItem(
                    title = resourceManager.getString(R.string.insufficient_balance),
                    description = resourceManager.getString(
                        R.string.insufficient_funds_gas,
                        nativePayAssetSymbol
                    ),
                    type = warningType,
                    false,
                    false
                )

            DappTransactionError.NetworkFeeLoadingFailed ->
                WarningUIItem(
                    title = resourceManager.getString(R.string.dapp_action_transaction_fail),
                    description = resourceManager.getString(R.string.failed_to_load_networ_fee),
                    type = warningType,
                    false,
                    false
                )

            DappTransactionError.FetchingGasLimitFailed ->
                WarningUIItem(
                    title = resourceManager.getString(R.string.dapp_action_transaction_fail),
                    description = resourceManager.getString(R.string.dapp_action_fetching_gas_limit_error),
                    type = warningType,
                    false,
                    false
                )

            DappTransactionError.PaymasterTrxGenerationFailed ->
                WarningUIItem(
                    title = resourceManager.getString(R.string.paymaster_trx_generation_error),
                    description = resourceManager.getString(R.string.paymaster_trx_generation_error_description),
                    type = warningType,
                    false,
                    false
                )

            // This warning has an empty title and only a description.
            DappTransactionError.DomainCheckIsUnavailable ->
                WarningUIItem(
                    title = "",
                    description = resourceManager.getString(R.string.unavailable_safety_check_description),
                    type = warningType,
                    false,
                    false
                )

            DappTransactionError.GasMiscalculation ->
                WarningUIItem(
                    title = resourceManager.getString(R.string.insufficient_gas_title),
                    description = resourceManager.getString(R.string.insufficient_gas_subtitle),
                    type = warningType,
                    false,
                    false
                )
            // The wording depends on the event: transactions get the malicious transaction texts,
            // and every other event the signature texts.
            DappTransactionError.MaliciousDomain -> {
                WarningUIItem(
                    title = resourceManager.getString(
                        when (event) {
                            is DappActionEvent.DappTransactionEvent -> R.string.malicious_transaction_title
                            else -> R.string.malicious_signature_title
                        }
                    ),
                    description = resourceManager.getString(
                        when (event) {
                            is DappActionEvent.DappTransactionEvent -> R.string.potential_phishing_risks
                            else -> R.string.malicious_signature_description
                        }
                    ),
                    type = warningType,
                    false,
                    false
                )
            }
        }
    }

    /**
     * Appends the gasback row with premium gradient colouring. Nothing is added when the
     * interpreted transaction has no gasback or exactly 0.0.
     */
    private fun mapToGasbackItem(
        list: MutableList<UIItem>,
        action: HistoryActionDB?
    ) {
        val gasbackXp = action?.transaction?.gasback

        if (gasbackXp == null || gasbackXp == 0.0) {
            return
        }

        list.add(SpaceUIItem(height = Gap.xxs))

        val gasbackText = formatXpGasback(gasbackXp, resourceManager)

        list.add(
            DAppActionUIItem.TextInfoUI(
                id = DAppActionUIItem.TextInfoUI.Id.GASBACK,
                title = resourceManager.getString(R.string.global_gasback),
                value = gasbackText,
                false,
                true,
                tooltipIcon = R.drawable.ic_question_outline,
                isLoading = false,
                gradientValueColors = PremiumExtensions.premiumGradientComposeColors
            )
        )
    }

    /**
     * Appends the network fee row after a large gap. It shows a loading placeholder for sponsored
     * transactions, and for paymaster transactions on supporting chains that have no
     * interpretation yet. Otherwise it fills the price from fee data or the interpreted fee.
     */
    private fun mapToNetworkFeeItem(
        list: MutableList<UIItem>,
        chainInfo: ChainInfo?,
        networkFeeData: NetworkFeeData?,
        action: HistoryActionDB?,
        paymasterCheckInProgress: Boolean,
        isPaymasterTransaction: Boolean
    ) {
        val nativePayAssetPrice = networkFeeData?.nativePayAsset?.asset?.price
        val isPriceNotAvailable = nativePayAssetPrice == null
        val isTransactionFree = action?.transaction?.sponsored == true
        val isPaymasterSupported = chainInfo?.supportsPaymaster == true
        val shouldDisplayPlaceholder = isTransactionFree || (
                action == null &&
                    isPaymasterSupported &&
                    isPaymasterTransaction
                )
        val fee = action?.transaction?.fee
        // The paymaster is treated as still working only while its check runs and either the
        // interpretation or the fee data is missing. This flag shows the why-not-free icon and
        // blocks token selection.
        val isPaymasterTrxInProgress = paymasterCheckInProgress && (action == null || networkFeeData == null)
        val chainSlug = chainInfo?.chainSlug
        val isSolanaChain = (chainInfo?.namespace == ChainNamespace.SOLANA)
        // On Solana chains the row is omitted entirely until fee data arrives, so the interpreted
        // fee is never used there.
        if (networkFeeData == null && isSolanaChain) return
        list.add(SpaceUIItem(height = Gap.l))
        list.add(
            if (shouldDisplayPlaceholder) {
                DAppActionUIItem.TransactionNetworkFeeUI(
                    formattedGasPrice = "",
                    gasTokenSymbol = "",
                    gasTokenIconUrl = "",
                    gasSpeedIcon = null,
                    isLoading = true,
                    isGasSpeedClickable = false,
                    isFreeTransaction = false,
                    isTokenClickable = false,
                    whyIsNotFreeIconVisible = isPaymasterTrxInProgress
                )
            } else {
                DAppActionUIItem.TransactionNetworkFeeUI(
                    formattedGasPrice = when {
                        // Fee data wins for the price text. Without it, the interpreted fee's fiat
                        // value is formatted for the chain, which needs a chain slug.
                        networkFeeData != null -> networkFeeData.getFormattedNetworkFee(
                            resourceManager = resourceManager,
                            hidePostfix = true,
                            hideDivider = true
                        )

                        fee != null && chainSlug != null -> {
                            resourceManager.formatPrice(fee.getValueFiat(chainSlug))
                        }
                        else -> null
                    },
                    gasTokenSymbol = when {
                        // Symbol and icon use opposite priorities. The symbol prefers fee data,
                        // while the icon prefers the interpreted fee's token icon, with an empty
                        // string when the token has none.
                        networkFeeData != null -> networkFeeData.nativePayAsset?.asset?.symbol
                        fee != null -> fee.asset.token?.symbol.orQuestion()
                        else -> null
                    },
                    gasTokenIconUrl = when {
                        fee != null -> fee.asset.token?.iconUrl ?: ""
                        networkFeeData != null -> networkFeeData.nativePayAsset?.asset?.iconUrl
                        else -> null
                    },
                    gasSpeedIcon = networkFeeData?.gasType?.getIcon(),
                    isLoading = false,
                    isGasSpeedClickable = networkFeeData != null && !isSolanaChain,
                    isFreeTransaction = false,
                    isTokenClickable = !isPaymasterTrxInProgress && isPaymasterSupported,
                    whyIsNotFreeIconVisible = isPaymasterTrxInProgress,
                    titleColor = DalledorColor.NeutralTertiery
                )
            }
        )
    }

    /**
     * Appends a total row. It adds the fiat value of outgoing token transfers to the fee; NFT
     * transfers are left out, and a transfer without a price counts as 0. The row is added only
     * when the outgoing amount is nonzero, so a fee-only transaction gets no total.
     */
    private fun mapToTotalItem(
        list: MutableList<UIItem>,
        action: HistoryActionDB,
        chainSlug: String,
        isFree: Boolean,
        networkFeeData: NetworkFeeData?
    ) {
        val amountOutTotal =
            action.content?.transfers?.outgoing?.filter { it.isToken() }?.sumOf {
                it.getPriceValueFiat(chainSlug) ?: 0.0
            } ?: 0.0
        // Sponsored transactions count the fee as 0.0 through isFree. Otherwise the fee comes from
        // networkFeeCurrency, or 0.0 without fee data. Example: outgoing 120.0 and 30.5 plus a fee
        // of 2.25 gives 152.75.
        val feeFiat = isFree.then(0.0) ?: networkFeeData?.networkFeeCurrency ?: 0.0
        val total = feeFiat + amountOutTotal
        if (!amountOutTotal.isZero) {
            list.add(SpaceUIItem(height = Gap.xxs))
            // The value shows as loading while fee data is missing, because the total then lacks
            // the fee part.
            list.add(
                DAppActionUIItem.TextInfoUI(
                    id = DAppActionUIItem.TextInfoUI.Id.TOTAL,
                    title = resourceManager.getString(R.string.total),
                    value = resourceManager.formatPrice(total),
                    false,
                    true,
                    isLoading = networkFeeData == null
                )
            )
        }
    }
}
