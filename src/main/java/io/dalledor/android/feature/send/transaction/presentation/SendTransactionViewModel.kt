/*
 * Drives the confirm-and-send screen for a prepared transaction. The constructor decodes
 * navigation arguments into SendTransactionState, and onCreated attaches the interactor and, while
 * still in Confirm, starts signing either directly or after a pincode prompt. send runs
 * SendTransactionInteractor on an Rx io thread. A result goes through reduceSendTransactionResult
 * to Submitted and then to a background status check that ends in Done or Error; a failure goes
 * through handleSignAndSendError. Every state change passes through updateUIState, which also
 * stops the 10-second timer on Done or Error, and analytics events record each outcome on the
 * shared analyticsInfo object.
 */
package io.dalledor.android.feature.send.transaction.presentation

import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.data.model.DetailAssetUpdatesManager
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.model.ui.exchange.needCheckWhiteContracts
import io.dalledor.android.core.data.model.ui.exchange.TransactionState
import io.dalledor.android.core.domain.interactor.GetAddressAssetsInteractor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretPendingHistoryActionMapper
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.send.transaction.SendTransactionInteractor
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases
import io.dalledor.android.feature.send.transaction.R
import io.dalledor.android.feature.send.transaction.exceptions.UnknownWalletProviderException
import io.dalledor.android.feature.send.transaction.mapper.SendTransactionUIStateMapper
import io.dalledor.android.feature.send.transaction.state.SendTransactionState
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState
import io.dalledor.android.feature.trade.common.utils.SendTransactionUtils
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.ErrorHandler

import java.util.concurrent.TimeUnit

import kotlin.Pair

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Delay in milliseconds (10 s) after entering Sending before isTakingTooLong is set.
 */
private const val TRANSACTION_TAKES_TO_LONG_TIME = 10_000L

/**
 * Placeholder in a bridge provider's txUrl where the transaction hash goes; getExplorerUrl
 * replaces the same literal text.
 */
private const val BRIDGE_PROVIDER_HASH_TAG = "{HASH}"

/**
 * Builds its initial state from assisted navigation arguments during construction, so malformed
 * input fails here. ExchangeMode.valueOf throws on an unknown mode name, and the analyticsInfo
 * JSON must decode to a non-null object. delayToVerifySeconds is 5 for ChainInfo.eth's chain code
 * and 2 for any other or a null code. chainInfo and chain come from the same chainCode lookup, the
 * screen always starts in TransactionState.Confirm, and gasback starts null until updateUIState
 * copies it from the history action.
 */
