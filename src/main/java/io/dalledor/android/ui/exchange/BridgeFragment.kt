/*
 * Acts as the MVP view of a bridge exchange, where an amount is sent from one chain to another.
 * onViewCreated hands the arguments to BridgePresenter.init, registers fragment-result listeners
 * for gas price, quote and recipient, gives the presenter a router, and then calls setUp, which
 * connects each view to a presenter call. Typed amounts reach onTexInputChange through a debounced
 * text stream or through the keyboard's done action. The presenter then calls back through the
 * view overrides below to fill the fields, chain selectors, progress bars and quick buttons.
 * Display of the approval steps is delegated to ExchangeApprovableMvpView.
 */
package io.dalledor.android.ui.exchange

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.ui.extensions.showKeyboard
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.databinding.AppbarExchangeBinding
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.FragmentBridgeBinding
import io.dalledor.android.databinding.LayoutExchangeInputFieldsBinding
import io.dalledor.android.databinding.LayoutTradeOutputFieldsBinding
import io.dalledor.android.databinding.ReviewErrorItemBinding
import io.dalledor.android.databinding.ViewBridgeChainSelectorBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.presentation.exchange.BridgePresenter
import io.dalledor.android.ui.exchange.common.ApprovableMvpView
import io.dalledor.android.ui.exchange.common.BaseExchangeFragment
import io.dalledor.android.ui.exchange.common.ExchangeApprovableMvpView
import io.dalledor.api.chain.ChainCode
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Bridge: an amount of a token on one chain is sent to the same or another token on a second
 * chain; the chain selectors sit above the fields, the quotes and review below, as on the trade
 * screen.
 */
