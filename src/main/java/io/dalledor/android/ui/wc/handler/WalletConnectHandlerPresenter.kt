/*
 * Presents the WalletConnect connection flow. It checks that a Dalledor or Ledger wallet is
 * selected, opens a connection through the interactor and turns the resulting state or error into
 * loader, dialog or navigation calls on the view. It registers itself as the proposal listener in
 * onAttach and clears that in onDetach, and onWCSessionProposal then shows the approval sheet.
 * navigate dispatches incoming navigation actions, and its connect branch sets walletAddress and
 * shouldRedirectToDapp. showSessionProposalDialog reads those fields later, and onWalletConnected
 * reads fromDeeplink, which handleWCUri sets.
 */
package io.dalledor.android.ui.wc.handler

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.wc.WCNavigationAction
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.domain.wc.server.models.WCConnectionSessionState
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.wc.WCException
import io.dalledor.android.navigation.WCScreensImpl
import io.dalledor.android.ui.base.ChildFragmentPresenter
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

/**
 * Presenter which is responsible for handling WC uri and showing session proposal bs
 */
class WalletConnectHandlerPresenter <V : WalletConnectHandlerMvpView> @Inject constructor(
    private val interactor: WalletConnectInteractor,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val networkProvider: NetworkConnectivityProvider
) : ChildFragmentPresenter<V>(), WalletConnectServerManager.WCOnSessionProposalListener {

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // Without this registration onWCSessionProposal is never called, so a successful
        // connection would never show the approval sheet.
        interactor.setSessionProposalListener(this)
    }

    /**
     * Holds the single connection subscription. It is disposed when the stream first answers, and
     * also on a proposal, a connection result, a rejection or detach.
     */
    private var disposableConnection: Disposable? = null
    /**
     * Set by handleWCUri; onWalletConnected uses it to pick an in-app result (screen or snackbar)
     * or a deep-link result (browser dialog or back).
     */
    private var fromDeeplink = false
    private var openedFromBrowser = false
    /**
     * Set from a connect navigation action and kept for later proposals; it is ORed with a
     * non-empty deep link to decide the redirect.
     */
    private var shouldRedirectToDapp = false

    /**
     * Address of wallet used to connect to dapp
     */
    private var walletAddress: String? = null

    fun handleWCUri(wcUri: String, fromDeeplink: Boolean = false, openedFromBrowser: Boolean = false) {
        // Stops here when no wallet is selected; the helper has already shown the create-wallet
        // sheet, and the flags below stay unchanged.
        if (noDalledorOrLedgerWallet()) {
            return
        }

        this.fromDeeplink = fromDeeplink
        this.openedFromBrowser = openedFromBrowser

        // Runs on the io scheduler and observes on the main thread. The loader appears on
        // subscribe, and distinctUntilChanged drops repeated equal states.
        disposableConnection = interactor.connectTo(wcUri)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                mvpView?.showLoadingDAppDialog()
            }
            .distinctUntilChanged()
            .subscribe({ state: WCConnectionSessionState ->
                if (!state.isConnected) {
                    if (state.isPairingAlreadyExistError) {
                        onPairingAlreadyExists()
                    } else {
                        handleNetworkConnection()
                    }
                }

                // Both handlers dispose after handling, so the stream is treated as one-shot.
                disposableConnection?.safeDispose()
            }, { e: Throwable ->
                errorHandler.proceed(e)
                // Each known WCException gets its own reaction; any other error falls back to a
                // network check that picks the dialog text.
                when (e) {
                    is WCException.WCV1ShutdownException -> {
                        onFailureConnectionToWCV1()
                    }

                    is WCException.InvalidSessionException -> {
                        onFailureConnection()
                    }

                    is WCException.SessionAlreadyConnectedException -> {
                        // An already connected session is not an error for the user: the loader
                        // closes and the screen backs out without a dialog.
                        mvpView?.hideLoadingDAppDialog()
                        mvpView?.postponeBackPress()
                    }

                    else -> {
                        handleNetworkConnection()
                    }
                }
                disposableConnection?.safeDispose()
            })
    }

    private fun onNoInternetConnection() {
        mvpView?.hideLoadingDAppDialog()
        mvpView?.showUnableToConnectDialog(
            resourceManager.getString(R.string.no_network_connection)
        )
    }

    private fun onFailureConnectionToWCV1() {
        mvpView?.hideLoadingDAppDialog()
        mvpView?.showUnableToConnectDialog(
            resourceManager.getString(R.string.wc_v1_shutdown_title)
        )
    }

    private fun onPairingAlreadyExists() {
        mvpView?.hideLoadingDAppDialog()
        mvpView?.showUnableToConnectDialog(
            resourceManager.getString(R.string.pairing_already_exists_title),
            resourceManager.getString(R.string.pairing_already_exists_subtitle)
        )
    }

    private fun onFailureConnection() {
        mvpView?.hideLoadingDAppDialog()
        mvpView?.showUnableToConnectDialog()
    }

    /**
     * Returns true and shows the create-wallet sheet when no wallet is selected. Callers treat
     * true as "stop", so the sheet is the only visible outcome.
     */
    private fun noDalledorOrLedgerWallet(): Boolean {
        return if (interactor.getSelectedDalledorOrLedgerWalletAddress() == null) {
            mvpView?.showCreateWalletBottomSheet()
            true
        } else {
            false
        }
    }

    /**
     * Uses the argument openedFromBrowser. Not from a deep link: show true opens the connected
     * screen, show false shows a snackbar. From a deep link: show true and opened from the browser
     * shows the go-back dialog. Every other case only backs out.
     */
    fun onWalletConnected(showConnectedScreen: Boolean, openedFromBrowser: Boolean) {
        disposableConnection?.safeDispose()

        if (!fromDeeplink && showConnectedScreen) {
            router.replaceScreen(WCScreensImpl.WCConnectedToScreen())
        } else if (!fromDeeplink && !showConnectedScreen) {
            mvpView?.showSnackbar(
                resourceManager.getString(R.string.successfully_connected)
            )
        } else if (showConnectedScreen && openedFromBrowser) {
            mvpView?.showGoBackToBrowserDialog(
                resourceManager.getString(R.string.walletConnect_walletConnected)
            )
        } else {
            mvpView?.postponeBackPress()
        }
    }

    fun onWalletConnectionFailed() {
        disposableConnection?.safeDispose()
        mvpView?.showUnableToConnectDialog()
    }

    fun setAddress(walletAddress: String) {
        this.walletAddress = walletAddress
    }

    /**
     * The wallet check comes first, so the !! fallback below runs only when a selected wallet
     * exists. For example, a non-null deep link such as a wc URI turns the redirect on even when
     * shouldRedirectToDapp is false. From onWCSessionProposal, with a null link, only the flag
     * decides.
     */
    private fun showSessionProposalDialog(configToApprove: WCSessionProposalConfig, deepLink: String?) {
        if (noDalledorOrLedgerWallet()) {
            return
        }

        mvpView?.let { view ->
            view.showSessionProposalDialog(
                walletAddress ?: interactor.getSelectedDalledorOrLedgerWalletAddress()!!,
                configToApprove.dappInfo,
                interactor.getDAppSessionProposalService(
                    wcSessionProposalConfig = configToApprove,
                    shouldRedirect = shouldRedirectToDapp || !deepLink.isNullOrEmpty()
                )
            )
        }
    }

    override fun onWCSessionProposal(wcSessionProposalConfig: WCSessionProposalConfig) {
        // The loader and subscription end here because the proposal is the successful outcome of
        // handleWCUri.
        mvpView?.hideLoadingDAppDialog()
        disposableConnection?.safeDispose()
        showSessionProposalDialog(
            configToApprove = wcSessionProposalConfig,
            deepLink = null
        )
    }

    override fun onDetach() {
        // Cleared before disposal, so no proposal can reach a detached view.
        interactor.setSessionProposalListener(null)
        disposableConnection?.safeDispose()
        super.onDetach()
    }

    fun navigate(navigationData: WCNavigationAction) {
        when (navigationData) {
            is WCNavigationAction.WCAction -> mvpView?.showWCAction(
                wcSessionKey = navigationData.wcSessionKey,
                eventJson = navigationData.eventJson,
                isSiwe = navigationData.isSiweRequest,
                openedFromBrowser = navigationData.openedFromBrowser
            )

            is WCNavigationAction.WCNavigationConnect -> {
                shouldRedirectToDapp = navigationData.shouldRedirect

                // A ready proposal JSON takes precedence and skips connecting. Next comes a URI to
                // connect to; with neither, the scanner opens.
                if (navigationData.walletConnectConfigToApproveJson != null) {
                    if (setInitialAddress(navigationData)) {
                        showSessionProposalDialog(
                            configToApprove = Gson().fromJson(navigationData.walletConnectConfigToApproveJson!!),
                            deepLink = navigationData.wcUri
                        )
                    }
                } else if (navigationData.wcUri != null) {
                    if (setInitialAddress(navigationData)) {
                        handleWCUri(
                            wcUri = navigationData.wcUri!!,
                            fromDeeplink = true,
                            openedFromBrowser = navigationData.openedFromBrowser
                        )
                    }
                } else {
                    openScan()
                }
            }

            is WCNavigationAction.WCNavigationConnected -> {
                // Storing the address first makes proposals from the scanner's connections use
                // this account rather than the selected wallet.
                walletAddress = navigationData.accountAddress
                openScan()
            }

            is WCNavigationAction.WCAddChainAction -> mvpView?.showAddChainBs(
                wcSessionKey = navigationData.wcSessionKey,
                event = navigationData.chainEvent,
            )
        }
    }

    /**
     * Uses given from deep link wallet address or default ones.
     * Shows create wallet bottom sheet if no wallet exists.
     *
     * Returns true if has wallet to connect, false otherwise
     */
    private fun setInitialAddress(connect: WCNavigationAction.WCNavigationConnect): Boolean {
        if (noDalledorOrLedgerWallet()) {
            return false
        }
        // An address passed by the deep link wins; the !! relies on the check above having found a
        // selected wallet.
        val walletAddress = connect.walletAddress ?: interactor.getSelectedDalledorOrLedgerWalletAddress()!!
        setAddress(walletAddress)
        return true
    }

    private fun openScan() {
        // The scanner screen receives the number of currently connected sessions.
        router.replaceScreen(WCScreensImpl.WCScannerScreen(interactor.connectedSessionSize()))
    }

    fun onRejected() {
        disposableConnection?.safeDispose()
        mvpView?.postponeBackPress()
    }

    fun changeChain(wcSessionKey: WCSessionKey, chainInfo: ChainInfo?) {
        // A null chainInfo or a missing EVM id sends no update.
        chainInfo?.evmIdLong?.toLong()?.let {
            interactor.updateChain(wcSessionKey, it)
        }
    }

    // The flow closes once the dapp is answered, as after a request sheet
    fun answerAddChain(wcSessionKey: WCSessionKey, id: Long, isAdded: Boolean) {
        interactor.answerAddChain(wcSessionKey, id, isAdded)
        mvpView?.postponeBackPress()
    }

    private fun handleNetworkConnection() {
        // Only chooses the message: with internet the generic failure dialog, without it the
        // no-network text.
        if (networkProvider.hasInternet()) {
            onFailureConnection()
        } else {
            onNoInternetConnection()
        }
    }
}
