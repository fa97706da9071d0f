/*
 * Runs the WalletConnect pairing for one chosen wallet provider and then adds the approved
 * account. A click resets the per-click state and calls tryConnectToWC, which retries
 * interactor.connect up to WC_CONNECTION_ATTEMPTS_MAX times. A successful connect stores the
 * pairing topic, subscribes to the approval response and posts the side effect that opens the
 * wallet app. The approval observer reads a BehaviorRelay that stays false until a 30-second
 * timer, started on resume while a topic is pending, pushes true and yields Timeout. An Approved
 * response adds the account and navigates according to the trade or onboarding flow.
 */
package io.dalledor.android.feature.connect.wallet.presentation

import androidx.annotation.StringRes

import com.github.terrakok.cicerone.Router
import com.jakewharton.rxrelay2.BehaviorRelay

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.exception.MobileProviderCorruptedBySessionException
import io.dalledor.android.core.domain.interactor.importing.AddWalletConnectInteractor
import io.dalledor.android.core.domain.wc.client.model.SessionApproveResponse
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.mapper.ConnectWalletUIStateMapper
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletState
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.utils.ErrorHandler

import java.util.concurrent.TimeUnit

private const val NAMED_IS_ONBOARDING = "IS_ONBOARDING"
private const val SHOULD_FINISH = "SHOULD_FINISH"
private const val NAMED_IS_TRADE_FLOW = "NAMED_IS_TRADE_FLOW"
private const val ADDITIONAL_ACCOUNT = "ADDITIONAL_ACCOUNT"

private const val WC_CONNECTION_ATTEMPTS_MAX = 5

