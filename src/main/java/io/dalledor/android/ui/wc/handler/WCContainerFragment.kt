/*
 * Runs the WalletConnect flow as a container fragment with its own Cicerone router, looked up
 * under "WC_FLOW", whose navigator is attached only between onResume and onPause. On a fresh start
 * it passes the WCNavigationAction from its arguments to the presenter. The presenter drives the
 * UI through the view methods here, which open bottom sheets in the child fragment manager:
 * loading, session proposal, action request, add-chain, setup and error sheets. Answers come back
 * through fragment result listeners and dialog dismiss listeners, which either report to the
 * presenter or pop the flow. From onStart to onStop the fragment receives server-manager events
 * and keeps the window transparent; onStop hands both back to the activity.
 */
package io.dalledor.android.ui.wc.handler

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tunjid.androidx.core.text.color
import io.dalledor.android.R
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.analytics.WalletConnectAnalyticManager
import io.dalledor.android.core.data.model.ui.DappAddChainEvent
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.wc.WCNavigationAction
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.transactions.jsonTrx
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.base.legacy.OverlayListener
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.wc.dapp_requests.WCDappActionRequestService
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.getWindowBackground
import io.dalledor.android.feature.chains.add_or_edit.presentation.bottom_sheet.DappRequestAddChainBottomSheet
import io.dalledor.android.feature.dapp.requests.common.models.DappConnectionResultAnswerType
import io.dalledor.android.navigation.DAppBrowserScreens
import io.dalledor.android.navigation.DalledorNavigator
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.navigation.subnavigation.LocalCiceroneHolder
import io.dalledor.android.presentation.exchange.SetupDalledorWalletBottomSheet
import io.dalledor.android.ui.wc.dialogs.ConnectingToDAppBottomSheet
import io.dalledor.android.ui.wc.dialogs.UnableToConnectBottomSheet
import io.dalledor.android.ui.wc.dialogs.WCSuccessActionBottomSheet
import io.dalledor.android.ui.wc.scanner.WCScannerFragment
import io.dalledor.android.ui.wc.scanner.WCScannerMvpView
import javax.inject.Inject

/**
 * Besides being the presenter's view, it implements both server-manager listener interfaces, so
 * incoming dapp events and disconnects are routed into this flow's UI.
 */
