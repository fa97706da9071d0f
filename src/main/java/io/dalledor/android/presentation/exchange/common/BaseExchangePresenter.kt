/*
 * Shared presenter logic for the exchange screens. It connects the interactor's reactive streams
 * (login state, authentication results, default-account changes and the hidden-balance flag) to
 * view updates, and it decides what the main exchange button does based on its current state.
 * Button states pass through a behavior relay that is debounced, de-duplicated and applied on the
 * main thread, where they become mExchangeButtonState, the value that click handling later
 * branches on. init must run before the first onAttach, because that attach reads the lateinit
 * chain. Subscriptions tagged with disposeOnDestroy are cleared in onDetach, while the
 * account-switch subscription is held and disposed on its own.
 */
package io.dalledor.android.presentation.exchange.common

import androidx.collection.ArrayMap

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.tunjid.androidx.core.text.plus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.ApproveProgressState
import io.dalledor.android.core.data.model.ui.ExchangeButtonState
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.AccountChangedListener
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.exception.AccountNotExistedException
import io.dalledor.android.core.domain.exception.InvalidAddressException
import io.dalledor.android.core.domain.exception.WCSessionClosed
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.ChequeredSpanColour
import io.dalledor.android.core.ui.extensions.chequered
import io.dalledor.android.data.local.legacy.models.getMobileProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.trade.common.models.StatusState
import io.dalledor.android.domain.trade.common.usecase.BaseExchangeInteractor
import io.dalledor.android.navigation.AddAccountScreensImpl
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.PincodeScreensImpl
import io.dalledor.android.ui.base.ChildFragmentPresenter
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.exchange.common.ExchangeMvpView
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

