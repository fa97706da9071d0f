/*
 * Renders a BaseExchangePresenter's state on an exchange screen. The presenter pushes chain,
 * asset, balance, amount, status and review rows through the ExchangeMvpView methods, and taps go
 * back to it through presenter callbacks. Review rows pass through a relay debounced at 100 ms
 * before reaching the list. The button's title and progress flag share one BehaviorRelay, so each
 * update keeps the other half. Bottom sheet results return through fragment result listeners
 * registered in setUp or showChainSelector. The presenter is attached by a posted action at the
 * end of setUp and detached in onDestroyView.
 */
package io.dalledor.android.ui.exchange.common

import android.os.Build
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.ui.extensions.appendImageSpanToEnd
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.extensions.showKeyboard
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.base.SetterToolbar
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.databinding.AppbarExchangeBinding
import io.dalledor.android.core.ui.legacy.dialogs.ChainSupportDisclaimerBottomSheet
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.LayoutExchangeInputFieldsBinding
import io.dalledor.android.databinding.ReviewErrorItemBinding
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.trade.common.models.StatusState
import io.dalledor.android.domain.trade.common.usecase.BaseExchangeInteractor
import io.dalledor.android.extensions.getSupportHintText
import io.dalledor.android.extensions.supportValueText
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode
import io.dalledor.android.presentation.exchange.common.BaseExchangePresenter
import io.dalledor.android.ui.common.AccountSelectionAvatarClickHandler
import io.dalledor.android.ui.components.TextViewDropDown
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.android.ui.exchange.bottom_sheets.TrxConfirmBottomSheet
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionBottomSheetFragment
import io.dalledor.android.ui.exchange.items.DalledorFeeGroupieItem
import io.dalledor.android.ui.exchange.items.EditableItem
import io.dalledor.android.ui.exchange.items.MinReceivedItem
import io.dalledor.android.ui.exchange.items.NetworkFeeWarningItem
import io.dalledor.android.ui.exchange.items.OfferedByItem
import io.dalledor.android.ui.exchange.items.ReceiveToAnotherAddressOptionItem
import io.dalledor.android.ui.exchange.items.ReviewButtonItem
import io.dalledor.android.ui.exchange.items.ReviewDefaultItem
import io.dalledor.android.ui.exchange.items.ReviewDisclaimerGroupieItem
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.api.chain.ChainCode
import io.intercom.android.sdk.Intercom
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Shared screen of the trade and bridge flows: app bar with wallet avatar and chain selector,
 * amount input, review rows, error card and the exchange button, driven by a BaseExchangePresenter.
 * The subclass calls mPresenter.init and then setUp; the presenter is attached once that setup has
 * finished.
 */