class BridgeFragment :
    BaseExchangeFragment<BridgeMvpView, BridgePresenter<BridgeMvpView>>(),
    BridgeMvpView,
    ApprovableMvpView by ExchangeApprovableMvpView() {

    override val layoutRes: Int = R.layout.fragment_bridge

    /**
     * This binding covers the whole fragment layout. The bindings below look up their own layouts
     * inside it by view id.
     */
    private val fragmentBridgeBinding by viewBinding(FragmentBridgeBinding::bind)

    /** The presenter skips one amount, the field's initial text: it is handed over once, with the first view */
    private var isInitialTextHanded = false

    override val appbarExchangeBinding by viewBinding(AppbarExchangeBinding::bind, R.id.appbar)

    /**
     * The input and output bindings are both bound to the view with id container, so the views of
     * both field layouts are looked up inside that one view.
     */
    override val inputFieldsBinding: LayoutExchangeInputFieldsBinding by viewBinding(LayoutExchangeInputFieldsBinding::bind, R.id.container)

    internal val outputFieldsBinding: LayoutTradeOutputFieldsBinding by viewBinding(LayoutTradeOutputFieldsBinding::bind, R.id.container)

    override val errorCardViewBinding: ReviewErrorItemBinding by viewBinding(ReviewErrorItemBinding::bind, R.id.errorCardView)

    override val drawCorners = false

    override val exchangeModeApprove: ExchangeMode = ExchangeMode.Bridge

    companion object {
        /**
         * The chain codes and the mode are stored as strings. onViewCreated turns
         * OUTPUT_CHAIN_CODE back into a ChainCode and reads ADDRESS_KEY, RECEIVED_ASSET_CODE and
         * RECIPIENT_ADDRESS, and setUp reads NORMALIZED_AMOUNT, so these key strings have to stay
         * the same in both places.
         */
        fun newInstance(
            mode: ExchangeMode,
            assetCode: String?,
            address: String?,
            inputChainCode: ChainCode,
            outputChainCode: ChainCode?,
            receivedAssetCode: String?,
            isInputAssetCode: Boolean,
            normalizedAmount: String?,
            recipientAddress: String?,
        ) = BridgeFragment().apply {
            // Nullable values go into the bundle as null. A null outputChainCode therefore reaches
            // the presenter's init as null and is not turned into a ChainCode.
            arguments = bundleOf(
                "EXCHANGE_MODE" to mode.toString(),
                "ADDRESS_KEY" to address,
                "ASSET_CODE" to assetCode,
                "CHAIN_CODE" to inputChainCode.toString(),
                "OUTPUT_CHAIN_CODE" to outputChainCode?.toString(),
                "IS_INPUT_ASSET_CODE" to isInputAssetCode,
                "RECEIVED_ASSET_CODE" to receivedAssetCode,
                "NORMALIZED_AMOUNT" to normalizedAmount,
                "RECIPIENT_ADDRESS" to recipientAddress,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // init runs before setUp, so the presenter already has its mode, chains and assets when
        // setupInputEvents hands it the field's first amount.
        mPresenter.init(
            exchangeMode = exchangeMode,
            chainCode = chainCode,
            assetCode = assetCode,
            isInputAssetCode = isInputAssetCode(),
            address = args.getString("ADDRESS_KEY"),
            receivedAssetCode = args.getString("RECEIVED_ASSET_CODE"),
            outputChainCode = args.getString("OUTPUT_CHAIN_CODE")?.let { ChainCode(it) },
            recipientAddress = args.getString("RECIPIENT_ADDRESS"),
        )
        // This listener is on the child fragment manager, so it receives results that child
        // fragments post under this key. The result bundle is ignored, and the listener only tells
        // the presenter to load the gas price again. Scoping it to viewLifecycleOwner removes it
        // when the view is destroyed.
        childFragmentManager.setFragmentResultListener("GASPRICE_CHANGED", viewLifecycleOwner) { _, _ ->
            mPresenter.onGasPriceChanged()
        }
        // The key is matched exactly as written here. A result without an ID entry is dropped
        // without reaching the presenter.
        parentFragmentManager.setFragmentResultListener("SELCTED_QUOTE", viewLifecycleOwner) { _, bundle ->
            bundle.getString("ID")?.let { mPresenter.onSelectedQuoteChanged(it) }
        }
        // The recipient picked on the address selection screen
        parentFragmentManager.setFragmentResultListener("ADDRESS_KEY", viewLifecycleOwner) { _, bundle ->
            BundleCompat.getParcelable(bundle, "ADDRESS_KEY", AccountEntity::class.java)?.let { mPresenter.onReceivedRecipient(it) }
        }
        // The cast fails with an exception unless the parent fragment is a RouterProvider. The
        // router is set before setUp, so the click handlers added there already have a presenter
        // that can navigate.
        mPresenter.router = (parentFragment as RouterProvider).getRouter()
        setUp(view)
    }

    override fun onDestroyView() {
        // The reference is cleared before super, so the fragment no longer holds the destroyed
        // view. setUp sets it again from the next view's binding.
        approveStepsView = null
        super.onDestroyView()
    }

    override fun setUp(view: View) {
        super.setUp(view)
        approveStepsView = fragmentBridgeBinding.approveProgressView
        // setupTextView assigns tokenSelectorView, so it has to run before the click listener is
        // set on tokenSelectorView a few lines below.
        setupTextView()
        setupInputEvents()
        // A new OnResumeFocusChangedListener is built on each focus change and called with the new
        // focus state.
        inputFieldsBinding.inputEditTextView.setOnFocusChangeListener { _, hasFocus -> OnResumeFocusChangedListener(this)(hasFocus) }
        tokenSelectorView.setOnClickListener { mPresenter.showTokenSelectionFromChain() }
        outputFieldsBinding.outputTextView.setOnClickListener { mPresenter.showTokenSelectionToChain() }
        // A new action object is built on each click and called at once with the presenter.
        fragmentBridgeBinding.fromChainSelector.setOnClickListener { ChainFromClickedAction(mPresenter)() }
        fragmentBridgeBinding.toChainSelector.setOnClickListener { ChainToClickedAction(mPresenter)() }
        fragmentBridgeBinding.tokenSwitchButton.setOnClickListener { mPresenter.switchChains() }
        fragmentBridgeBinding.tvMaxQuantity.setOnClickListener { mPresenter.maxAmountClicked() }
        // These buttons map to 25, 50, 75 and 100 percent. The enum's 30 and 80 percent values are
        // not used on this screen.
        with(fragmentBridgeBinding.keyboardButtons) {
            buttonQuickAmountFirst.setOnClickListener { mPresenter.onQuickAmountClicked(KeyboardQuickAmount.QUICK_AMOUNT_25) }
            buttonQuickAmountSecond.setOnClickListener { mPresenter.onQuickAmountClicked(KeyboardQuickAmount.QUICK_AMOUNT_50) }
            buttonQuickAmountThird.setOnClickListener { mPresenter.onQuickAmountClicked(KeyboardQuickAmount.QUICK_AMOUNT_75) }
            buttonQuickAmountFull.setOnClickListener { mPresenter.onQuickAmountClicked(KeyboardQuickAmount.QUICK_AMOUNT_100) }
        }
        // After a 400 ms delay, a prefilled amount is written into the field. The text stream only
        // passes text while the field is focused, so this text would not reach it. The presenter
        // is therefore told directly, and the cursor is then moved to the end of the text.
        postViewAction(400) {
            requireArguments().getString("NORMALIZED_AMOUNT")?.let {
                inputFieldsBinding.inputEditTextView.setText(it)
                mPresenter.onTexInputChange(it)
                inputFieldsBinding.inputEditTextView.setSelection(it.length)
            }
        }
    }

    /**
     * Both token fields are set to input mode, and the input field gets the screen's asset code.
     * The input token view then becomes the token selector used by setUp.
     */
    override fun setupTextView() {
        super.setupTextView()
        inputFieldsBinding.inputTextView.isInputMode = true
        inputFieldsBinding.inputTextView.assetCode = assetCode
        outputFieldsBinding.outputTextView.isInputMode = true
        tokenSelectorView = inputFieldsBinding.inputTextView
    }

    private fun setupInputEvents() {
        // The listener reacts to a hardware enter key or the keyboard's done action. It sends only
        // text that differs from lastKnownQuery, so an amount already sent by the text stream is
        // not sent twice. Returning false leaves the event unconsumed.
        inputFieldsBinding.inputEditTextView.setOnEditorActionListener { _, i, keyEvent ->
            if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                val quantity = inputFieldsBinding.inputEditTextView.text.toString()
                if (quantity != lastKnownQuery) {
                    lastKnownQuery = quantity
                    mPresenter.onTexInputChange(quantity)
                }
            }
            false
        }
        // The stream skips the text present when it subscribes. It then waits until typing pauses
        // for 300 ms, so typing 1, 12 and 125 quickly gives one call with 125. Results are moved
        // back to the main thread because the debounce emits on another scheduler. Text is dropped
        // when the field is not focused or when it equals lastKnownQuery. Errors are logged, not
        // thrown.
        inputFieldsBinding.inputEditTextView
            .textChanges()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { inputFieldsBinding.inputEditTextView.isFocused && it.toString() != lastKnownQuery }
            .subscribe({
                lastKnownQuery = it.toString()
                mPresenter.onTexInputChange(it.toString())
            }, InputEventsErrorLogger(Timber))
            .connect()
        // The flag lives on the fragment and not on the view. When the view is created again,
        // setUp runs again but does not send the field's initial text a second time.
        if (!isInitialTextHanded) mPresenter.onTexInputChange(inputFieldsBinding.inputEditTextView.text.toString())
        isInitialTextHanded = true
    }

    override fun showKeyboardAndFocus() {
        // After the 200 ms delay the fragment may already be detached, so the keyboard is shown
        // only while it is still added.
        postViewAction(200) {
            if (isAdded) super.showKeyboardAndFocus()
        }
    }

    override fun showRateBottomSheet(isPremium: Boolean, isLifetimePremium: Boolean, isFree: Boolean, dalledorFee: String) {
        // The bottom sheet goes into the child fragment manager, so it belongs to this fragment.
        appScreens.ShowRateBottomSheet(childFragmentManager, isPremium, isLifetimePremium, isFree, dalledorFee)
    }

    override fun changeVisibilityOnBalanceField(visible: Boolean) {
        inputFieldsBinding.balanceTextView.visible(visible)
    }

    override fun updateReceiveAssetBalanceTextView(text: CharSequence, textColor: Int) {
        outputFieldsBinding.outputBalanceTextView.text = text
        outputFieldsBinding.outputBalanceTextView.setTextColor(textColor)
    }

    override fun changeVisibilityOnInputFields(visible: Boolean) {
        inputFieldsBinding.inputViews.visible(visible)
    }

    override fun changeVisibilityOnOutputFields(visible: Boolean) {
        outputFieldsBinding.outputViews.visible(visible)
    }

    override fun shouldEnableInputField(enable: Boolean) {
        inputFieldsBinding.inputEditTextView.isEnabled = enable
    }

    override fun showKeyboardAndFocusOnOutputField() {
        val editText = outputFieldsBinding.outPutQuantityTextView
        editText.requestFocus()
        if (isAdded) editText.showKeyboard(requireContext())
    }

    override fun setOutPutFieldEnabled(enable: Boolean) {
        outputFieldsBinding.outPutQuantityTextView.isEnabled = enable
    }

    override fun hideKeyboardButtons() {
        fragmentBridgeBinding.keyboardButtons.quickButtons.visible(false)
    }

    /**
     * The three partial buttons always show. The 100% button is hidden when the native token is
     * selected.
     */
    override fun showKeyboardButtons(isNativeTokenSelected: Boolean) {
        with(fragmentBridgeBinding.keyboardButtons) {
            quickButtons.visible(true)
            buttonQuickAmountFull.visible(!isNativeTokenSelected)
        }
    }

    override fun updateOutputCurrency(outputCurrency: String?, risky: Boolean) {
        // Risky output currencies are shown in the negative colour, and all others in the tertiary
        // colour.
        outputFieldsBinding.outputCurrencyTv.text = outputCurrency
        outputFieldsBinding.outputCurrencyTv.setTextColor(
            requireContext().color(if (risky) R.color.colorNegativeRegular else R.color.colorNeutralTertiery),
        )
    }

    override fun updateFromChain(iconUrl: String?, chainTitle: String?) {
        bindChainSelector(fragmentBridgeBinding.fromChainSelector, iconUrl, chainTitle)
    }

    override fun updateToChain(iconUrl: String?, chainTitle: String?) {
        bindChainSelector(fragmentBridgeBinding.toChainSelector, iconUrl, chainTitle)
    }

    /**
     * Each chain selector contains the view with id bridgetChainSelector, which is bound again on
     * each update. Glide is tied to this fragment, so a pending icon load ends with the fragment's
     * lifecycle.
     */
    private fun bindChainSelector(selector: View, iconUrl: String?, chainTitle: String?) {
        with(ViewBridgeChainSelectorBinding.bind(selector.findViewById(R.id.bridgetChainSelector))) {
            chainName.text = chainTitle
            GlideApp.with(this@BridgeFragment).load(iconUrl).into(chainIcon)
        }
    }

    override fun updateOutputAsset(name: String?, logo: String?) {
        // A null name or logo is shown as empty.
        outputFieldsBinding.outputTextView.text = name.orEmpty()
        outputFieldsBinding.outputTextView.icon = logo.orEmpty()
    }

    override fun updateOutputAmount(serializedValue: String?) {
        // Only null and the exact string "0" are shown in the muted colour. Any other text,
        // including "0.0", is shown in the on-surface colour.
        val color = if (serializedValue == null || serializedValue == "0") R.color.colorNeutralTertiery else R.color.colorOnSurface
        outputFieldsBinding.outPutQuantityTextView.setTextColor(requireContext().color(color))
        outputFieldsBinding.outPutQuantityTextView.setText(serializedValue)
    }

    override fun showNoInputAssetFound(visible: Boolean) {
        inputFieldsBinding.noInputAssetFound.visible(visible)
    }

    override fun showNoOutputAssetFound(visible: Boolean) {
        outputFieldsBinding.noOutputAssetFound.visible(visible)
    }

    override fun showProgressOnInputTokenInfo(visible: Boolean) {
        inputFieldsBinding.progressOnInputTokenInfo.visible(visible)
    }

    override fun showProgressOnOutputTokenInfo(visible: Boolean) {
        outputFieldsBinding.progressOnOutputTokenInfo.visible(visible)
    }

    /**
     * The keyboard is blocked and hidden before the overlay appears. Measuring is posted to the
     * target chain selector so it runs after layout. The overlay then receives the selector's
     * position on screen, its width and height, and the top of the window's visible frame.
     */
    override fun showSolanaOnboarding() {
        setBlockKeyboardShowing(true)
        hideKeyboard()
        val binding = fragmentBridgeBinding
        binding.solanaOnboarding.visible(true)
        binding.toChainSelector.post {
            val location = IntArray(2)
            binding.toChainSelector.getLocationOnScreen(location)
            val frame = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(frame)
            val content = SolanaOnboardingContent(
                this, location[0], location[1], frame.top, binding.toChainSelector.width, binding.toChainSelector.height,
            )
            binding.solanaOnboarding.setContent { content.Content() }
        }
    }

    /**
     * Reverses showSolanaOnboarding: the keyboard is allowed again and the overlay is hidden.
     */
    internal fun hideSolanaOnboarding() {
        setBlockKeyboardShowing(false)
        fragmentBridgeBinding.solanaOnboarding.visible(false)
    }

    override fun showTokenSelection(isSendMode: Boolean?, chainCode: ChainCode?, assetCodes: List<String?>?) {
        // Only the first asset code is passed on. A null or empty list passes null.
        showTokenSelection(isSendMode, chainCode, assetCodes?.firstOrNull())
    }

    override fun toggleVisibilityMaxButton(visible: Boolean) {
        // INVISIBLE keeps the button's space, so the layout around it does not move when it is
        // hidden.
        fragmentBridgeBinding.tvMaxQuantity.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The progress bar takes the place of the amount and currency. Those become INVISIBLE rather
     * than gone, so the row keeps its size while loading.
     */
    override fun toggleInputProgress(visible: Boolean) {
        inputFieldsBinding.progressBarReceiveQuantity.visible(visible)
        inputFieldsBinding.inputEditTextView.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        inputFieldsBinding.inputCurrencyTv.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    override fun toggleOutputProgress(visible: Boolean) {
        outputFieldsBinding.progressBarQuantity.visible(visible)
        outputFieldsBinding.outPutQuantityTextView.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        outputFieldsBinding.outputCurrencyTv.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }
}