class WCContainerFragment : BaseFragment(), RouterProvider, BackButtonListener,
    WalletConnectServerManager.WCOnDisconnectedListener,
    WalletConnectServerManager.Listener, WalletConnectHandlerMvpView {

    @Inject
    lateinit var presenter: WalletConnectHandlerPresenter<WalletConnectHandlerMvpView>

    @Inject
    lateinit var walletConnectManager: WalletConnectServerManager

    @Inject
    lateinit var walletConnectAnalyticManager: WalletConnectAnalyticManager

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    @Inject
    lateinit var dAppBrowserScreens: DAppBrowserScreens

    @Inject
    lateinit var dappRequestsScreens: DappRequestScreens

    override val layoutRes = R.layout.fragment_tab_container

    /**
     * Holds the window background captured in onStart before it is replaced with a transparent
     * one; onStop restores it and sets this back to null.
     */
    private var themeBackgroundDrawable: Drawable? = null

    /**
     * Non-null while the connecting sheet is open, so showLoadingDAppDialog opens at most one of
     * them at a time.
     */
    private var loadingDialog: ConnectingToDAppBottomSheet? = null

    /**
     * Created lazily by getNavigator and reused on every later onResume.
     */
    private var navigator: Navigator? = null

    /**
     * Session proposal dialog; the DAPP_REQUEST_KEY result dismisses it for Connected and Failed
     * answers and only drops the reference for Rejected.
     */
    private var connectToDialog: DialogFragment? = null

    private var wcActionBottomSheet: BottomSheetDialogFragment? = null

    /**
     * The action request sheet is shown under this tag, and confirmationFragment finds it by this
     * tag. While that sheet exists, onBackPressed does not exit and onViewCreated does not
     * navigate.
     */
    private val BOTTOM_SHEET_TAG = "BOTTOM_SHEET_TAG"

    override fun getRouter(): Router {
        return cicerone.router
    }

    /**
     * Read through the holder on each access under one fixed key, so the presenter's router and
     * the navigator holder both use the Cicerone stored under that key.
     */
    private val cicerone: Cicerone<Router>
        get() = ciceroneHolder.getCicerone("WC_FLOW")

    /**
     * The child in ftc_container gets the press first. Only when it does not handle the press and
     * no action sheet is tagged does the activity router exit the whole flow. It always returns
     * true. Example: the scanner is showing, returns false, and no sheet is open, so the flow
     * exits. If an action sheet is open, the press is consumed and nothing else happens.
     */
    override fun onBackPressed(): Boolean {
        val currentFragment = currentFragment()
        //not handled by fragment
        if (!(currentFragment is BackButtonListener && currentFragment.onBackPressed()) &&
            confirmationFragment() == null
        ) {
            //removing whole flow
            (requireActivity() as RouterProvider).getRouter().exit()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router must be set before the posted navigate and before onAttach, because both can
        // make the presenter navigate.
        presenter.router = this.cicerone.router
        walletConnectManager.setWCOnDisconnectedListener(this)
        walletConnectManager.setListener(this)
        // Navigation starts only on a first creation with an empty container and no action sheet;
        // after recreation the restored child fragments are left as they are.
        if (savedInstanceState == null &&
            currentFragment() == null &&
            confirmationFragment() == null
        ) {
            postViewAction {
                presenter.navigate(getNavigationData())
            }
        }
        presenter.onAttach(this)
        setUp(view)
    }

    override fun setUp(view: View) {
        childFragmentManager.setFragmentResultListener(
            "DAPP_REQUEST_KEY",
            this,
            FragmentResultListener { requestKey, result ->
                when (requestKey) {
                    "DAPP_REQUEST_KEY" -> {
                        // On API 33 and above the typed getParcelable is used; older versions use
                        // the untyped call with a safe cast. Either way, a missing or differently
                        // typed value becomes null and falls through to the else branch.
                        @Suppress("DEPRECATION")
                        val answerType: DappConnectionResultAnswerType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.getParcelable(
                                "DAPP_REQUEST_ANSWER_KEY",
                                DappConnectionResultAnswerType::class.java
                            )
                        } else {
                            result.getParcelable<Parcelable>(
                                "DAPP_REQUEST_ANSWER_KEY"
                            ) as? DappConnectionResultAnswerType
                        }
                        when (answerType) {
                            is DappConnectionResultAnswerType.Connected -> {
                                connectToDialog?.dismissAllowingStateLoss()
                                presenter.onWalletConnected(answerType.showConnectedScreen, answerType.openedFromBrowser)
                                connectToDialog = null
                            }

                            DappConnectionResultAnswerType.Failed -> {
                                connectToDialog?.dismissAllowingStateLoss()
                                presenter.onWalletConnectionFailed()
                                connectToDialog = null
                            }

                            is DappConnectionResultAnswerType.Rejected -> {
                                // Unlike Connected and Failed, this branch does not dismiss the
                                // proposal dialog; it only clears the field before telling the
                                // presenter.
                                connectToDialog = null
                                presenter.onRejected()
                            }

                            else -> Unit
                        }
                    }
                }
            }
        )
    }

    override fun showGoBackToBrowserDialog(title: String) {
        // show may return null; in that case no dismiss listener is set and the flow is not
        // popped.
        WCSuccessActionBottomSheet.show(childFragmentManager, title)?.let {
            setOnDismissListener(it) {
                wcActionBottomSheet?.dismissAllowingStateLoss()
                wcActionBottomSheet = null
                //pop, if it is the last fragment, then the flow will be destroyed
                postponeBackPress()
            }
        }
    }

    private fun confirmationFragment(): Fragment? {
        return childFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG)
    }

    private fun currentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.ftc_container)
    }

    override fun showWCAction(
        wcSessionKey: WCSessionKey,
        eventJson: String,
        isSiwe: Boolean,
        openedFromBrowser: Boolean
    ) {
        // Built for each request from the session key, both managers and the browser flag, then
        // handed to the sheet.
        val service = WCDappActionRequestService(
            wcSessionKey,
            walletConnectManager,
            walletConnectAnalyticManager,
            openedFromBrowser
        )
        // Showing a DialogFragment after the state has been saved would throw. In that case the
        // request is dropped, and wcActionBottomSheet keeps its previous value.
        if (!isStateSaved) {
            wcActionBottomSheet = dappRequestsScreens.DappActionRequestBottomSheet(
                eventJson,
                service,
                mode = DappActionResponseMode.SIGN_OR_SEND
            )
            wcActionBottomSheet?.show(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    override fun onStart() {
        super.onStart()
        // The background must be captured here, before setTransparentWindowBackground replaces it,
        // so that onStop has something to restore.
        themeBackgroundDrawable = activity?.getWindowBackground()
        setTransparentWindowBackground()
        // This is set again on every start because onStop hands the listener to the activity.
        walletConnectManager.setListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Cicerone keeps commands issued while no navigator is attached and applies them once one
        // is set here.
        cicerone.getNavigatorHolder().setNavigator(getNavigator())
    }

    override fun onPause() {
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        restoreActivityBackground()
        // If the activity does not implement the listener, null is passed and server events have
        // no listener until the next onStart.
        walletConnectManager.setListener(activity as? WalletConnectServerManager.Listener)
    }

    override fun onDestroyView() {
        // Detaching the presenter, dropping any pending result and unregistering the disconnect
        // listener keep late callbacks from reaching a fragment whose view is gone.
        presenter.onDetach()
        childFragmentManager.clearFragmentResult("DAPP_REQUEST_KEY")
        walletConnectManager.setWCOnDisconnectedListener(null)
        super.onDestroyView()
    }

    /**
     * When the activity is an OverlayListener that asks to hide, the overlay is removed instead of
     * going back. Otherwise onBackPressed is posted, so it runs after the dismiss callback that
     * called this method has finished.
     */
    override fun postponeBackPress() {
        //the activity may remove the overlay instead of going back
        if (requireActivity() is OverlayListener && (
                    requireActivity() as OverlayListener
                ).shouldHideFragmentInsteadOfBack()
        ) {
            (requireActivity() as OverlayListener).removeOverlay()
        } else {
            viewHandler.post {
                onBackPressed()
            }
        }
    }

    override fun showCreateWalletBottomSheet() {

        // The title has three parts: plain text followed by a space, the second string coloured
        // with colorAction, and a third part on a new line.
        val text = SpannableStringBuilder()
            .append("${getString(R.string.setup_dalledor_wallet_bottom_sheet_title_part1)} ")
            .append(
                getString(R.string.setup_dalledor_wallet_bottom_sheet_title_part2).color(
                    requireContext().color(colorRes = R.color.colorAction)
                )
            )
            .append("\n${getString(R.string.to_use_wallet_connect)}")

        val bs = SetupDalledorWalletBottomSheet.newInstance(
            title = text,
            hideSteps = true
        )
        bs.show(childFragmentManager, bs.tag)
        setOnDismissListener(bs) {
            backIfNeeded()
        }
    }

    override fun showAddChainBs(wcSessionKey: WCSessionKey, event: DappAddChainEvent) {
        // The listener is one-shot: it is cleared after the first result, whatever that result
        // contains.
        childFragmentManager.setFragmentResultListener("KEY_DAPP_REQUEST_ADD_CHAIN", this) { _, bundle ->
            @Suppress("DEPRECATION")
            if (bundle.containsKey("CHAIN_INFO")) {

                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("CHAIN_INFO", ChainInfo::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("CHAIN_INFO") as? ChainInfo
                }

                // The chain is changed only when a ChainInfo was parsed; a result without one is
                // answered to the dapp as refused.
                if (data != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("CHAIN_INFO", ChainInfo::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("CHAIN_INFO") as? ChainInfo
                    }.let { presenter.changeChain(wcSessionKey, it) }
                }
                // isAdded is true only when a ChainInfo was parsed. For example, a CHAIN_INFO key
                // holding a value of another type gives null, so changeChain is skipped and the
                // answer is false.
                presenter.answerAddChain(wcSessionKey, event.id, isAdded = data != null)
            }
            childFragmentManager.clearFragmentResultListener("KEY_DAPP_REQUEST_ADD_CHAIN")
        }
        // showing dialog to switch chain
        DappRequestAddChainBottomSheet.show(
            childFragmentManager,
            event.dappInfo,
            event.chainInfo
        )
    }

    private fun getNavigator(): Navigator {
        if (navigator == null) {
            navigator = DalledorNavigator(
                requireActivity(), R.id.ftc_container, dAppBrowserScreens, childFragmentManager
            )
        }
        // The null check above assigned the field, so the non-null assertion cannot fail on this
        // path.
        return navigator!!
    }

    private fun getNavigationData(): WCNavigationAction {
        @Suppress("DEPRECATION")
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(EXTRA_DATA, WCNavigationAction::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(EXTRA_DATA) as? WCNavigationAction
        }
        // This throws if the fragment was created without an EXTRA_DATA argument of this type,
        // which is why newInstance is the expected way to build it.
        return result!!
    }

    private fun setTransparentWindowBackground() {
        activity?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun restoreActivityBackground() {
        // The background is restored only if one was captured; it is then cleared so that a later
        // stop does not reuse an old drawable.
        themeBackgroundDrawable?.let {
            activity?.window?.setBackgroundDrawable(it)
        }
        themeBackgroundDrawable = null
    }

    override fun onWalletConnectDisconnected() {
        // While the scanner is the current child, the flow stays open so another URI can be
        // scanned; any other screen pops the flow.
        if (currentFragment() !is WCScannerFragment) {
            postponeBackPress()
        }
    }

    override fun onWalletConnectEventReceived(wcSessionKey: WCSessionKey, event: DappActionEvent) {
        // The event is encoded to JSON before posting. isSiwe is true only for
        // SignWithEthereumEvent, and openedFromBrowser is false because the event came from the
        // server manager.
        val eventJson = jsonTrx.encodeToString(DappActionEvent.serializer(), event)
        postViewAction {
            showWCAction(
                wcSessionKey,
                eventJson,
                event is DappActionEvent.SignWithEthereumEvent,
                false
            )
        }
    }

    override fun onWalletConnectAddChainEvent(wcSessionKey: WCSessionKey, event: DappAddChainEvent) {
        postViewAction {
            showAddChainBs(wcSessionKey, event)
        }
    }

    override fun showSessionProposalDialog(
        walletAddress: String,
        config: DappInfo,
        dAppSessionProposalService: DAppSessionProposalService
    ) {
        // The screen factory shows the proposal and returns the dialog, which is kept so the
        // DAPP_REQUEST_KEY result can dismiss it.
        connectToDialog = dappRequestsScreens.ShowDappSessionProposal(
            childFragmentManager, walletAddress, config, dAppSessionProposalService
        )
    }

    override fun onReceivedScannedWCUri(uri: String) {
        presenter.handleWCUri(uri)
    }

    /**
     * The dismiss listener is removed first, so a hide called by the presenter does not run
     * backIfNeeded.
     */
    override fun hideLoadingDAppDialog() {
        loadingDialog?.apply {
            dialog?.setOnDismissListener(null)
            dismissAllowingStateLoss()
        }
        loadingDialog = null
    }

    override fun showLoadingDAppDialog() {
        if (loadingDialog == null) {
            loadingDialog = ConnectingToDAppBottomSheet.show(childFragmentManager)?.also {
                setOnDismissListener(it) {
                    backIfNeeded()
                }
            }
        }
    }

    override fun showUnableToConnectDialog(title: String?, subtitle: String?) {
        // No sheet is shown while this fragment is being removed.
        if (isRemoving) return
        UnableToConnectBottomSheet.show(childFragmentManager, title, subtitle)?.let {
            setOnDismissListener(it) {
                backIfNeeded()
            }
        }
    }

    /**
     * If the current child is the scanner view, scanning resumes. If the container is empty, which
     * means only sheets were showing, the flow is popped. Example: the loading sheet is dismissed
     * with no child present, so postponeBackPress runs.
     */
    private fun backIfNeeded() {
        (currentFragment() as? WCScannerMvpView)?.resumeScan()
        if (currentFragment() == null) {
            postponeBackPress()
        }
    }

    /**
     * The listener is set in a posted task so it runs after the sheet's show transaction, when its
     * dialog normally exists. If the dialog is still null at that point, no listener is set and
     * the action never runs.
     */
    private fun setOnDismissListener(bottomSheet: RoundedBottomSheet, action: () -> Unit) {
        viewHandler.post {
            bottomSheet.dialog?.setOnDismissListener {
                action.invoke()
            }
        }
    }

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * The action is stored under EXTRA_DATA, which getNavigationData later requires.
         */
        fun newInstance(wcNavigationAction: WCNavigationAction): WCContainerFragment {
            return WCContainerFragment().apply {
                arguments = bundleOf(EXTRA_DATA to wcNavigationAction)
            }
        }
    }

}