@Suppress("LargeClass")
abstract class BaseExchangePresenter<V : ExchangeMvpView, I : BaseExchangeInteractor>(
    val interactor: I,
    val mainRouter: Router,
    val analyticsManager: AnalyticsManager,
    val resourceManager: ResourceManager,
    val errorHandler: ErrorHandler,
    val getChainInfoUseCase: GetChainInfoUseCase,
) : ChildFragmentPresenter<V>() {

    /**
     * The account this presenter last acted on. subscribeToAccountChanges compares new emissions
     * against its address to skip repeats, and onAttach reloads it from the interactor.
     */
    protected var account: AddressName? = null
    /**
     * Stays uninitialized until setError or a subclass assigns it. onAttach treats "still
     * uninitialized" as a first attach, so the initial button state and the selected chain are
     * applied only while no status has been set.
     */
    protected lateinit var mStatusState: StatusState
    protected var maxClicked = false

    private var switchAccountDisposable: Disposable? = null
    private val disposeOnDestroy = CompositeDisposable()
    /**
     * Seeds buttonStatesEvents with an empty Loading state. Afterwards only onAttach (on a first
     * attach) and the debounced button stream, on the main thread, overwrite it.
     */
    protected var mExchangeButtonState: ExchangeButtonState = ExchangeButtonState.Loading("")
    protected var approveProgressStates: ArrayMap<String, ApproveProgressState> = ArrayMap()
    /**
     * A behavior relay, so the subscription made in setupButtonStates on every attach immediately
     * receives the last state that was pushed.
     */
    protected val buttonStatesEvents = BehaviorRelay.createDefault(mExchangeButtonState)
    /**
     * A payload-less signal meaning the button state should be recomputed. This class only pushes
     * to it: after account changes, authentication results, login-state results and
     * re-authentication.
     */
    protected val refreshButtonStateEvents = PublishRelay.create<None>()
    /**
     * Lazy, so resourceManager is first read when onAttach needs the value, not during
     * construction. Open, so a subclass can start from a different state.
     */
    protected open val initialButtonState: ExchangeButtonState by lazy {
        ExchangeButtonState.Review(
            resourceManager.getString(R.string.review),
            false,
        )
    }
    protected var currentAmountValue = "0"
    /**
     * When true, exchangeButtonClicked runs the chosen action itself. When false, the caller
     * receives the action and decides when to run it.
     */
    protected open var noPostAction = true

    protected lateinit var chain: ChainInfo
    protected lateinit var exchangeMode: ExchangeMode

    /**
     * A var because onDetach swaps in a fresh relay. A BehaviorRelay replays its last value, so
     * keeping the old one would resend a stale error to the subscription made on the next attach.
     */
    private var formExchangeErrorEventsInformation =
        BehaviorRelay.create<AnalyticsExchangeInformation>()

    /**
     * A single mutable holder read by refreshBalanceView. Each updateBalanceInfo overload changes
     * only some fields and keeps the rest; for example, toggling hideBalance keeps the last prefix
     * and amount.
     */
    private val balanceInfo = BalanceInfoUi(
        hideBalance = false,
        isBalance = false,
        highlightError = false,
        text = "",
        balance = BigDecimal.ZERO,
    )

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // Runs only while mStatusState is uninitialized. Once setError has run, a re-attach keeps
        // the current button state and selected chain.
        if (!::mStatusState.isInitialized) {
            mExchangeButtonState = initialButtonState
            interactor.setSelectedChain(chain)
        }
        // setupInteractor runs here with its default argument, so every attach re-initializes the
        // reconnect adapter and fetches login state again.
        interactor.onAttach()
        setupInteractor()
        // Refreshed on each attach, so the account filter in subscribeToAccountChanges compares
        // against the interactor's current account, not one left over from an earlier attach.
        account = interactor.account
        launch { mvpView.updateChain(interactor.selectedChain.name, interactor.selectedChain.iconURL) }
        setupSendingErrorsToAnalytics()
        setupAuthenticationEvents()
        setupButtonStates(mvpView)
        // The hidden flag only sets balanceInfo.hideBalance. The last balance text and amount are
        // redrawn with it.
        interactor.observeBalanceHidden()
            .subscribe({
                updateBalanceInfo(it)
            }, {
                errorHandler.proceed(it)
            }).disposeOnDestroy()
    }

    /**
     * With a one-second debounce, only the last sendError call in a burst is tracked. Calls at 0
     * ms, 300 ms and 700 ms produce one event, carrying the 700 ms information, at about 1.7 s.
     */
    private fun setupSendingErrorsToAnalytics() {
        formExchangeErrorEventsInformation
            .subscribeOn(Schedulers.io())
            .debounce(1, TimeUnit.SECONDS)
            .subscribe(
                {
                    analyticsManager.trackExchangeErrorEvent("client_error", it.toHashMap())
                },
                errorHandler::proceed,
            ).disposeOnDestroy()
    }

    /**
     * The 100 ms debounce collapses rapid pushes into the last one. distinctUntilChanged then
     * drops a state equal to the previous emission, so the view and mExchangeButtonState are not
     * updated again for it.
     */
    private fun setupButtonStates(mvpView: V) {
        buttonStatesEvents
            .subscribeOn(Schedulers.io())
            .debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { errorHandler.proceed(it) }
            .subscribe {
                mExchangeButtonState = it
                mvpView.toggleEnableReviewButton(it.isEnabled, it.showProgress)
                // The title is marked risky only for an ExchangeAction whose isRisky is true;
                // every other state passes false.
                mvpView.updateButtonTitle(it.message, (it as? ExchangeButtonState.ExchangeAction)?.isRisky == true)
            }
            .disposeOnDestroy()
    }

    // Returns the click action; it is also run right away when no post action is expected.
    open fun exchangeButtonClicked(): () -> Unit {
        // Null when there is no account or it maps to no mobile provider. The analytics name below
        // then becomes an empty string.
        val mobileProvider = interactor.account?.getMobileProvider()
        val provider = mobileProvider?.analyticsName.orEmpty()
        // The when reads mExchangeButtonState at the moment the lambda runs, not when it is built.
        // A deferred call therefore acts on the state at call time, and Loading or other states do
        // nothing.
        var exchangeButtonClickedNext: () -> Unit = {
            when (mExchangeButtonState) {
                is ExchangeButtonState.Approve -> approveClicked()
                is ExchangeButtonState.ConnectWallet -> connectWalletClicked(provider)
                is ExchangeButtonState.ExchangeAction -> signTransactionClicked(provider)
                is ExchangeButtonState.Review -> reviewClicked(provider)
                else -> Unit
            }
        }
        // The condition reduces to mobileProvider != MobileWalletProvider.Dalledor; only then is the
        // chain-support check applied, so Dalledor wallets never get the disclaimer here.
        if ((mobileProvider != MobileWalletProvider.Dalledor ||
                mExchangeButtonState !is ExchangeButtonState.ExchangeAction) &&
            mobileProvider != MobileWalletProvider.Dalledor
        ) {
            if (mExchangeButtonState is ExchangeButtonState.ExchangeAction ||
                mExchangeButtonState is ExchangeButtonState.Approve
            ) {
                // For a non-Dalledor wallet on an unsupported chain, Approve and ExchangeAction
                // clicks are replaced by the disclaimer; Review and ConnectWallet keep their
                // normal action.
                if (interactor.isChainSupported(interactor.selectedChain.evmIdLong).not()) {
                    exchangeButtonClickedNext = {
                        mvpView?.showChainSupportDisclaimer()
                    }
                }
            }
        }
        // When this is false the action is only returned, so it is never run twice.
        if (noPostAction) {
            exchangeButtonClickedNext()
        }
        return exchangeButtonClickedNext
    }

    protected open fun reviewClicked(providerTitle: String) {
        interactor.fetchGasPrices()
    }

    open fun init(exchangeMode: ExchangeMode) {
        // With no chain given, the Ethereum chain code is used.
        init(exchangeMode, ethereumChainCode)
    }

    open fun init(exchangeMode: ExchangeMode, chainCode: ChainCode) {
        interactor.exchangeMode = exchangeMode
        // Falls back to ChainInfo.eth when the use case finds no chain for the code.
        chain = getChainInfoUseCase(chainCode) ?: ChainInfo.eth
        this.exchangeMode = exchangeMode
    }

    override fun onDetach() {
        formExchangeErrorEventsInformation = BehaviorRelay.create()
        // clear() disposes the members but leaves the composite usable, so the next onAttach can
        // add to it again. After dispose(), every later add would be disposed immediately.
        disposeOnDestroy.clear()
        switchAccountDisposable.safeDispose()
        interactor.onDetach()
        super.onDetach()
    }

    /**
     * Must be called explicitly by a subclass. It throws a RuntimeException when the interactor
     * does not implement AccountChangedListener.
     */
    protected fun subscribeToAccountChanges() {
        if (interactor is AccountChangedListener) {
            switchAccountDisposable = interactor.observeDefaultAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // Plain string inequality on the addresses. Going from null to an empty
                    // Optional is filtered out (both sides are null), while switching from an
                    // address to no account passes.
                    val currentAddress = account?.address
                    val newAddress = it.toNullable()?.addressName?.address
                    currentAddress != newAddress
                }
                .subscribe(
                    {
                        // The interactor is cleared and account is updated before clearDisposable
                        // and initDataOnChangedAccounts run. Reloading therefore starts from the
                        // new account.
                        interactor.clear()
                        account = it.toNullable()?.addressName
                        clearDisposable()
                        initDataOnChangedAccounts(it)
                        mvpView?.updateAccountProvider(interactor.account?.provider.orEmpty())
                        refreshButtonStateEvents.accept(None)
                        doOnChangedAccount()
                    },
                    errorHandler::proceed,
                )
        } else {
            throw RuntimeException("Interactor must implement AccountChangedListener")
        }
    }

    abstract fun initDataOnChangedAccounts(account: Optional<Account>)

    private fun setupAuthenticationEvents() {
        interactor.authenticateEvents
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A success counts only when AddressUtil.equalsAddress matches the
                    // interactor's current address; successes for other addresses are ignored.
                    if (it is ResultData.Success && AddressUtil.equalsAddress(it.data.address, interactor.address)) {
                        doOnReauthenticate(it.data)
                    }
                    if (it is ResultData.Error) {
                        val throwable = it.data
                        // The callback acts only on the listed types. The three account exceptions
                        // show a general error and refresh the button, a closed session triggers
                        // doOnUnauthenticate, and any other error gets no action in this callback.
                        errorHandler.proceed(throwable) { message ->
                            when {
                                throwable is AccountNotExistedException ||
                                    throwable is InvalidAddressException ||
                                    throwable is AccountAlreadyAddedException -> {
                                    mvpView?.hideProgress()
                                    setError(TradeErrorType.GeneralError(message))
                                    refreshButtonStateEvents.accept(None)
                                }

                                throwable is WCSessionClosed -> doOnUnauthenticate()
                            }
                        }
                    }
                },
                {
                    errorHandler.proceed(it)
                },
            ).disposeOnDestroy()
    }

    protected open fun doOnUnauthenticate() {
        // After this, connectWalletClicked re-authenticates instead of opening the connection
        // screen, provided an address and a mobile provider exist.
        interactor.isNeedReauthenticate = true
        setupInteractor(false)
        refreshButtonStateEvents.accept(None)
    }

    /**
     * Hides nothing itself. It starts balance progress, drops connected work through
     * clearDisposable, and refreshes the provider label only when an address is present.
     */
    protected open fun doOnReauthenticate(it: AddressName) {
        setupInteractor(false)
        interactor.isNeedReauthenticate = false
        mvpView?.toggleBalanceProgress(true)
        clearDisposable()
        if (interactor.address.isNotEmpty()) {
            interactor.account?.also { addrName -> mvpView?.updateAccountProvider(addrName.provider) }
        }
        refreshButtonStateEvents.accept(None)
    }

    abstract fun doOnChangedAccount()

    protected abstract fun onReauthenticated()

    protected fun addFunds(textForPopUpGas: Boolean = true) {
        // The first argument is true only when the user has more than one wallet.
        mvpView?.showAddFundsBottomSheet(
            interactor.getMyWalletsCount() > 1,
            interactor.address,
            interactor.selectedChain,
            textForPopUpGas,
        )
    }

    protected fun setupInteractor(fetchLoginState: Boolean = true) {
        if (fetchLoginState) {
            interactor.initReconnectAdapter()
            // Preset from the mobile provider's flag, or true when there is no account or
            // provider. It is then forced to true once a login state arrives.
            interactor.isReauthenticateLoaded = interactor.account?.getMobileProvider()
                ?.run { isReauthenticatedLoaded } ?: true
            val fetchLoginStateDisposable = interactor.fetchLoginState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A false login state means re-authentication is needed. For example, an
                    // emission of false sets isNeedReauthenticate to true before onReauthenticated
                    // runs.
                    interactor.isNeedReauthenticate = !it
                    interactor.isReauthenticateLoaded = true
                    it
                }
                .subscribe(
                    {
                        onReauthenticated()
                        refreshButtonStateEvents.accept(None)
                    },
                    { errorHandler.proceed(it) {} },
                )
            connect(fetchLoginStateDisposable)
        }
    }

    protected open fun connectWalletClicked(provider: String) {
        analyticsManager.trackEventWithPreviousScreen(
            "Transaction: Pressed Connect Wallet",
            interactor.address,
            provider,
            null,
        )
        val mobileProviderType = interactor.account?.getMobileProvider()
        // All three conditions must hold to re-authenticate in place. Otherwise the connection
        // screen opens with the current address, which may be empty.
        if (interactor.isNeedReauthenticate && interactor.address.isNotEmpty() && mobileProviderType != null) {
            reauthenticate(mobileProviderType)
        } else {
            mainRouter.navigateTo(
                AddAccountScreensImpl.ConnectionWalletScreen(
                    false,
                    false,
                    isTradeFlow = true,
                    address = interactor.address,
                ),
            )
        }
    }

    fun importClicked() {
        // Uses router rather than mainRouter, like showSendTransaction.
        router.navigateTo(createPinCodeScreen("IMPORT"))
    }

    private fun createPinCodeScreen(screenOnSuccessAuthentication: String): FragmentScreen {
        // Without password protection a new PIN is created first. Otherwise the existing PIN is
        // requested, with fingerprint if enabled. Either way, nextScreen receives the given
        // string.
        return if (interactor.accountRepository.isPasswordProtectionEnabled().not()) {
            PincodeScreensImpl.CreationPinCodeScreen(
                resourceManager = resourceManager,
                nextScreen = screenOnSuccessAuthentication,
                subtitle = R.string.set_passcode_hint,
            )
        } else {
            PincodeScreensImpl.PincodeAuthScreen(
                resourceManager = resourceManager,
                isFingerPrintEnabled = interactor.accountRepository.isFingerprintEnabled(),
                nextScreen = screenOnSuccessAuthentication,
            )
        }
    }

    open fun onSelectorChainClicked() {
        mvpView?.showChainSupportDisclaimer()
    }

    private fun updateBalanceInfo(hideBalance: Boolean) {
        balanceInfo.hideBalance = hideBalance
        refreshBalanceView()
    }

    protected fun updateBalanceInfo(balance: BigDecimal?, prefix: CharSequence, statusState: StatusState) {
        // A null balance is shown as zero. The error highlight applies only to an Error state
        // whose type is InsufficientBalance.
        balanceInfo.balance = balance ?: BigDecimal.ZERO
        balanceInfo.text = prefix + " "
        balanceInfo.isBalance = true
        balanceInfo.highlightError =
            statusState is StatusState.Error && statusState.tradeErrorType is TradeErrorType.InsufficientBalance
        refreshBalanceView()
    }

    protected fun updateBalanceInfo(onlyText: CharSequence) {
        // Switches to text-only output. The stored balance stays but is not drawn, and the text
        // colour still follows the highlightError value left by the last balance update.
        balanceInfo.text = onlyText
        balanceInfo.isBalance = false
        refreshBalanceView()
    }

    /**
     * A hidden balance is drawn as a chequered mask, red only when it is a balance with an error
     * and grey otherwise. A visible balance is appended to the prefix through formatQuantity(1).
     */
    private fun refreshBalanceView() {
        val scg = if (balanceInfo.isBalance && balanceInfo.highlightError) {
            ChequeredSpanColour.RED
        } else {
            ChequeredSpanColour.GREY
        }
        val color = if (balanceInfo.highlightError) {
            resourceManager.getColor(R.color.colorNegativeRegular)
        } else {
            resourceManager.getColor(R.color.colorNeutralTertiery)
        }
        val balanceText = if (balanceInfo.isBalance) {
            if (balanceInfo.hideBalance) {
                balanceInfo.text + balanceInfo.balance.toString().chequered(resourceManager, scg)
            } else {
                balanceInfo.text + balanceInfo.balance.formatQuantity(1)
            }
        } else {
            balanceInfo.text
        }
        mvpView?.updateBalanceTextView(balanceText, color)
    }

    /**
     * Called for an ExchangeAction click that the chain check did not replace.
     */
    abstract fun signTransactionClicked(providerTitle: String)

    /**
     * Called for an Approve click that the chain check did not replace.
     */
    abstract fun approveClicked()

    protected fun sendError(analyticsExchangeInformation: AnalyticsExchangeInformation) {
        // Goes through the one-second debounce in setupSendingErrorsToAnalytics, so not every call
        // reaches analytics.
        formExchangeErrorEventsInformation.accept(analyticsExchangeInformation)
    }

    private fun reauthenticate(walletProvider: MobileWalletProvider) {
        // Ledger wallets get a connection dialog; every other provider re-authenticates through
        // the interactor.
        when (walletProvider) {
            MobileWalletProvider.Ledger -> showLedgerConnectDialog()
            else -> reauthenticateWalletAdapter()
        }
    }

    private fun reauthenticateWalletAdapter() {
        val reauthenticateDisposable = interactor.reauthenticate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a true result clears the flag and calls onReauthenticated. A false
                    // result leaves re-authentication pending.
                    if (it) {
                        interactor.isNeedReauthenticate = false
                        onReauthenticated()
                    }
                },
                {
                    // Errors reach the view as a snackbar prefixed with "Error".
                    errorHandler.proceed(it) { message ->
                        mvpView?.showSnackbar("Error $message")
                    }
                },
            )
        connect(reauthenticateDisposable)
    }

    private fun showLedgerConnectDialog() {
        mvpView?.showConnectingLedgerDialog()
    }

    protected open fun setZeroOutput() {
        // Disables the button without progress and clears the input text and item list.
        mvpView?.toggleEnableReviewButton(false, false)
        mvpView?.updateInputCurrency("")
        mvpView?.updateItems(ArrayList())
    }

    fun setError(tradeErrorType: TradeErrorType) {
        // Assigning the status also marks mStatusState initialized, so later attaches skip the
        // initial button and chain setup.
        mStatusState = StatusState.Error(tradeErrorType)
        mvpView?.updateStatus(mStatusState)
        // Only blocking error types disable the button; other errors leave it as it is.
        if (tradeErrorType.isBlockingTrading) mvpView?.toggleEnableReviewButton(false, false)
    }

    fun adjustGasPriceSettingClicked(gas: Long?, additionalEstimatedFee: Long?, encodedTransaction: String) {
        mvpView?.showNetworkFee(interactor.address, interactor.selectedChain, gas, additionalEstimatedFee, encodedTransaction)
    }

    open fun errorLinkClicked(tradeErrorType: TradeErrorType) {
        // Only these two warning-card errors open a support conversation; every other type does
        // nothing.
        if (tradeErrorType is TradeErrorType.WarningCardError.InternalServerError ||
            tradeErrorType is TradeErrorType.WarningCardError.ValidationTrxBuilderError
        ) {
            mvpView?.launchIntercomConversation()
        }
    }

    fun Disposable.disposeOnDestroy() {
        // All subscriptions in onAttach end here and are cleared together in onDetach.
        disposeOnDestroy.add(this)
    }

    protected fun String.isNotZero() = !isZero()

    protected open val isEnabledButton = false

    protected open fun showProgressButton(): Boolean = false

    open fun onCustomNonceChanged(nonce: BigInteger) {
    }

    /**
     * Lets subclasses check before reading mStatusState, which as a lateinit would throw while
     * unset.
     */
    protected fun isStatusStateInitialized() = ::mStatusState.isInitialized

    fun showWhyTransactionIsNotFreeBottomSheet() {
        mvpView?.showIsntFreeTransactionBottomSheet()
    }

    fun showSendTransaction(
        transactionJson: String,
        typedData: String?,
        exchangeMode: ExchangeMode,
        amount: String,
        priceImpact: Double,
        transactionChangeLegacyJson: String,
        address: String,
        analyticsInfo: AnalyticsExchangeInformation,
        chainCode: ChainCode,
        outputChainCode: ChainCode = unknownChainCode,
        additionalIconUrlToDescription: String? = null,
        returnToSwap: Boolean = false,
        defaultImageUrl: String? = null,
        recipientAccountInfo: AccountShortUIItem? = null,
        historyActionJson: String?,
        sendAsset: AssetImageData? = null,
        receiveAsset: AssetImageData? = null,
        bridgeProviderData: BridgeProviderData? = null,
    ) {
        // Every argument is passed on positionally, in the same order as this method's parameters.
        router.navigateTo(
            ExchangeScreensImpl.SendTransactionScreen(
                transactionJson,
                typedData,
                exchangeMode,
                amount,
                priceImpact,
                transactionChangeLegacyJson,
                address,
                analyticsInfo,
                chainCode,
                outputChainCode,
                additionalIconUrlToDescription,
                returnToSwap,
                defaultImageUrl,
                recipientAccountInfo,
                historyActionJson,
                sendAsset,
                receiveAsset,
                bridgeProviderData,
            ),
        )
    }
}
