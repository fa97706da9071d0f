/*
 * Drives the in-app dapp browser screen. A web view's page loads, link interceptions and dapp
 * requests go through BrowserExploreViewModel, and the fragment renders the resulting states and
 * one-off side effects. Intercepted WalletConnect, EIP-681 and in-app links are pushed into
 * relays, moved to the main thread and turned into view-model actions. Bottom sheets for chain
 * selection, adding a chain and session proposals report back through fragment result listeners
 * keyed by the constants at the end. Security state switches between a full-screen malicious-site
 * warning, a bottom banner or neither. Web view scroll listeners animate the container's bottom
 * padding, and onDestroyView must cancel those animations before the bindings are dropped.
 */
package io.dalledor.android.feature.browser.explore.presentation

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxrelay2.PublishRelay
import com.tunjid.androidx.core.text.click
import com.tunjid.androidx.core.text.color
import com.tunjid.androidx.core.text.underline
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.base.legacy.OverlayListener
import io.dalledor.android.core.ui.base.legacy.DalledorAnimator
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.extensions.replaceSymbolByImageSpan
import io.dalledor.android.core.ui.extensions.shareText
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.extensions.visibleWithCrossFade
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FloatingMenuDialog
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI
import io.dalledor.android.core.ui.utils.AppAudioPlayerBottomOffsetListener
import io.dalledor.android.core.ui.utils.SpanFormatter
import io.dalledor.android.core.ui.utils.SupportsAudioPlayerIntegration
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.domain.browser.multitab.usecase.thumbnail.BrowserThumbnailCaptureUseCase
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.browser.explore.NoCompatibleWalletBottomSheet
import io.dalledor.android.feature.browser.explore.R
import io.dalledor.android.feature.browser.explore.dappRequests.BrowserDappActionRequestService
import io.dalledor.android.feature.browser.explore.databinding.DappBrowserDangerousDappBinding
import io.dalledor.android.feature.browser.explore.databinding.FragmentBrowserExploreBinding
import io.dalledor.android.feature.browser.explore.presentation.components.ChainSwitchedSnackbar
import io.dalledor.android.feature.browser.explore.presentation.components.UnableToConnectToChainSnackbar
import io.dalledor.android.feature.browser.explore.presentation.models.DAppRequestError
import io.dalledor.android.feature.browser.explore.presentation.models.SecureDappUIState
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState
import io.dalledor.android.feature.browser.explore.state.BrowserExploreUIState
import io.dalledor.android.feature.wallet.actions.FeatureCreatorWalletActions
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionsSettings
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.utils.android.launchOnceWhenResumed
import io.dalledor.android.utils.android.put
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Implements BackButtonListener so the host can ask whether the web view consumed a back press,
 * and UserOptionChangedListener for the search engine options sheet opened from this screen.
 */