class ConnectWalletViewModel @AssistedInject constructor(
    mapper: ConnectWalletUIStateMapper,
    @Assisted("IS_ONBOARDING") private val isOnboardingFlow: Boolean,
    @Assisted("NAMED_IS_TRADE_FLOW") private val isTradeFlow: Boolean,
    @Assisted("ADDITIONAL_ACCOUNT") private val additionalAccount: Boolean,
    @Assisted("SHOULD_FINISH") private val shouldFinish: Boolean,
    @Assisted private val address: String,
    @Assisted private val walletConnect: List<WalletConnect>,
    private val interactor: AddWalletConnectInteractor,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val appScreens: AppScreens
) : BaseViewModel<ConnectWalletState, ConnectWalletSideEffect, ConnectWalletUIState, ConnectWalletAction>(
    initialState = ConnectWalletState(
        walletConnect = walletConnect
    ),
    uiMapper = mapper,
) {
    private var currentProvider: MobileWalletProvider? = null
    /**
     * Subscription to the approval response; each observeApprovalSessionResponse call replaces it,
     * and cleanUpWCSessionApproval disposes it.
     */
    private var approvalWCSessionDisposable: Disposable? = null
    /**
     * Topic returned by the last successful connect. It is passed back into interactor.connect,
     * and while it is non-null, onResume starts the timeout. A new click and any approval response
     * or error clear it.
     */
    private var pendingTopicPairing: String? = null
    private var timerDisposable: Disposable? = null

    // Emits true once the wallet has not answered the session request in time
    private var timeoutApprovalEventResponse: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Tries made since the last click or successful connect; handleWCErrorConnection compares it
     * with the maximum.
     */
    private var connectionAttempts = 0


    /**
     * Sets the shared interactor's mutable flags up front, so they are in place before any connect
     * or addAccount call from this screen.
     */
    init {
        interactor.noNeedToChangeScreen = additionalAccount
        interactor.isNewAddress = !isOnboardingFlow
        interactor.isTradeFlow = isTradeFlow
        interactor.address = address

        reduceState {
            copy(
                isShouldFinish = shouldFinish,
                navigationAfterImport = NavigationAfterImport(isTradeFlow, isOnboardingFlow),
            )
        }

        analyticsManager.trackOpenedScreen("Connect wallet")
    }

    /**
     * Restores the list given to the factory, which also drops any isTryingToConnect flags set in
     * the state before.
     */
    override fun onCreated() {
        reduceState {
            copy(
                walletConnect = walletConnect
            )
        }
    }

    /**
     * Disposes the approval subscription and the timer before the base class tears down.
     */
    override fun onDestroyed() {
        cleanUpWCSessionApproval()
        super.onDestroyed()
    }

    /**
     * A pending topic means the wallet intent was posted but no approval response has arrived yet.
     * Each resume in that state shows the waiting snackbar and restarts the 30-second timeout.
     */
    override fun onResume() {
        super.onResume()
        if (pendingTopicPairing != null) {
            showSnackbar(R.string.wc_waiting_message)
            startWCTimeout()
        }
    }

    /**
     * Hardware entries skip WalletConnect and go to Ledger bonding. For every other entry,
     * provider must be non-null, or the !! throws. The old topic, session subscriptions and
     * counter are reset, so this click starts a fresh pairing.
     */
    fun onWalletConnectClicked(it: WalletConnect) {
        if (it.isHardware) {
            onLedgerConnectClicked()
            return
        }

        currentProvider = it.provider
        analyticsManager.trackEvenWithName(
            key = "Accounts: Selected wallet provider",
            name = it.provider!!.analyticsName
        )
        updateLoadingState(it.provider, isLoading = true)

        pendingTopicPairing = null
        cleanUpWCSessionApproval()
        connectionAttempts = 0

        tryConnectToWC(it.provider)
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun onLedgerConnectClicked() {
        val provider = MobileWalletProvider.Ledger
        currentProvider = provider
        analyticsManager.trackEvenWithName(
            key = "Accounts: Selected wallet provider",
            name = provider.analyticsName
        )
        router.navigateTo(appScreens.LedgerBondingScreen(state.navigationAfterImport))
    }

    override fun handle(action: ConnectWalletAction) {
        super.handle(action)
        when (action) {
            is ConnectWalletAction.OnWalletConnectClick -> onWalletConnectClicked(action.wallet)
            ConnectWalletAction.BackClick -> onBackPressed()
        }
    }

    fun showMessage(@StringRes textRes: Int) {
        postCommonSideEffect(CommonSideEffect.ShowMessage(resourceManager.getString(textRes)))
    }


    fun showSnackbar(@StringRes textRes: Int) {
        postCommonSideEffect(CommonSideEffect.ShowSnackBar(resourceManager.getString(textRes), duration = 0))
    }

    // Retries the connection a few times before reporting the failure
    private fun handleWCErrorConnection(mobileProvider: MobileWalletProvider, error: Exception) {
        // tryConnectToWC increments the counter before each try, and a click or a successful
        // connect resets it to 0. The first failure therefore sees 1, and the failure at counter
        // WC_CONNECTION_ATTEMPTS_MAX is the first one reported, so that many attempts are made in all.
        if (connectionAttempts >= WC_CONNECTION_ATTEMPTS_MAX) {
            errorHandler.proceed(error) {
                showSnackbar(R.string.wallet_connect_failed_connect)
            }
            updateLoadingState(mobileProvider, isLoading = false)
        } else {
            tryConnectToWC(mobileProvider)
        }
    }

    /**
     * Changes only the given provider's entry, plus the others when loading starts. Example: for
     * entries A, B and C, loading B gives B true and A and C false, so only one spinner shows;
     * with isLoading false, only B becomes false and the others stay as they are.
     */
    private fun updateLoadingState(provider: MobileWalletProvider, isLoading: Boolean) {
        reduceState {
            copy(
                walletConnect = walletConnect.map {
                    when {
                        it.provider == provider -> it.copy(isTryingToConnect = isLoading)
                        isLoading -> it.copy(isTryingToConnect = false)
                        else -> it
                    }
                }
            )
        }
    }

    /**
     * Adds the account on the io scheduler and handles the result on the main thread, with
     * progress shown from subscription until either outcome. Corrupted-by-session and
     * already-added errors show the generic error text; any other error shows the invalid-address
     * text.
     */
    private fun onSessionApproved(accountAddress: String, mobileProvider: MobileWalletProvider) {
        val disposable = interactor.addAccount(
            address = accountAddress,
            provider = mobileProvider,
            meta = RequestMeta.BACKGROUND_REQUEST
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { postCommonSideEffect(CommonSideEffect.ShowProgress) }
            .subscribe({ addressName ->
                analyticsManager.trackEventWithPreviousScreen(
                    "Connect wallet",
                    addressName.getAnalyticNameProvider()
                )
                analyticsManager.trackEvent(
                    "Added wallet",
                    hashMapOf(
                        "type" to "connected",
                        "wallets_list" to "My Wallets",
                        "wallet_provider" to addressName.getAnalyticNameProvider(),
                        "wallet_address" to addressName.address
                    )
                )
                // newAccountAdded is called only when the interactor was told no screen change is
                // needed and this screen was given no address.
                if (interactor.noNeedToChangeScreen && interactor.address.isEmpty()) {
                    interactor.newAccountAdded(addressName, false)
                }
                postCommonSideEffect(CommonSideEffect.HideProgress)
                navigateAfterProviderConnected(true, state.navigationAfterImport)
            }, { error ->
                postCommonSideEffect(CommonSideEffect.HideProgress)
                errorHandler.proceed(error) {
                    showMessage(
                        if (error is MobileProviderCorruptedBySessionException ||
                            error is AccountAlreadyAddedException
                        ) {
                            R.string.error
                        } else {
                            R.string.invalid_address
                        }
                    )
                }
            })
        connect(disposable)
    }

    /**
     * The order matters. The approval subscription is disposed before the relay is reset to false,
     * so no old observer sees the reset. Because a BehaviorRelay replays its latest value, the
     * next observer then starts with false rather than an immediate Timeout.
     */
    private fun cleanUpWCSessionApproval() {
        approvalWCSessionDisposable?.safeDispose()
        timeoutApprovalEventResponse.accept(false)
        timerDisposable?.safeDispose()
    }


    /**
     * Trade flow is checked before onboarding, so a screen opened with both goes back to the swap
     * exchange. Onboarding replaces the whole stack with Home; otherwise the router goes back to
     * Home.
     */
    private fun navigateAfterProviderConnected(hasConnected: Boolean, navigation: NavigationAfterImport) {
        if (hasConnected) {
            when {
                navigation.isTradeFlow -> router.backTo(appScreens.ExchangeContainerWithExchangeModeScreen(
                    ExchangeMode.Swap.value
                ))
                navigation.isOnboardingFlow -> router.newRootScreen(appScreens.HomeScreen())
                else -> router.backTo(appScreens.HomeScreen())
            }
        }
    }

    /**
     * Disposes any running timer first, so only one countdown is live. After 30 seconds it pushes
     * true into the relay, which the approval observer turns into Timeout; a timer error pushes
     * false instead.
     */
    private fun startWCTimeout() {
        timerDisposable?.safeDispose()
        timerDisposable = Observable.timer(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { timeoutApprovalEventResponse.accept(true) },
                { timeoutApprovalEventResponse.accept(false) }
            )
    }

    /**
     * Each relay value is flatMapped: false subscribes to the interactor's approval response, and
     * true emits Timeout and clears the pending topic. On the first response or error, the handler
     * clears the topic and the timer, resets the provider's loading flag and calls
     * cleanUpWCSessionApproval, which disposes this subscription, so at most one outcome is
     * handled per connect.
     */
    private fun observeApprovalSessionResponse(mobileProvider: MobileWalletProvider) {
        cleanUpWCSessionApproval()
        approvalWCSessionDisposable = timeoutApprovalEventResponse
            .flatMap {
                if (it) {
                    pendingTopicPairing = null
                    return@flatMap Observable.just(SessionApproveResponse.Timeout)
                } else {
                    return@flatMap interactor.observeApprovalSessionResponse().toObservable()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    pendingTopicPairing = null
                    timerDisposable?.safeDispose()
                    when (response) {
                        is SessionApproveResponse.Approved -> onSessionApproved(response.accountAddress, mobileProvider)
                        is SessionApproveResponse.Error -> {
                            errorHandler.logException("WC Session approval error", response.stackTrace)
                            showSnackbar(R.string.wc_internal_error_user_friendly)
                        }
                        SessionApproveResponse.Rejected -> showSnackbar(R.string.cancelled_by_user)
                        SessionApproveResponse.Timeout -> {
                            showSnackbar(R.string.wallet_connect_response_timeout)
                        }
                    }

                    updateLoadingState(mobileProvider, false)
                    cleanUpWCSessionApproval()
                },
                { throwable ->
                    pendingTopicPairing = null
                    timerDisposable?.safeDispose()
                    updateLoadingState(mobileProvider, false)
                    errorHandler.proceed(throwable) {
                        showSnackbar(R.string.wallet_connect_session_terminated_error)
                    }
                    cleanUpWCSessionApproval()
                }
            )
    }

    /**
     * The counter rises before every try, including retries, which run at once with no delay. A
     * synchronous exception from connect takes the same path as the error callback. On success,
     * the approval observer is subscribed before the intent is posted, so it is already in place
     * when the wallet app opens.
     */
    private fun tryConnectToWC(mobileProvider: MobileWalletProvider) {
        connectionAttempts++
        try {
            interactor.connect(mobileProvider, pendingTopicPairing, { provider, uri, topic ->
                connectionAttempts = 0
                pendingTopicPairing = topic
                observeApprovalSessionResponse(provider)
                postSideEffect(ConnectWalletSideEffect.StartWalletConnectIntent(uri, provider))
            }, { error ->
                handleWCErrorConnection(mobileProvider, error)
            })
        } catch (e: Exception) {
            handleWCErrorConnection(mobileProvider, e)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("IS_ONBOARDING") isOnboardingFlow: Boolean,
            @Assisted("NAMED_IS_TRADE_FLOW") isTradeFlow: Boolean,
            @Assisted("ADDITIONAL_ACCOUNT") additionalAccount: Boolean,
            @Assisted("SHOULD_FINISH") shouldFinish: Boolean,
            address: String,
            walletConnect: List<WalletConnect>
        ): ConnectWalletViewModel
    }
}