abstract class BaseExchangeFragment<V : ExchangeMvpView, P : BaseExchangePresenter<V, out BaseExchangeInteractor>> :
    ListFragment<ReviewTrxModelUI>(),
    ExchangeMvpView {

    /**
     * Typed on V and P so each subclass gets its own presenter. setUp casts this to V when
     * attaching, which holds only if the subclass implements V.
     */
    @Inject
    lateinit var mPresenter: P

    /**
     * Opens the chain selector, top-up, gas price, ledger and custom nonce sheets, all on
     * childFragmentManager.
     */
    @Inject
    lateinit var appScreens: AppScreens

    /**
     * Opens the signing request sheet in showConfirmationDialog.
     */
    @Inject
    lateinit var dappRequestScreens: DappRequestScreens

    override val layoutRes: Int = R.layout.fragment_trade

    /**
     * Supplied by the subclass. setUp reads the app bar and error card bindings directly, so they
     * must be usable when setUp runs.
     */
    abstract val appbarExchangeBinding: AppbarExchangeBinding

    abstract val inputFieldsBinding: LayoutExchangeInputFieldsBinding

    abstract val errorCardViewBinding: ReviewErrorItemBinding

    /**
     * Draws the review list on a rounded card.
     */
    protected open val drawCorners: Boolean = true

    /**
     * Taps on rows are ignored at the list level.
     */
    override val onItemClickListener = OnItemClickListener { _, _ -> }

    /**
     * The selector of the token the user pays with; the subclass assigns it in setupTextView.
     */
    lateinit var tokenSelectorView: TextViewDropDown

    /**
     * The amount last set from the presenter; the subclass's text streams skip it once, so a
     * programmatic setText is not sent back as user input.
     */
    protected var lastKnownQuery = "0"

    /**
     * Provider of the current wallet, as last reported by the presenter.
     */
    protected var accountProvider: String? = null

    private var isKeyboardShowingBlocked = false

    // (button title, show progress), rendered by setupExchangeButtonEvents
    private val exchangeButtonEvents = BehaviorRelay.createDefault<Pair<String, Boolean>>("" to false)

    // Review rows, applied after a short quiet period by setupRVBuffer
    private val itemsBuffer = PublishRelay.create<List<ReviewTrxModelUI>>()

    // The bridge layout names its button reviewButton
    private val exchangeButton: MaterialButton?
        get() = view?.findViewById(R.id.exchangeButton) ?: view?.findViewById(R.id.reviewButton)

    /**
     * Read from the arguments on first use. A missing EXCHANGE_MODE gives Swap, while a name that
     * is not an ExchangeMode constant makes valueOf throw IllegalArgumentException.
     */
    val exchangeMode: ExchangeMode by lazy {
        requireArguments().getString("EXCHANGE_MODE")?.let { ExchangeMode.valueOf(it) } ?: ExchangeMode.Swap
    }

    /**
     * A missing ASSET_CODE argument gives an empty string.
     */
    val assetCode: String by lazy { requireArguments().getString("ASSET_CODE").orEmpty() }

    /**
     * Falls back to the Ethereum chain when the arguments carry no chain code.
     */
    val chainCode: ChainCode by lazy { argsChainCode() ?: ethereumChainCode }

    /**
     * Read on every call rather than cached, and true when the flag is absent.
     */
    fun isInputAssetCode(): Boolean = requireArguments().getBoolean("IS_INPUT_ASSET_CODE", true)

    /**
     * While blocked, showKeyboardAndFocus focuses the amount field without opening the keyboard.
     */
    fun setBlockKeyboardShowing(block: Boolean) {
        isKeyboardShowingBlocked = block
    }

    /**
     * The steps run in order: toolbar and app bar, result listeners, list, row buffer, exchange
     * button, and finally the presenter attach.
     */
    override fun setUp(view: View) {
        (activity as? SetterToolbar)?.setToolbar(appbarExchangeBinding.toolbar, false)
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The avatar shows the current wallet, and tapping it opens account selection on the child
        // manager.
        appbarExchangeBinding.icon.setMode(AvatarClickableView.MODE.MY_WALLETS)
        appbarExchangeBinding.icon.setListener(AccountSelectionAvatarClickHandler(childFragmentManager))
        // The app bar's clickable zone is the chain selector trigger.
        appbarExchangeBinding.clickableZone.setOnClickListener {
            mPresenter.onSelectorChainClicked()
        }
        // Hidden until updateStatus receives a warning-card error.
        errorCardViewBinding.errorCardView.visible(false)

        // The disclaimer's import button answers on this fragment's child manager
        childFragmentManager.setFragmentResultListener("BOTTOMSHEET_EXTRA_KEY", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean(ChainSupportDisclaimerBottomSheet.KEY_CREATE_OR_IMPORT_CLICKED)) {
                mPresenter.importClicked()
            }
        }
        // A nonce saved in the custom nonce sheet comes back, in decimal, on the activity's manager
        requireActivity().supportFragmentManager.setFragmentResultListener("REQUEST_NONCE", viewLifecycleOwner) { _, bundle ->
            bundle.getString("NONCE")?.toBigIntegerOrNull()?.let { mPresenter.onCustomNonceChanged(it) }
        }

        // setupList must run before setupRVBuffer, because the buffer writes into the list's
        // adapter through super.updateItems.
        setupList()
        setupRVBuffer()
        // Returns early when the layout has neither button id. In that case the button has no
        // click listener and no title or progress rendering.
        setupExchangeButtonEvents()

        // Posted so that the subclass has bound its views before the presenter starts updating them
        @Suppress("UNCHECKED_CAST")
        postViewAction { mPresenter.onAttach(this as V) }
    }

    /**
     * Sets the amount field up for decimal input closed by the Done key.
     */
    open fun setupTextView() {
        with(inputFieldsBinding.inputEditTextView) {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * The item animator is removed, so replacing the rows runs no change animations.
     */
    override fun setupList() {
        super.setupList()
        recyclerView?.itemAnimator = null
        // clipToOutline makes the rows follow the rounded background's corners instead of drawing
        // over them.
        if (drawCorners) {
            recyclerView?.setBackgroundResource(R.drawable.rounded_rectangle_12dp)
            recyclerView?.clipToOutline = true
        }
    }

    /**
     * Only the last list in a burst is applied, 100 ms after it arrives. For example, three lists
     * sent 30 ms apart show only the third, about 100 ms after it. The call goes to
     * super.updateItems because this class's updateItems feeds the relay and would loop.
     */
    private fun setupRVBuffer() {
        itemsBuffer
            .debounce(ITEMS_BUFFER_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ super.updateItems(it) }, RvBufferErrorLogger(Timber))
            .connect()
    }

    /**
     * bindProgressButton ties the button's progress drawable to the view lifecycle. The
     * BehaviorRelay replays its current pair on subscribe, so the button gets its state at once.
     * distinctUntilChanged skips repeated pairs.
     */
    private fun setupExchangeButtonEvents() {
        val button = exchangeButton ?: return
        viewLifecycleOwner.bindProgressButton(button)
        button.setOnClickListener { mPresenter.exchangeButtonClicked() }
        exchangeButtonEvents
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                if (pair.second) {
                    // For example, ("Swap", true) shows the spinner, and a later ("Swap", false)
                    // restores the text "Swap" through hideProgress.
                    button.showProgress(ExchangeProgressConfigurator(pair, this))
                } else {
                    button.hideProgress(pair.first)
                }
            }, ExchangeButtonErrorLogger(Timber))
            .connect()
    }

    /**
     * Detaching before super, so the presenter stops calling view methods before the bindings are
     * torn down.
     */
    override fun onDestroyView() {
        mPresenter.onDetach()
        super.onDestroyView()
    }

    /**
     * Rows are queued in the debounced buffer rather than applied immediately, so rapid updates
     * collapse into one redraw.
     */
    override fun updateItems(items: List<ReviewTrxModelUI>) {
        itemsBuffer.accept(items)
    }

    /**
     * The when has no else branch. Every ReviewTrxModelUI subtype needs a branch here, or this
     * expression stops compiling. Space rows become dividers with their height converted from dp
     * to pixels.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createItem(t: ReviewTrxModelUI): GroupieItem<ReviewTrxModelUI, *> {
        return when (t) {
            is ReviewTrxModelUI.DefaultOption -> ReviewDefaultItem(t)
            is ReviewTrxModelUI.DalledorFeeOption -> DalledorFeeGroupieItem(t)
            is ReviewTrxModelUI.ButtonOption -> ReviewButtonItem(t)
            is ReviewTrxModelUI.EditableValue -> EditableItem(t)
            is ReviewTrxModelUI.ReceiveToAnotherAddressOption ->
                ReceiveToAnotherAddressOptionItem(t) as GroupieItem<ReviewTrxModelUI, *>
            is ReviewTrxModelUI.MinReceived -> MinReceivedItem(t)
            is ReviewTrxModelUI.NetworkFeesWarning -> NetworkFeeWarningItem(t)
            is ReviewTrxModelUI.OfferedByOption -> OfferedByItem(t)
            is ReviewTrxModelUI.ReviewDisclaimer -> ReviewDisclaimerGroupieItem(t)
            is ReviewTrxModelUI.Space -> DividerItem(heightInPx = t.heightDp.dp)
        }
    }

    /**
     * Only the first character is uppercased, so "ethereum" shows as "Ethereum".
     */
    override fun updateChain(name: String, iconURL: String) {
        appbarExchangeBinding.subtitle.text = name.replaceFirstChar { it.uppercaseChar() }
        GlideApp.with(this).load(iconURL).into(appbarExchangeBinding.chainIcon)
    }

    override fun updatePayAsset(title: String?, iconUrl: String?) {
        // The icon's letter fallback is taken from the text, so the text goes first
        tokenSelectorView.text = title.orEmpty()
        tokenSelectorView.icon = iconUrl.orEmpty()
    }

    override fun updateToolbarAssetTitle(title: String?, verified: Boolean) {
        // Swap mode shows only the mode title. Other modes append the asset title and, when
        // verified, a badge.
        val toolbarTitle = if (exchangeMode == ExchangeMode.Swap) {
            getString(exchangeMode.getTitle())
        } else {
            "${getString(exchangeMode.getTitle())} $title"
        }
        appbarExchangeBinding.title.text = toolbarTitle
        if (verified && exchangeMode != ExchangeMode.Swap) {
            appbarExchangeBinding.title.appendImageSpanToEnd(R.drawable.ic_verified)
        }
    }

    /**
     * The presenter sets text and colour together, for example to mark a balance that is too low.
     */
    override fun updateBalanceTextView(text: CharSequence?, textColor: Int) {
        inputFieldsBinding.balanceTextView.text = text
        inputFieldsBinding.balanceTextView.setTextColor(textColor)
    }

    /**
     * Warning-card errors fill the error card, with a support link when the error has one; any
     * other state hides it.
     */
    override fun updateStatus(statusState: StatusState?) {
        val error = ((statusState as? StatusState.Error)?.tradeErrorType as? TradeErrorType.WarningCardError)
        with(errorCardViewBinding) {
            errorCardView.visible(error != null)
            // Returning here leaves the card's previous texts in place while it is hidden. The
            // next error overwrites them.
            if (error == null) return
            errorSubtitleCardView.text = error.getSupportHintText(requireContext())
            val link = error.supportValueText
            errorActionButton.visible(link != null)
            link?.let { errorActionButton.setText(it) }
            // The listener is replaced on each error, so the link always refers to the error
            // currently shown.
            errorActionButton.setOnClickListener { mPresenter.errorLinkClicked(error) }
        }
    }

    override fun updateInputCurrency(inputCurrency: String?) {
        inputFieldsBinding.inputCurrencyTv.text = inputCurrency
    }

    /**
     * Only stored here, for subclasses to read.
     */
    override fun updateAccountProvider(provider: String?) {
        accountProvider = provider
    }

    override fun updateButtonTitle(title: String?, isRisky: Boolean) {
        // The new title keeps the current progress flag. The relay was created with a default, so
        // value is non-null here.
        exchangeButtonEvents.accept(title.orEmpty() to exchangeButtonEvents.value!!.second)
        exchangeButton?.let {
            // Risky actions turn the button to the negative colour, and the primary colour comes
            // back on the next non-risky title.
            val color = if (isRisky) R.color.colorNegativeRegular else R.color.colorPrimary
            it.setBackgroundColor(ContextCompat.getColor(it.context, color))
        }
    }

    override fun updateInputAmount(string: String?) {
        // Recorded before setText so the subclass's text stream can recognise and skip the change
        // it is about to fire. Null records "0" but clears the field.
        lastKnownQuery = string ?: "0"
        inputFieldsBinding.inputEditTextView.setText(string)
    }

    override fun moveCursorToStart() {
        inputFieldsBinding.inputEditTextView.setSelection(0)
    }

    override fun toggleEnableReviewButton(isEnabled: Boolean, showProgress: Boolean) {
        // Enabled state is set directly, while progress goes through the relay with the current
        // title kept.
        exchangeButton?.isEnabled = isEnabled
        exchangeButtonEvents.accept(exchangeButtonEvents.value!!.first to showProgress)
    }

    /**
     * isSendMode false gives the Receive title, while true or null gives Pay. A null chainCode
     * falls back to the screen's chain.
     */
    override fun showTokenSelection(isSendMode: Boolean?, chainCode: ChainCode?, assetCode: String?) {
        TokenSelectionBottomSheetFragment.newInstance(
            title = if (isSendMode == false) R.string.receive else R.string.pay,
            assetCode = assetCode.orEmpty(),
            exchangeMode = exchangeMode,
            isSendMode = isSendMode,
            chainCode = chainCode ?: this.chainCode,
        ).apply {
            // The router is handed over only once the presenter has initialised it.
            if (mPresenter.isRouterInitialized()) router = mPresenter.router
        }.show(childFragmentManager, TOKEN_SELECTION_TAG)
    }

    override fun showChainSelector(
        address: String?,
        selectedChain: ChainInfo?,
        excludedChain: ChainInfo?,
        chainFilterMode: ChainFilterMode,
        showZeroBalances: Boolean,
        isAvailableOptionVisible: Boolean,
        onSelected: (item: ChainInfo) -> Unit,
    ) {
        // Registering again under KEY_CHAIN_SELECTOR replaces the previous listener, so only the
        // latest onSelected receives the choice. It is called only when the bundle holds a
        // ChainInfo.
        childFragmentManager.setFragmentResultListener(KEY_CHAIN_SELECTOR, viewLifecycleOwner) { _, bundle ->
            val chainInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("CHAIN_INFO", ChainInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("CHAIN_INFO") as? ChainInfo
            }
            chainInfo?.let(onSelected)
        }
        // The filter mode crosses as its enum name. The all-chains option is always off on this
        // screen.
        appScreens.ShowChainSelectionScreen(
            manager = childFragmentManager,
            address = address.orEmpty(),
            showAllChainsOption = false,
            chainFilterMode = chainFilterMode.name,
            selectedChainCode = selectedChain?.chainCode,
            excludedChainCode = excludedChain?.chainCode,
            isAvailableOptionVisible = isAvailableOptionVisible,
            showZeroBalances = showZeroBalances,
        )
    }

    override fun launchIntercomConversation() {
        // Opens the Intercom messenger.
        Intercom.client().present()
    }

    override fun loadIcon(dtoUi: AvatarUI?) {
        // A null avatar leaves the current one in place.
        dtoUi?.let { appbarExchangeBinding.icon.loadAvatar(it) }
    }

    override fun showKeyboardAndFocus() {
        val editText = inputFieldsBinding.inputEditTextView
        editText.requestFocus()
        // Focus is requested either way. Only the keyboard depends on the block flag.
        if (!isKeyboardShowingBlocked) editText.showKeyboard(requireContext())
    }

    override fun toggleBalanceProgress(isVisible: Boolean) {
        // The balance spinner and the balance text are never shown together.
        inputFieldsBinding.progressBalance.visible(isVisible)
        inputFieldsBinding.balanceTextView.visible(!isVisible)
    }

    override fun toggleRecyclerViewVisibility(isVisible: Boolean) {
        recyclerView?.visible(isVisible)
    }

    override fun showAddFundsBottomSheet(
        hasAnotherWallet: Boolean,
        topUpWalletAddress: String?,
        chain: ChainInfo?,
        textForPopupGas: Boolean
    ) {
        // A null chain falls back to the screen's chain. textForPopupGas is passed on as
        // textForPopupNetwork.
        appScreens.TopUpWalletScreen(
            fragmentManager = childFragmentManager,
            hasAnotherWallet = hasAnotherWallet,
            topUpWalletAddress = topUpWalletAddress.orEmpty(),
            chainCode = chain?.chainCode ?: chainCode,
            textForPopupNetwork = textForPopupGas,
        )
    }

    override fun showInfo(title: Int, description: Int, iconRes: Int?, url: String?) {
        // Resolves the description string and delegates to the String overload.
        showInfo(title, getString(description), iconRes, url)
    }

    /**
     * The icon is shown only when iconRes is non-null.
     */
    override fun showInfo(title: Int, description: String, iconRes: Int?, url: String?) {
        InfoBottomSheet.show(
            childFragmentManager,
            getString(title),
            description,
            withIcon = iconRes != null,
            icon = iconRes,
            url = url,
        )
    }

    override fun showIsntFreeTransactionBottomSheet() {
        showInfo(R.string.why_is_not_free_title, R.string.why_is_not_free_subtitle, R.drawable.ic_info)
    }

    override fun showConnectingLedgerDialog() {
        appScreens.ShowLedgerConnectDialog(childFragmentManager)
    }

    override fun showNetworkFee(
        address: String?,
        chain: ChainInfo?,
        gas: Long?,
        additionalEstimationValue: Long?,
        encodedTransaction: String?
    ) {
        // Null address and transaction become empty strings, while the gas values stay nullable.
        appScreens.ShowGasPriceSettings(
            fragmentManager = childFragmentManager,
            address = address.orEmpty(),
            chainCode = chain?.chainCode ?: chainCode,
            gas = gas,
            additionalEstimationValue = additionalEstimationValue,
            encodedTransaction = encodedTransaction.orEmpty(),
        )
    }

    override fun showEditCustomNonceBottomSheet(nonce: String?, nodeNonce: String?) {
        // Null nonces are sent as empty strings. The saved value comes back through the
        // REQUEST_NONCE listener registered in setUp.
        appScreens.ShowEditCustomNonceBottomSheet(nonce.orEmpty(), nodeNonce.orEmpty(), childFragmentManager)
    }

    /**
     * Shows the request for the user to sign; on signing, onConfirmClick gets the event, the action
     * type and the interpreted action (empty when there is none).
     */
    override fun showConfirmationDialog(
        dappActionEvent: DappActionEvent?,
        onConfirmClick: (dappActionEvent: DappActionEvent, toAddress: String, value: String) -> Unit
    ) {
        // With no event nothing is shown, and onConfirmClick is never called.
        val event = dappActionEvent ?: return
        dappRequestScreens.ShowDappActionRequestBottomSheet(
            childFragmentManager,
            event,
            ConfirmationDialogRequestService { signedEvent, actionType, interpretation ->
                onConfirmClick(signedEvent, actionType, interpretation.orEmpty())
            },
            DappActionResponseMode.SEND_CONFIRMATION
        )
    }

    override fun showChainSupportDisclaimer() {
        // The keyboard is hidden first so it does not cover the sheet. The import tap comes back
        // through the BOTTOMSHEET_EXTRA_KEY listener in setUp.
        hideKeyboard()
        ChainSupportDisclaimerBottomSheet.show(showImport = true, fragmentManager = childFragmentManager)
    }

    /**
     * Offers buying when there is nothing to exchange; the button runs buttonAction.
     */
    override fun showBottomSheetWithButton(buttonAction: () -> Unit) {
        // The sheet reuses the staking strings for its title and subtitle.
        TrxConfirmBottomSheet.newInstance(
            R.drawable.ic_dunno,
            R.string.nothing_to_stake,
            R.string.nothing_to_stake_subtitle,
            R.string.buy
        ).apply {
            this.buttonAction = buttonAction
        }.show(childFragmentManager, TRX_CONFIRM_TAG)
    }

    private companion object {
        /**
         * The debounce window of setupRVBuffer.
         */
        const val ITEMS_BUFFER_MS = 100L
        /**
         * The result key that showChainSelector listens on.
         */
        const val KEY_CHAIN_SELECTOR = "KEY_CHAIN_SELECTOR"
        /**
         * The tags under which the sheets are added to childFragmentManager.
         */
        const val TOKEN_SELECTION_TAG = "TokenSelectionBottomSheetFragment"
        const val TRX_CONFIRM_TAG = "TrxConfirmBottomSheet"
    }
}