internal class BrowserExploreFragment :
    BaseMVIFragment<BrowserExploreState, BrowserExploreSideEffect, BrowserExploreUIState, BrowserExploreAction, BrowserExploreViewModel>(),
    BackButtonListener, UserOptionChangedListener, SupportsAudioPlayerIntegration {

    @Inject
    lateinit var factory: BrowserExploreViewModel.Factory

    @Inject
    lateinit var dappRequestScreens: DappRequestScreens

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var eip681Interactor: EIP681Interactor

    /**
     * Built lazily on first access, so requireArguments must already hold the fragment arguments.
     * The tab id, the URL under ARGUMENT_KEY_URL and the value under "ADDRESS_KEY" may each be
     * null when absent.
     */
    override val viewModel: BrowserExploreViewModel by assistedViewModel {
        factory.create(requireArguments().getString("tab_id"), url, requireArguments().getString("ADDRESS_KEY"))
    }

    /**
     * These hold the start and end padding of the most recent animateWebviewContainer call, and
     * onSaveInstanceState writes them so a recreated view can restore the bottom offset.
     */
    private var initialWebviewContainerPadding = 0

    private var endWebviewContainerPadding = 0

    internal val url: String?
        get() = requireArguments().getString(ARGUMENT_KEY_URL)

    /**
     * Internal so code elsewhere in the module can store a running bottom-bar animator here.
     * cancelAnimations cancels it and onDestroyView drops it.
     */
    internal var bottomBarAnimator: ValueAnimator? = null

    /**
     * Listener objects from the latest animateWebviewContainer call, kept so removeListeners can
     * detach exactly those instances. Each new call replaces both.
     */
    private var bottomBarListener: DalledorAnimator? = null

    private var bottomBarUpdateListener: ValueAnimator.AnimatorUpdateListener? = null

    internal var bottomBarHeight: Int = 0

    /**
     * These long-lived relays are fed by the WC and EIP-681 interceptors, and
     * setUpRequestInterceptors subscribes to them and maps each URL to a view-model action.
     */
    private val wcLinkTriggeredRelay: PublishRelay<String> = PublishRelay.create()
    private val eip681TriggeredRelay: PublishRelay<String> = PublishRelay.create()

    /**
     * Holds the session proposal sheet shown by showSessionProposalDialog, which is dismissed and
     * cleared when a KEY_DAPP_REQUEST result arrives.
     */
    private var connectToDialog: BottomSheetDialogFragment? = null

    /**
     * Replays the saved bottom padding after recreation and is created in onCreateView.
     */
    private var bottomBarAfterRestoreAnimator: ValueAnimator? = null

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so callbacks that may run later must not touch it once the view is destroyed.
     */
    private var _binding: FragmentBrowserExploreBinding? = null
    private val binding: FragmentBrowserExploreBinding
        get() = _binding!!

    /**
     * Bound to the dangerous-dapp layout included in the main layout, with the same lifetime as
     * _binding.
     */
    private var _dappWarningBinding: DappBrowserDangerousDappBinding? = null
    private val dappWarningBinding: DappBrowserDangerousDappBinding
        get() = _dappWarningBinding!!

    /**
     * Created in setUp once the view exists, so a RequestScreenShot side effect must only be
     * handled after setUp has run.
     */
    private lateinit var browserCaptureUseCase: BrowserThumbnailCaptureUseCase

    override val layoutRes: Int = R.layout.fragment_browser_explore

    /**
     * The base class sees each side effect first. The when then maps the remaining cases onto
     * views, sheets and screens, and any type not listed falls to the empty else branch.
     */
    override fun onSideEffect(sideEffect: BrowserExploreSideEffect) {
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            BrowserExploreSideEffect.ClearWebView -> clearWebView()

            BrowserExploreSideEffect.ReloadScripts -> binding.webView.reloadScripts()

            is BrowserExploreSideEffect.Render -> render(sideEffect.session)

            is BrowserExploreSideEffect.ShowDappActionRequestView -> viewLifecycleOwner.launchOnceWhenResumed {
                // Action request sheets go through launchOnceWhenResumed on the view lifecycle
                // owner instead of being shown straight from the side effect.
                showDappActionRequestView(sideEffect.event, sideEffect.dappActionRequestService)
            }

            is BrowserExploreSideEffect.ShowDappRequestAddChainBottomSheet -> showDappRequestAddChainBottomSheet(
                sideEffect.methodId,
                sideEffect.mapToDappInfo,
                sideEffect.chainInfo
            )

            is BrowserExploreSideEffect.ShowSessionProposalDialog -> showSessionProposalDialog(
                sideEffect.address,
                sideEffect.dAppInfo,
                sideEffect.dAppSessionProposalService
            )

            is BrowserExploreSideEffect.ShowWCScreen -> showWCScreen(sideEffect.walletConnectScreen)

            is BrowserExploreSideEffect.UpdateProgress -> updateProgress(sideEffect.progress)

            is BrowserExploreSideEffect.Share -> share(sideEffect.url)

            is BrowserExploreSideEffect.ShowChainSelection -> {
                // The picked chain goes back as ChangeChain with a null methodId, unlike the
                // add-chain path, which passes the id of the request it answers.
                showChainSelector(
                    address = sideEffect.address,
                    selectedChainCode = sideEffect.selectedChainCode,
                    onSelected = {
                        viewModel.handle(
                            BrowserExploreAction.ChangeChain(methodId = null, chainInfo = it)
                        )
                    }
                )
            }

            is BrowserExploreSideEffect.ShowSearchEngineSelection -> {
                // This fragment implements UserOptionChangedListener, and its onUserOptionChanged
                // forwards the sheet's option changes as OptionChanged.
                UserOptionsBottomSheet.show(sideEffect.options, fragmentManager = childFragmentManager)
            }

            is BrowserExploreSideEffect.ShowWalletSelection -> showAccountSelectionBottomSheet(
                sideEffect.address
            )

            BrowserExploreSideEffect.ShowActions -> showActions()

            is BrowserExploreSideEffect.ShowFlowMenu -> showFlowMenu(sideEffect.items)

            BrowserExploreSideEffect.RequestScreenShot -> {
                // The capture callback feeds the thumbnail back to the view model as
                // UpdateThumbnail. The use case holds the web view only through a WeakReference,
                // see setUp.
                browserCaptureUseCase.requestScreenshot {
                    viewModel.handle(BrowserExploreAction.UpdateThumbnail(it))
                }
            }

            BrowserExploreSideEffect.ShowNotCompatibleWalletBottomSheet -> {
                NoCompatibleWalletBottomSheet.show(childFragmentManager)
            }

            is BrowserExploreSideEffect.UnableToConnectToChain -> {
                // Both snackbar effects reuse one ComposeView. setContent replaces whatever was
                // shown before, and the composition is disposed when the view tree's lifecycle is
                // destroyed.
                with(binding.customSnackbar) {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )

                    setContent {
                        UnableToConnectToChainSnackbar(
                            sideEffect.chainIconUrl, sideEffect.chainPlaceholderSymbol, sideEffect.chainName
                        )
                    }
                }
            }

            is BrowserExploreSideEffect.ShowChainSwitchedBottomSheet -> {
                with(binding.customSnackbar) {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )

                    setContent {
                        ChainSwitchedSnackbar(
                            sideEffect.chainIconUrl, sideEffect.chainPlaceholderSymbol, sideEffect.chainTotalValueFormatted
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Reconciles the two malicious-dapp warnings with the security state. Each branch checks
     * visibility first, so repeated states with the same value do not re-run the cross-fade or
     * clear the page again.
     */
    override fun onState(state: BrowserExploreUIState) {
        super.onState(state)

        when (val secureDappUIState = state.secureDappUIState) {
            is SecureDappUIState.MaliciousFullScreen -> {
                // The full-screen warning appears and the page is cleared only on entering this
                // state. The bottom banner is then hidden so at most one warning shows.
                if (dappWarningBinding.root.visibility != View.VISIBLE) {
                    showMaliciousDappWarning(secureDappUIState.domain)
                    clearWebView()
                }
                if (binding.bottomMaliciousDappWarning.visibility == View.VISIBLE) hideBottomMaliciousWarning()
            }

            is SecureDappUIState.MaliciousHiddenBottom -> {
                // Hidden-bottom swaps the full-screen cover for the compact banner.
                if (dappWarningBinding.root.visibility == View.VISIBLE) hideMaliciousDappWarning()
                if (binding.bottomMaliciousDappWarning.visibility != View.VISIBLE) showBottomMaliciousWarning()
            }

            // Secure hides both warnings, while Initial leaves whatever is visible untouched.
            SecureDappUIState.Secure -> {
                if (dappWarningBinding.root.visibility == View.VISIBLE) hideMaliciousDappWarning()
                if (binding.bottomMaliciousDappWarning.visibility == View.VISIBLE) hideBottomMaliciousWarning()
            }

            SecureDappUIState.Initial -> Unit
        }
    }

    /**
     * Opens the wallet actions sheet with default settings, passing MARKET_LIST_SOURCE as the
     * screen name for analytics.
     */
    private fun showActions() {
        FeatureCreatorWalletActions.show(
            fragmentManager = childFragmentManager,
            args = WalletActionsSettings(),
            openedFromScreenNameAnalytics = MARKET_LIST_SOURCE
        )
    }

    /**
     * Cross-fades the full-screen warning in with the blocked domain, whereas
     * hideMaliciousDappWarning hides it at once.
     */
    private fun showMaliciousDappWarning(dappDomain: String) {
        with(dappWarningBinding) {
            this.dappDomain.text = dappDomain
            root.visibleWithCrossFade(true)
        }
    }

    private fun hideMaliciousDappWarning() {
        with(dappWarningBinding) {
            root.visible(false)
        }
    }

    private fun showBottomMaliciousWarning() {
        with(binding.bottomMaliciousDappWarning) {
            visible(true)
        }
    }

    private fun hideBottomMaliciousWarning() {
        with(binding.bottomMaliciousDappWarning) {
            visible(false)
        }
    }

    /**
     * When the web view has history, the back step is delegated to the view model and true reports
     * the press as consumed. Otherwise false leaves the press to the caller.
     */
    override fun onBackPressed(): Boolean {
        val canGoBack = binding.webView.canGoBack()
        if (canGoBack) viewModel.handle(BrowserExploreAction.BackWebViewClick)
        return canGoBack
    }

    private fun clearWebView() {
        binding.webView.clear()
    }

    /**
     * The web view is resumed only if it reports canResume, the same guard onResume uses.
     */
    private fun render(dappSystemEngineSession: DappSystemEngineSession) {
        binding.webView.render(dappSystemEngineSession)
        if (binding.webView.canResume()) binding.webView.onResume()
    }

    /**
     * The web view is paused before the fragment's own pause and, in onResume, resumed after
     * super.onResume.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (binding.webView.canResume()) binding.webView.onResume()
    }

    private fun showDappActionRequestView(
        event: DappActionEvent,
        dappActionRequestService: BrowserDappActionRequestService
    ) {
        dappRequestScreens.ShowDappActionRequestBottomSheet(
            fragmentManager = childFragmentManager,
            event = event,
            dappActionRequestService = dappActionRequestService
        )
    }

    /**
     * The Suppress covers the untyped getParcelable used below API 33. The listener is registered
     * after the sheet is shown, with this fragment as lifecycle owner, and is removed after its
     * first result. For example, a bundle holding a ChainInfo sends ChangeChain with the request's
     * methodId. A bundle without ARGUMENT_CHAIN_INFO, or with a value that is not a ChainInfo,
     * sends ErrorReceived with DeniedAddChain on EVM.
     */
    @Suppress("DEPRECATION")
    private fun showDappRequestAddChainBottomSheet(
        methodId: Long,
        mapToDappInfo: DappInfo,
        chainInfo: ChainInfo
    ) {
        dappRequestScreens.ShowDappRequestAddNetworkBottomSheet(
            manager = childFragmentManager,
            dappInfo = mapToDappInfo,
            chainInfo = chainInfo
        )

        childFragmentManager.setFragmentResultListener(
            KEY_DAPP_REQUEST_ADD_CHAIN, this
        ) { key, bundle ->
            when (key) {
                KEY_DAPP_REQUEST_ADD_CHAIN -> {
                    if (bundle.containsKey(ARGUMENT_CHAIN_INFO)) {
                        // API 33 added the typed getParcelable. Older levels read it untyped and
                        // safe-cast it, so a value of another type yields null rather than a
                        // crash.
                        val selectedChain = if (Build.VERSION.SDK_INT >= 33) {
                            bundle.getParcelable(ARGUMENT_CHAIN_INFO, ChainInfo::class.java)
                        } else {
                            bundle.getParcelable<Parcelable>(ARGUMENT_CHAIN_INFO) as? ChainInfo
                        }
                        if (selectedChain != null) {
                            viewModel.handle(
                                BrowserExploreAction.ChangeChain(
                                    methodId = methodId,
                                    chainInfo = selectedChain
                                )
                            )
                            // The early return skips the denial below, so the listener is cleared
                            // here because the return also skips the clear at the end.
                            childFragmentManager.clearFragmentResultListener(KEY_DAPP_REQUEST_ADD_CHAIN)
                            return@setFragmentResultListener
                        }
                    }
                    // Reached when the bundle has no usable chain, and the outcome is reported to
                    // the view model as a denied add-chain error.
                    viewModel.handle(
                        BrowserExploreAction.ErrorReceived(
                            methodId = methodId,
                            chainNamespace = ChainNamespace.EVM,
                            error = DAppRequestError.DeniedAddChain
                        )
                    )
                }
            }
            // Runs for any key delivered to this listener, so it never outlives its first
            // callback.
            childFragmentManager.clearFragmentResultListener(KEY_DAPP_REQUEST_ADD_CHAIN)
        }
    }

    /**
     * Menu clicks are sent back as FlowMenuItemClick with the picked item.
     */
    private fun showFlowMenu(items: List<FlowMenuItemUI>) {
        FloatingMenuDialog.show(childFragmentManager, items, 75.dp) {
            viewModel.handle(BrowserExploreAction.FlowMenuItemClick(it))
        }
    }

    /**
     * Limits the picker to wallets eligible for dapp connection, and the chosen public address
     * goes to the view model as AccountSelected.
     */
    private fun showAccountSelectionBottomSheet(selectedAddress: String?) {
        FeatureCreatorWalletSelection.show(
            fragmentManager = childFragmentManager,
            mode = AvatarClickableView.MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION,
            listener = object : WalletSelectionBottomSheetListener {
                override fun onAccountSelected(publicAddress: String) {
                    viewModel.handle(
                        BrowserExploreAction.AccountSelected(publicAddress)
                    )
                }
            },
            selectedAddress = selectedAddress
        )
    }

    // A finished page load resets the progress bar.
    private fun updateProgress(progress: Int) {
        // For example, 42 is shown as 42, while 100 becomes 0.
        binding.progressBar.progress = if (progress == 100) 0 else progress
    }

    /**
     * Does nothing when the host activity is not an OverlayListener.
     */
    private fun showWCScreen(walletConnectScreen: FragmentScreen) {
        (requireActivity() as? OverlayListener)?.showOverlayFragment(walletConnectScreen)
    }

    /**
     * The returned sheet is cast with a plain as, which throws if ShowDappSessionProposal returns
     * another type. It is kept in connectToDialog so the KEY_DAPP_REQUEST listener in setUp can
     * dismiss it.
     */
    private fun showSessionProposalDialog(
        walletAddress: String,
        config: DappInfo,
        dAppSessionProposalService: DAppSessionProposalService,
    ) {
        connectToDialog =
            dappRequestScreens.ShowDappSessionProposal(
                fragmentManager = childFragmentManager,
                walletAddress = walletAddress,
                dappInfo = config,
                dAppSessionProposalService = dAppSessionProposalService
            ) as BottomSheetDialogFragment
    }

    /**
     * Installs the three interceptors on the web view and wires their relays to view-model
     * actions. The in-app link relay is local to this call, while the WC and EIP-681 relays are
     * fields. Each chain drops a URL equal to the one just before it, so emissions a, a, b yield
     * two actions, a and b. Each chain then switches to the main thread before calling the view
     * model and logs errors with Timber.
     */
    private fun setUpRequestInterceptors() {
        val insideAppLinkRelay = PublishRelay.create<String>()

        binding.webView.setRequestInterceptor(
            listOf(
                WCLinkRequestInterceptor(wcLinkTriggeredRelay),
                EIP681LinkRequestInterceptor(
                    eiP681Interactor = eip681Interactor,
                    eip681TriggerRelay = eip681TriggeredRelay
                ),
                InsideAppLinkInterceptor(insideAppLinkRelay),
            )
        )

        insideAppLinkRelay.subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel.handle(BrowserExploreAction.InsideAppLinkTriggered(it)) },
                Timber::e
            ).connect()

        wcLinkTriggeredRelay
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel.handle(BrowserExploreAction.WCLinkTriggered(it)) },
                Timber::e
            ).connect()

        eip681TriggeredRelay
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel.handle(BrowserExploreAction.EIP681LinkReceived(it)) },
                Timber::e
            ).connect()
    }

    /**
     * Builds the warning's texts and buttons. Only the underlined continue part is tappable, and
     * LinkMovementMethod is what lets its click span receive touches.
     */
    @Suppress("DEPRECATION")
    private fun setupWarning() {
        dappWarningBinding.continueToDangerousSite.setText(
            SpanFormatter.format(
                getString(io.dalledor.android.feature.browser.explore.R.string.continue_to_dangerous_site),
                getString(R.string.countinue_to_the_site).underline()
                    .click {
                        viewModel.handle(
                            BrowserExploreAction.ContinueToDangerousSiteClick
                        )
                    }
            ),
            TextView.BufferType.SPANNABLE
        )

        dappWarningBinding.continueToDangerousSite.movementMethod = LinkMovementMethod.getInstance()
        dappWarningBinding.backToSafety.setOnClickListener {
            viewModel.handle(BrowserExploreAction.BackToSafetyClick)
        }

        // The "%@" marker in the string resource is replaced by the logo at 20dp, and then the
        // whole text is tinted black.
        dappWarningBinding.dappBlockedBy.setText(
            SpannableString.valueOf(getString(R.string.connection_blocked_by))
                .replaceSymbolByImageSpan(
                    drawableRes = R.drawable.dalledor_logo_small_black,
                    dpSize = 20,
                    context = requireContext(),
                    0,
                    "%@"
                )
                .color(requireContext().color(R.color.colorBlack)),
            TextView.BufferType.SPANNABLE
        )

        // This button sends the same BackToSafetyClick as the warning's back-to-safety button.
        binding.exitDappButton.setOnClickListener {
            viewModel.handle(BrowserExploreAction.BackToSafetyClick)
        }
    }

    /**
     * Order matters here. Animations are cancelled while the binding still exists, because their
     * update listener writes to webviewContainer. Then the web view is released and destroyed and
     * a pending KEY_DAPP_REQUEST result is cleared, and only after that are both bindings nulled.
     */
    override fun onDestroyView() {
        cancelAnimations()
        bottomBarListener = null
        bottomBarUpdateListener = null
        bottomBarAnimator = null
        bottomBarAfterRestoreAnimator = null
        binding.webView.release()
        binding.webView.onDestroy()
        childFragmentManager.clearFragmentResult(KEY_DAPP_REQUEST)
        _binding = null
        _dappWarningBinding = null
        super.onDestroyView()
    }

    /**
     * Cancels both animators before detaching listeners, so the cancel and end notifications still
     * reach the current listener.
     */
    internal fun cancelAnimations() {
        bottomBarAfterRestoreAnimator?.cancel()
        bottomBarAnimator?.cancel()
        removeListeners(bottomBarAfterRestoreAnimator)
        removeListeners(bottomBarAnimator)
    }

    /**
     * Safe calls skip a null animator. Only the listener instances currently held in the fields
     * are removed.
     */
    private fun removeListeners(valueAnimator: ValueAnimator?) {
        valueAnimator?.removeUpdateListener(bottomBarUpdateListener)
        valueAnimator?.removeListener(bottomBarListener)
    }

    /**
     * Animates the web view container's bottom padding from initialPadding to endPadding with an
     * accelerating curve and returns the started animator. For example, 0 to 56 over 300 ms starts
     * slowly and ends with 56px of bottom padding.
     */
    internal fun animateWebviewContainer(
        initialPadding: Int,
        endPadding: Int,
        duration: Long,
        onAnimationStart: () -> Unit
    ): ValueAnimator {
        val valueAnimator = ValueAnimator.ofInt(initialPadding, endPadding)
        initialWebviewContainerPadding = initialPadding
        endWebviewContainerPadding = endPadding
        // Replaces the stored listener, so later removals target this animator's listener.
        bottomBarUpdateListener = ValueAnimator.AnimatorUpdateListener { valueAnimator1 ->
            binding.webviewContainer.setPadding(
                0,
                0,
                0,
                valueAnimator1.animatedValue as Int
            )
        }

        // After the padding listener is attached, the activity's audio player bottom offset, when
        // present, is set straight to endPadding instead of following each frame.
        valueAnimator.addUpdateListener(bottomBarUpdateListener)
        (requireActivity() as? AppAudioPlayerBottomOffsetListener)
            ?.bottomOffsetListener?.invoke(
            endPadding
        )
        // The lifecycle listener is also kept in bottomBarListener so cancelAnimations can detach
        // it.
        valueAnimator.addListener(
            AnimateWebviewContainerListener(
                onStart = onAnimationStart
            ).also {
                bottomBarListener = it
            }
        )
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.duration = duration
        valueAnimator.start()
        return valueAnimator
    }

    private fun share(url: String) {
        shareText(url)
    }

    /**
     * Shows the chain picker and waits for one KEY_CHAIN_SELECTOR result. onSelected runs only
     * when the bundle yields a ChainInfo, and a result without one ends the wait silently, unlike
     * the add-chain flow, which reports a denial.
     */
    @Suppress("DEPRECATION")
    private fun showChainSelector(
        address: String,
        selectedChainCode: ChainCode?,
        onSelected: (chain: ChainInfo) -> Unit
    ) {
        appScreens.ShowChainSelectionScreen(
            childFragmentManager,
            address,
            false,
            "DAppConnection",
            selectedChainCode,
            null,
            false,
            "Browser",
            true
        )

        childFragmentManager.setFragmentResultListener(
            KEY_CHAIN_SELECTOR,
            this
        ) { key, bundle ->
            when (key) {
                KEY_CHAIN_SELECTOR -> {
                    val chain = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(ARGUMENT_CHAIN_INFO, ChainInfo::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(ARGUMENT_CHAIN_INFO) as? ChainInfo
                    }
                    chain?.let { onSelected(it) }
                }

            }
            // Cleared after every result so a later showChainSelector call registers its own
            // onSelected.
            childFragmentManager.clearFragmentResultListener(KEY_CHAIN_SELECTOR)
        }
    }

    /**
     * Inflates the main layout and binds the included warning layout from it, so both bindings
     * share one view tree.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrowserExploreBinding.inflate(inflater, container, false)

        _dappWarningBinding =
            DappBrowserDangerousDappBinding.bind(
                binding.root.findViewById(R.id.dapp_browser_dangerous_dapp)
            )

        // On recreation the saved padding is used as both start and end, so the animator holds the
        // container padding at that value for the animation duration.
        savedInstanceState?.takeIf { it.containsKey(ARGUMENT_KEY_BOTTOM_BAR_HEIGHT) }
            ?.let {
                bottomBarAfterRestoreAnimator = animateWebviewContainer(
                    initialPadding = it.getInt(ARGUMENT_KEY_BOTTOM_BAR_HEIGHT),
                    endPadding = it.getInt(ARGUMENT_KEY_BOTTOM_BAR_HEIGHT),
                    duration = WEBVIEW_CONTAINER_ANIMATION_DURATION,
                    onAnimationStart = {}
                )
            }

        // The bottom bar is Compose content built from this fragment and disposed with the view
        // tree's lifecycle.
        binding.bottomBar.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DalledorTheme {
                    BrowserExploreScreenContent(this@BrowserExploreFragment)()
                }
            }
        }


        return binding.root
    }

    /**
     * Writes the paddings under ARGUMENT_KEY_BOTTOM_BAR_HEIGHT, the key onCreateView looks for on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.put(ARGUMENT_KEY_BOTTOM_BAR_HEIGHT, initialWebviewContainerPadding)
        outState.put(ARGUMENT_KEY_BOTTOM_BAR_HEIGHT, endWebviewContainerPadding)
    }

    /**
     * Option changes go through the base class's action call rather than viewModel.handle.
     */
    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        action(BrowserExploreAction.OptionChanged(map))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    /**
     * Interceptors and warning views are set up first, and then the thumbnail use case, which
     * holds the web view through a WeakReference so it does not keep the view from being
     * collected. Result listeners and the scroll behaviour come last. Every step needs the
     * binding, so setUp must run after onCreateView.
     */
    override fun setUp(view: View) {
        setUpRequestInterceptors()
        setupWarning()
        browserCaptureUseCase = BrowserThumbnailCaptureUseCase(
            context = requireContext(), engineView = WeakReference(binding.webView)
        )

        // Any KEY_DAPP_REQUEST result closes the session proposal sheet. dismissAllowingStateLoss
        // lets this happen even after state was saved.
        childFragmentManager.setFragmentResultListener(KEY_DAPP_REQUEST, this) { key, _ ->
            when (key) {
                KEY_DAPP_REQUEST -> {
                    connectToDialog?.dismissAllowingStateLoss()
                    connectToDialog = null
                }
            }
        }

        // Search results are listened for on the manager that hosts this fragment rather than on
        // its children, so the sender must post there.
        parentFragmentManager.setFragmentResultListener(
            SEARCH_RESULT_KEY, this
        ) { key, result ->
            when (key) {
                SEARCH_RESULT_KEY -> {
                    viewModel.handle(BrowserExploreAction.SearchResultReceived(result.getString(ARGUMENT_KEY_URL) ?: ""))

                }
            }
        }

        setUpBottomNavigationBehaviour()
    }

    /**
     * The show and hide animations share two BooleanRef flags, passed in opposite order so each
     * gets its own direction first and the other second. The container's bottom padding is read
     * once here and handed to both.
     */
    private fun setUpBottomNavigationBehaviour() {
        val isScrollingDown = Ref.BooleanRef()
        val isScrollingUp = Ref.BooleanRef()
        val bottomViewHeight = binding.webviewContainer.paddingBottom

        binding.webView.setOnScrollUpAndDownListeners(
            ShowBottomBarAnimation(isScrollingUp, isScrollingDown, this, bottomViewHeight),
            HideBottomBarAnimation(isScrollingDown, isScrollingUp, this, bottomViewHeight)
        )
    }
}

/**
 * Bundle key for a ChainInfo returned by both the chain selector and the add-chain sheet.
 */
internal const val ARGUMENT_CHAIN_INFO = "CHAIN_INFO"
/**
 * Key under which the bottom padding is saved and restored.
 */
internal const val ARGUMENT_KEY_BOTTOM_BAR_HEIGHT = "EXTRA_BOTTOM_BAR_HEIGHT"
private const val KEY_CHAIN_SELECTOR = "KEY_CHAIN_SELECTOR"
private const val KEY_DAPP_REQUEST_ADD_CHAIN = "KEY_DAPP_REQUEST_ADD_CHAIN"
/**
 * The string value differs from the constant's name, and senders must post under the string value.
 */
private const val KEY_DAPP_REQUEST = "DAPP_REQUEST_KEY"
/**
 * Used both for the fragment's URL argument and for the URL inside a search result bundle.
 */
internal const val ARGUMENT_KEY_URL = "URL"
internal const val SEARCH_RESULT_KEY = "SEARCH_RESULT_KEY"
/**
 * Analytics source name passed when opening wallet actions.
 */
private const val MARKET_LIST_SOURCE = "Quick Actions"