@Suppress("LongParameterList")
class SendTransactionViewModel @AssistedInject constructor(
    private val mapper: SendTransactionUIStateMapper,
    @Assisted private val router: Router,
    @Assisted("TRANSACTION") transaction: AnyTransaction,
    @Assisted("TYPED_DATA") typedData: String?,
    @Assisted("EXCHANGE_MODE") exchangeMode: String,
    @Assisted("AMOUNT") amount: String,
    @Assisted("PRICE_IMPACT") priceImpact: Double,
    @Assisted("TRANSACTION_CHANGE") transactionChange: String,
    @Assisted("ADDRESS_KEY") address: String,
    @Assisted("ANALYTICS_INFO") analyticsInfo: String,
    @Assisted("CHAIN_CODE") chainCode: ChainCode?,
    @Assisted("OUTPUT_CHAIN_CODE") outputChainCode: ChainCode,
    @Assisted("ADDITIONAL_ICON_URL") additionalIcon: String?,
    @Assisted("RETURN_TO_SWAP") returnToSwap: Boolean,
    @Assisted("DEFAULT_IMAGE_URL") defaultImageUrl: String?,
    @Assisted("RECIPIENT_ACCOUNT_INFO") recipientAccountInfo: AccountShortUIItem?,
    @Assisted("KEY_HISTORY_ACTION_JSON") historyActionJson: String?,
    @Assisted("KEY_SEND_ASSET_IMAGE_DATA") leftAssetImage: AssetImageData?,
    @Assisted("KEY_RECEIVE_ASSET_IMAGE_DATA") rightAssetImage: AssetImageData?,
    @Assisted("KEY_BRIDGE_PROVIDER_DATA") bridgeProviderData: BridgeProviderData?,
    referralUseCases: ReferralUseCases,
    private val mainRouter: Router,
    private val interactor: SendTransactionInteractor,
    private val resourceManager: ResourceManager,
    internal val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val getChainInfoUseCase: GetChainInfoUseCase,
    private val interpretPendingHistoryActionMapper: Lazy<InterpretPendingHistoryActionMapper>,
    private val getAddressAssetsInteractor: GetAddressAssetsInteractor,
    private val appScreens: AppScreens,
    private val appDispatchers: AppDispatchers,
    private val sendTransactionUtils: SendTransactionUtils,
    private val experimentsRepository: ExperimentsRepository,
    internal val tradeUseCases: TradeUseCases,
) : BaseViewModel<SendTransactionState, SendTransactionSideEffect, SendTransactionUIState, SendTransactionAction>(
    SendTransactionState(
        exchangeMode = ExchangeMode.valueOf(exchangeMode),
        chainInfo = chainCode?.let { getChainInfoUseCase.invoke(it) },
        outputChain = if (outputChainCode != unknownChainCode) {
            // Only a real output chain code is looked up; unknownChainCode yields null instead of
            // a lookup.
            getChainInfoUseCase.invoke(outputChainCode)
        } else null,
        recipientAccountInfo = recipientAccountInfo,
        walletProvider = interactor.account?.mobileProvider,
        transactionChanges = if (transactionChange.isNotBlank()) {
            // Blank text becomes an empty list. Non-blank text must decode to a list, because a
            // JSON literal null makes Gson return null and the !! then throws.
            Gson().fromJson<List<TransactionChangeLegacy>>(
                transactionChange,
                object : TypeToken<List<TransactionChangeLegacy>>() {}.type
            )!!
        } else {
            emptyList()
        },
        delayToVerifySeconds = if (chainCode == ChainInfo.eth.chainCode) 5L else 2L,
        isGasbackEnabled = referralUseCases.isReferralProgramAvailableUseCase.invoke(),
        interpretHistoryActionResponse = HistoryActionMapper.fromJson(historyActionJson),
        typedData = typedData,
        chain = chainCode?.let { getChainInfoUseCase.invoke(it) },
        defaultImageUrl = defaultImageUrl,
        transactionState = TransactionState.Confirm,
        returnToSwap = returnToSwap,
        address = address,
        analyticsInfo = Gson().fromJson(
            analyticsInfo,
            AnalyticsExchangeInformation::class.java
        )!!,
        priceImpact = priceImpact,
        additionalIcon = additionalIcon,
        amount = amount,
        transaction = transaction,
        sendAsset = leftAssetImage,
        receiveAsset = rightAssetImage,
        bridgeProviderData = bridgeProviderData,
        gasback = null
    ),
    uiMapper = mapper
) {

    // Any exception reaching this handler is reported to analytics as "global error" before the
    // error handler receives it.
    override val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        sendErrorAnalytics("global error")
        errorHandler.proceed(exception)
    }

    // Pending timer for the slow-transaction flag. It is set on entering Sending and cancelled and
    // cleared on Done, Error or destruction, so a finished transaction cannot flip isTakingTooLong
    // afterwards.
    private var isTransactionToLongJob: Job? = null

    // Starts a background worker that tracks the pending transaction. The work tag concatenates
    // address, mode, amount and hash, so address 0xA, mode text Swap, amount 1.5 and hash 0xH give
    // 0xASwap1.50xH. The title prefixes an hourglass to the mode's title and the amount.
    private fun createNotification(actionId: String, hash: String) {
        val receiverId = interactor.address + state.exchangeMode + state.amount + hash
        val title = state.exchangeMode.getTitle()
        sendTransactionUtils.startPendingTransactionWorker(
            address = interactor.address,
            hash = hash,
            actionId = actionId,
            title = "⏳ ${resourceManager.getString(title)} ${state.amount}",
            chainCode = state.chainInfo?.chainCode?.toString(),
            workTag = receiverId)
    }

    // Done posts the notice only if the transaction is past Sending, then leaves through
    // mainRouter instead of the screen's own router.
    private fun doneClicked() {
        notifyTransactionSubmitted()
        mainRouter.exit()
    }

    // Builds the link used by Share and ViewInExplorer from the hash in analyticsInfo, which
    // sendSignedTransactionEvent fills in; after a failure that hash is empty. For bridges a
    // provider txUrl template wins, so tx/{HASH} with hash 0x12 gives tx/0x12, and without one a
    // string resource formats the hash. Other modes ask the chain for its explorer link, or fall
    // back to an empty string when chainInfo is null.
    @Suppress("ComplexMethod")
    private fun getExplorerUrl(): String = when (state.exchangeMode) {
        ExchangeMode.Bridge -> {
            if (state.bridgeProviderData?.txUrl != null) {
                state.bridgeProviderData?.txUrl?.replace(
                    "{HASH}",
                    state.analyticsInfo.hash
                ) ?: ""
            } else {
                resourceManager.getString(
                    R.string.socket_scan_trx,
                    state.analyticsInfo.hash
                )
            }
        }
        else -> {
            state.chainInfo?.explorerTrxUrl(state.analyticsInfo.hash) ?: ""
        }
    }

    // Runs the status checker on the io dispatcher and maps its Result. Success becomes Done.
    // Failure becomes Error with the reported exception, or with a bare IllegalStateException when
    // none is attached. Without chainInfo nothing is checked and the state stays Submitted.
    private fun launchTransactionDoneVerifier(resultTransaction: ResultTransactionEntity) {
        // Bridge transactions are not verified here
        if (state.exchangeMode == ExchangeMode.Bridge) return
        val chainInfo = state.chainInfo ?: return
        viewModelScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            val result = tradeUseCases.transactionStatusChecker(chainInfo, resultTransaction)
            updateUIState(
                if (result.isSuccess) {
                    TransactionState.Done
                } else {
                    TransactionState.Error(result.exceptionOrNull() ?: IllegalStateException())
                }
            )
        }
    }

    // Posts NotifyTransactionSubmitted only once the transaction has left Confirm and Sending, so
    // leaving before sending starts sends no notice.
    private fun notifyTransactionSubmitted() {
        if (state.transactionState !is TransactionState.Confirm &&
            state.transactionState !is TransactionState.Sending
        ) {
            postSideEffect(SendTransactionSideEffect.NotifyTransactionSubmitted)
        }
    }

    // Back leaves through the screen's router, unlike Done, after the same conditional notice.
    private fun onBackPressed() {
        notifyTransactionSubmitted()
        router.exit()
    }

    // Shows the gasback explanation as a common info bottom sheet with a close button.
    private fun onGasbackClick() {
        postCommonSideEffect(
            CommonSideEffect.ShowInfoBottomSheet(
                title = resourceManager.getString(R.string.global_gasback),
                text = resourceManager.getString(R.string.gasback_tooltip),
                isCloseActionButtonVisible = true,
                iconRes = R.drawable.ic_info_outline_black_24dp
            )
        )
    }

    // Decides how signing begins for the current account. Only a provider that is present but
    // blank is reported as UnknownWalletProviderException. Otherwise the name goes to
    // MobileWalletProvider.valueOf, which throws for a name matching no entry; a null account
    // makes the !! throw. onCreated's catch routes both to the error handler.
    private fun prepare() {
        val account = interactor.account
        if (account?.provider != null && account.provider.isNullOrBlank()) {
            updateUIState(TransactionState.Error(UnknownWalletProviderException()))
            sendErrorAnalytics("Sending error")
            return
        }

        when (MobileWalletProvider.valueOf(account!!.provider)) {
            MobileWalletProvider.Magic -> {
                // Nothing to do for Magic wallets
            }
            MobileWalletProvider.Dalledor -> {
                // Dalledor wallets sign only after the pincode arrives through PincodeConfirmed,
                // which calls send with the entered bytes.
                postSideEffect(SendTransactionSideEffect.ShowPincode)
            }
            else -> {
                // Providers other than Magic and Dalledor sign without a pincode, so an empty byte
                // array is passed in its place.
                send(byteArrayOf())
            }
        }
    }

    // Handles the interactor's pair: true in first means the transaction went out and second holds
    // its result, which moves to Submitted and starts the status check. False records a failed
    // signed-transaction event with an empty hash and leaves the state at Sending.
    internal fun reduceSendTransactionResult(result: Pair<Boolean, ResultTransactionEntity>) {
        // This mirrors the Dalledor check in send, so every provider starts the "taking too long"
        // timer exactly once.
        if (state.walletProvider != MobileWalletProvider.Dalledor) {
            updateTransactionStateToSendingAndLaunchToLongCheck()
        }

        if (result.first) {
            updateToSubmittedState(result.second)
            launchTransactionDoneVerifier(result.second)
        } else {
            sendSignedTransactionEvent(
                isSuccess = false,
                hash = "",
                errorMessage = null
            )
        }
    }

    private fun resolveActionDependingOnState() {
        /**
         * On error the screen is closed. A confirmed transaction of a Dalledor wallet asks for the pincode.
         * Otherwise swap and bridge close the screen and send shares the transaction.
         */
        when {
            state.transactionState is TransactionState.Error -> {
                // The Metabase event labels the mode as Send or Swap, and any other mode as
                // Bridge.
                analyticsManager.trackMetabaseEvent(
                    ButtonPressedMetabaseEvent(
                        state.address,
                        state.walletProvider?.analyticsName.orEmpty(),
                        when (state.exchangeMode) {
                            ExchangeMode.Send -> {
                                "Send"
                            }
                            ExchangeMode.Swap -> {
                                "Swap"
                            }
                            else -> {
                                "Bridge"
                            }
                        },
                        "Try Again",
                        ButtonPressedMetabaseEvent.ButtonType.GENERAL
                    )
                )
                router.exit()
            }
            // A Dalledor wallet still in Confirm asks for the pincode again, which restarts signing.
            state.transactionState == TransactionState.Confirm &&
                state.walletProvider == MobileWalletProvider.Dalledor -> {
                postSideEffect(SendTransactionSideEffect.ShowPincode)
            }
            else -> {
                // Unlike notifyTransactionSubmitted, this posts the notice without a state check,
                // even for a non-Dalledor wallet still in Confirm or Sending.
                postSideEffect(SendTransactionSideEffect.NotifyTransactionSubmitted)
                when (state.exchangeMode) {
                    ExchangeMode.Bridge, ExchangeMode.Swap -> {
                        router.exit()
                    }
                    else -> {
                        shareTrx()
                    }
                }
            }
        }
    }

    // Reports a client error with a copy of analyticsInfo whose type is replaced, so the shared
    // analyticsInfo keeps its own type for later events.
    internal fun sendErrorAnalytics(type: String) {
        analyticsManager.trackExchangeErrorEvent(
            "client_error",
            (
                state.analyticsInfo.copy(
                    type = type,
                )
                ).toHashMap()
        )
    }

    // Writes hash, success flag and error message into state.analyticsInfo in place, not through
    // reduceState, then sends the whole map. getExplorerUrl later reads this hash, so the order of
    // calls decides which link is produced.
    private fun sendSignedTransactionEvent(isSuccess: Boolean, hash: String, errorMessage: String?) {
        state.analyticsInfo.hash = hash
        state.analyticsInfo.transactionSuccess = isSuccess
        state.analyticsInfo.transactionErrorMessage = errorMessage
        analyticsManager.trackExchangeEvent(
            "Transaction: Signed Transaction",
            state.analyticsInfo.toHashMap()
        )
    }

    // Share carries the explorer URL as built at tap time; outside bridge mode it is empty when no
    // chain info exists.
    private fun shareTrx() {
        postSideEffect(SendTransactionSideEffect.Share(getExplorerUrl()))
    }

    // Order matters here. The analytics event stores the hash first; then the interactor's events
    // are cleared and a pending history action is built from the result, the transaction changes
    // and the mapped interpretation. requireNotNull on chainInfo holds because send returns early
    // without it. The action id and hash start the pending worker before the state becomes
    // Submitted.
    private fun updateToSubmittedState(resultTransaction: ResultTransactionEntity) {
        sendSignedTransactionEvent(
            isSuccess = true,
            hash = resultTransaction.hash,
            errorMessage = null
        )

        interactor.clearEvents()

        val action = interactor.createPendingTransaction(
            chainInfo = requireNotNull(state.chainInfo),
            entity = resultTransaction,
            transactionChanges = state.transactionChanges,
            exchangeMode = state.exchangeMode,
            resourceManager = resourceManager,
            interpretHistoryActionDb = interpretPendingHistoryActionMapper.get().map(
                interpretationHistoryAction = state.interpretHistoryActionResponse,
                entity = resultTransaction,
                chainInfo = state.chainInfo
            )
        )
        createNotification(action.id, resultTransaction.hash)

        updateUIState(TransactionState.Submitted(action))

        // A null recipient, as when the action has no outgoing transfer, never equals the own
        // address, so position updates still run.
        val recipient = action.content?.transfers?.outgoing?.firstOrNull()?.address
        // Skip position updates when sending to the own address
        if (recipient != interactor.address) {
            // Only the first change marked as sent adjusts the cached position; a missing fiat
            // value counts as 0.0 and a missing chain as an empty slug.
            val sentTransaction = state.transactionChanges.find { it.isSent }
            sentTransaction?.let {
                interactor.updateAddressPositionAfterSendAction(
                    accountAddress = interactor.address,
                    assetCode = it.asset.assetCode,
                    chainSlug = state.chainInfo?.chainSlug ?: "",
                    sentAssetQuantity = it.value,
                    sentAssetValueFiat = it.valueFiat ?: 0.0
                )
            }
            // Refetches positions 20 s later on the io scheduler. Errors are turned into
            // completion, so the refetch runs even if the chain fails.
            Completable.fromCallable {
                None
            }
                .subscribeOn(Schedulers.io())
                .delay(20, TimeUnit.SECONDS, Schedulers.io())
                .onErrorResumeNext { Completable.complete() }
                .subscribe {
                    getAddressAssetsInteractor.fetchAddressPositions(interactor.address)
                }
        }
    }

    // Moves to Sending and arms the timer. After 10 s without Done or Error, isTakingTooLong
    // becomes true, except for bridges, where it is set false. A transaction that reaches Done at
    // 7 s cancels the timer first.
    private fun updateTransactionStateToSendingAndLaunchToLongCheck() {
        updateUIState(TransactionState.Sending)
        isTransactionToLongJob =
            viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
                delay(TRANSACTION_TAKES_TO_LONG_TIME)
                reduceState {
                    copy(
                        isTakingTooLong = state.exchangeMode != ExchangeMode.Bridge
                    )
                }
            }
    }

    // Single path for every transaction-state change. Done and Error stop the timer and reset
    // isTakingTooLong to false; other states keep its value, so Submitted leaves a running timer
    // in place. Each call also copies gasback from the interpreted history action.
    internal fun updateUIState(trxState: TransactionState) {
        if (trxState is TransactionState.Error || trxState is TransactionState.Done) {
            isTransactionToLongJob?.cancel()
            isTransactionToLongJob = null
        }

        reduceState {
            copy(
                isTakingTooLong =
                if (trxState is TransactionState.Done || trxState is TransactionState.Error) {
                    false
                } else {
                    state.isTakingTooLong
                },
                transactionState = trxState,
                gasback = interpretHistoryActionResponse?.transaction?.gasback
            )
        }

        // invalidate asset cache if transaction is submitted
        if (trxState is TransactionState.Submitted) {
            // Only the first sent asset address is evicted, and then clear is called; with no sent
            // asset neither happens.
            val fungibleId = state.analyticsInfo.analyticsTransactionInfo.assetAddressSent.firstOrNull()
            fungibleId?.let {
                DetailAssetUpdatesManager.removeAsset(fungibleId)
                DetailAssetUpdatesManager.clear()
            }
        }
    }

    // mAddress is set before onAttach runs. Re-applying the initial state through updateUIState
    // fills in gasback. Only a Confirm state starts signing, and any throw, including one from
    // prepare, is logged as "global error" and passed to the error handler.
    override fun onCreated() {
        super.onCreated()
        interactor.mAddress = state.address

        try {
            interactor.onAttach()

            updateUIState(state.transactionState)

            if (state.transactionState is TransactionState.Confirm) {
                prepare()
            }
        } catch (error: Throwable) {
            sendErrorAnalytics("global error")
            errorHandler.proceed(error)
        }
    }

    // Cancels a timer that is still pending and drops the reference.
    override fun onDestroyed() {
        super.onDestroyed()
        if (isTransactionToLongJob != null && isTransactionToLongJob?.isCancelled == false) {
            isTransactionToLongJob?.cancel()
            isTransactionToLongJob = null
        }
    }

    // Dagger matches each create argument to the constructor by type and @Assisted name, so these
    // names must stay identical. The router has no name and fills the constructor's unnamed
    // @Assisted router, while mainRouter is injected normally.
    @AssistedFactory
    interface Factory {
        fun create(
            router: Router,
            @Assisted("TRANSACTION") transaction: AnyTransaction,
            @Assisted("TYPED_DATA") typedData: String?,
            @Assisted("EXCHANGE_MODE") exchangeMode: String,
            @Assisted("AMOUNT") amount: String,
            @Assisted("PRICE_IMPACT") priceImpact: Double,
            @Assisted("TRANSACTION_CHANGE") transactionChange: String,
            @Assisted("ADDRESS_KEY") address: String,
            @Assisted("ANALYTICS_INFO") analyticsInfo: String,
            @Assisted("CHAIN_CODE") chainCode: ChainCode?,
            @Assisted("OUTPUT_CHAIN_CODE") outputChainCode: ChainCode,
            @Assisted("ADDITIONAL_ICON_URL") additionalIcon: String?,
            @Assisted("RETURN_TO_SWAP") returnToSwap: Boolean,
            @Assisted("DEFAULT_IMAGE_URL") defaultImageUrl: String?,
            @Assisted("RECIPIENT_ACCOUNT_INFO") recipientAccountInfo: AccountShortUIItem?,
            @Assisted("KEY_HISTORY_ACTION_JSON") historyActionJson: String?,
            @Assisted("KEY_SEND_ASSET_IMAGE_DATA") sendAsset: AssetImageData?,
            @Assisted("KEY_RECEIVE_ASSET_IMAGE_DATA") receiveAsset: AssetImageData?,
            @Assisted("KEY_BRIDGE_PROVIDER_DATA") bridgeProviderData: BridgeProviderData?,
        ): SendTransactionViewModel
    }

    // Entry point for signing: prepare calls it with an empty array for providers without a
    // pincode, and PincodeConfirmed passes the entered bytes. Whitelist checking follows the
    // mode's needCheckWhiteContracts. The Rx chain runs on io; a pair goes to
    // reduceSendTransactionResult and any error to handleSignAndSendError.
    fun send(privateData: ByteArray) {
        // Dalledor wallets switch to Sending as soon as signing starts, because the user has just
        // confirmed the pincode. Other providers switch to Sending only when the result arrives,
        // in reduceSendTransactionResult.
        if (state.walletProvider == MobileWalletProvider.Dalledor) {
            updateTransactionStateToSendingAndLaunchToLongCheck()
        }

        // A missing transaction or chain moves the screen to Error. For Dalledor wallets, this
        // happens after Sending has already been set above.
        if (state.transaction == null) {
            updateUIState(TransactionState.Error(IllegalStateException("Transaction is absent")))
            return
        }

        if (state.chainInfo == null) {
            updateUIState(TransactionState.Error(IllegalStateException("Chain info is absent")))
            return
        }

        val signAndSend =
            interactor.sendTransaction(
                chainInfo = state.chainInfo!!,
                transaction = requireNotNull(state.transaction),
                typedData = state.typedData,
                shouldCheckWhitelist = state.exchangeMode.needCheckWhiteContracts(),
                privateData = privateData
            ).subscribeOn(Schedulers.io())
                .subscribe({ reduceSendTransactionResult(it) }) { handleSignAndSendError(it) }

        connect(signAndSend)
    }

    // Maps the error to a title, using ? when the chain has no native symbol, and records it as
    // the failed event's message. Analytics are tagged "Sending error" for HTTP failures and
    // "global error" for everything else. The Error state stops the timer before the error handler
    // sees the throwable.
    internal fun handleSignAndSendError(throwable: Throwable) {
        val title = mapper.mapErrorTitle(
            resourceManager,
            throwable,
            nativeAssetSymbol = state.chain?.nativeAsset?.symbol ?: "?"
        )

        sendSignedTransactionEvent(isSuccess = false, hash = "", errorMessage = title)

        if (throwable is HttpException) {
            sendErrorAnalytics("Sending error")
        } else {
            sendErrorAnalytics("global error")
        }

        updateUIState(TransactionState.Error(throwable))
        errorHandler.proceed(throwable)
    }

    // Routes view actions. ViewInExplorer opens the in-app browser with the explorer URL and the
    // wallet address, while Share posts that URL for the view to share.
    override fun handle(action: SendTransactionAction) {
        when (action) {
            is SendTransactionAction.OnBackPressed -> {
                onBackPressed()
            }
            is SendTransactionAction.Done -> {
                doneClicked()
            }
            is SendTransactionAction.Share -> {
                shareTrx()
            }
            is SendTransactionAction.OnGasBack -> {
                onGasbackClick()
            }
            is SendTransactionAction.PincodeConfirmed -> {
                send(privateData = action.byteArray)
            }
            SendTransactionAction.ViewInExplorer -> {
                router.navigateTo(appScreens.BrowserExploreScreen(getExplorerUrl(), setAndInjectWalletAddress = interactor.address))
            }
            SendTransactionAction.ActionButtonClicked -> {
                resolveActionDependingOnState()
            }
        }
    }
}
