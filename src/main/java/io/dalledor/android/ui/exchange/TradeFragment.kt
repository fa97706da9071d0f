/*
 * Drives a trade screen with a pay field and a receive field, asset selectors, quick-amount
 * buttons and approval progress, and forwards user actions to a TradePresenter that calls back
 * through the TradeMvpView overrides to update amounts, progress, status and warnings.
 * onViewCreated must run in order: init the presenter from the argument bundle, register result
 * listeners, take the router from the parent, then setUp, which wires the selectors and the
 * debounced Rx text streams. Both amount fields share lastKnownQuery, so an amount equal to it is
 * not sent again. previousSoftInputMode keeps the window's keyboard mode from before the receive
 * field forced it visible, and onDestroyView restores it.
 */
package io.dalledor.android.ui.exchange

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.utils.dpToPx
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode.Buy
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode.Swap
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.ui.extensions.showKeyboard
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.databinding.AppbarExchangeBinding
import io.dalledor.android.databinding.FragmentTradeBinding
import io.dalledor.android.databinding.LayoutExchangeInputFieldsBinding
import io.dalledor.android.databinding.LayoutTradeOutputFieldsBinding
import io.dalledor.android.databinding.ReviewErrorItemBinding
import io.dalledor.android.domain.trade.common.models.StatusState
import io.dalledor.android.extensions.color
import io.dalledor.android.features.onboarding.solana.presentation.screens.SolanaOnboardingMode
import io.dalledor.android.features.onboarding.solana.presentation.screens.SolanaTradeOnboardingOverlay
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.presentation.exchange.TradePresenter
import io.dalledor.android.ui.components.TextViewDropDown
import io.dalledor.android.ui.exchange.common.ApprovableMvpView
import io.dalledor.android.ui.exchange.common.BaseExchangeFragment
import io.dalledor.android.ui.exchange.common.ExchangeApprovableMvpView
import io.dalledor.android.ui.main.IKeyboardVisibilityBus
import io.dalledor.api.chain.ChainCode
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * approveStepsView comes from the delegated ExchangeApprovableMvpView. setUp points it at
 * approveProgressView and onDestroyView nulls it, so the delegate holds no view after the view is
 * gone.
 */
class TradeFragment :
    BaseExchangeFragment<TradeMvpView, TradePresenter<TradeMvpView>>(),
    TradeMvpView,
    ApprovableMvpView by ExchangeApprovableMvpView() {

    /**
     * Binds the same R.id.container view as inputFieldsBinding, so both field layouts are found
     * under that one container.
     */
    internal val layoutTradeOutputFieldsBinding: LayoutTradeOutputFieldsBinding by viewBinding(LayoutTradeOutputFieldsBinding::bind, R.id.container)

    /**
     * Assigned in setupTextView, so reading it before setUp throws. In Buy and Swap it is the
     * receive-side selector. In any other mode it is the pay-side inputTextView.
     */
    private lateinit var outputTextViewDropDown: TextViewDropDown

    private val fragmentTradeBinding
            by viewBinding(FragmentTradeBinding::bind)
    /**
     * Null means the window's soft input mode has not been changed and there is nothing to
     * restore.
     */
    private var previousSoftInputMode: Int? = null

    override val appbarExchangeBinding by viewBinding(AppbarExchangeBinding::bind, R.id.appbar)

    override val inputFieldsBinding: LayoutExchangeInputFieldsBinding by viewBinding(LayoutExchangeInputFieldsBinding::bind, R.id.container)

    override val drawCorners = false

    override val errorCardViewBinding: ReviewErrorItemBinding by viewBinding(ReviewErrorItemBinding::bind, R.id.errorCardView)
    /**
     * Parsed with ExchangeMode.valueOf from the string newInstance stored. A missing argument
     * gives Swap, and a string that is not a valid name throws IllegalArgumentException.
     */
    override val exchangeModeApprove: ExchangeMode by lazy { requireArguments().getString(EXCHANGE_MODE)?.let { ExchangeMode.valueOf(it) } ?: Swap }

    companion object {
        private const val EXCHANGE_MODE = "EXCHANGE_MODE"

        /**
         * Every value goes into the argument bundle under a literal key. The mode and chain code
         * are stored through toString, so the mode's string must be a name that valueOf accepts.
         * onViewCreated and getNormalizedAmount read RECEIVED_ASSET_CODE, ADDRESS_KEY and
         * NORMALIZED_AMOUNT back under the same literals.
         */
        fun newInstance(
            exhangeMode: ExchangeMode,
            assetCode: String?,
            address: String?,
            chainCode: ChainCode,
            isInputAssetCode: Boolean = true,
            receivedAssetCode: String?,
            normalizedAmount: String? = null,
        ) =
            TradeFragment()
                .apply {
                    arguments = bundleOf(
                        EXCHANGE_MODE to exhangeMode.toString(),
                        "ADDRESS_KEY" to address,
                        "ASSET_CODE" to assetCode,
                        "CHAIN_CODE" to chainCode.toString(),
                        "IS_INPUT_ASSET_CODE" to isInputAssetCode,
                        "RECEIVED_ASSET_CODE" to receivedAssetCode,
                        "NORMALIZED_AMOUNT" to normalizedAmount,
                    )
                }
    }

    /**
     * Restores the window's soft input mode only if showKeyboardAndFocusOnOutputField saved one.
     * The field is then reset, so a recreated view captures a fresh value.
     */
    override fun onDestroyView() {
        approveStepsView = null
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        previousSoftInputMode = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Releases the keyboard callback that onResume adds, so resuming never stacks a second one
        (requireActivity() as IKeyboardVisibilityBus).clear()
        super.onPause()
    }

    override fun onResume() {
        // The callback reports focus as true only when its flag is true and one of the two fields
        // has focus. For example, with the keyboard open and outputTextView focused it sends true,
        // and when the keyboard closes it sends false.
        viewHandler.post {
            (requireActivity() as IKeyboardVisibilityBus).addAction {
                if (it && (inputFieldsBinding.inputEditTextView.hasFocus() || layoutTradeOutputFieldsBinding.outputTextView.hasFocus())) {
                    mPresenter.onFocusedChanged(true)
                } else {
                    mPresenter.onFocusedChanged(false)
                }
            }
        }
        // The status bar colour is set on every resume, not only once at creation.
        requireActivity().window.statusBarColor = this.requireContext().color(R.color.colorSurface)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // receivedAssetCode and address come straight from the bundle and are null when
        // newInstance got null.
        mPresenter.init(
            exchangeMode = exchangeMode,
            assetCode = assetCode,
            chainCode = chainCode,
            isInputAssetCode = isInputAssetCode(),
            receivedAssetCode = requireArguments().getString("RECEIVED_ASSET_CODE"),
            address = requireArguments().getString("ADDRESS_KEY"),
        )
        setFragmentListeners()
        // The cast throws ClassCastException unless the parent fragment implements RouterProvider.
        // The router is set before setUp wires the click listeners that use the presenter.
        mPresenter.router = (parentFragment as RouterProvider).getRouter()
        setUp(view)
    }

    private fun setFragmentListeners() {
        // Both listeners are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // The quote listener forwards the bundle's ID, which may be null.
        childFragmentManager.setFragmentResultListener(
            "GASPRICE_CHANGED",
            this.viewLifecycleOwner,
        ) { _, _ ->
            mPresenter.onTypeGasPriceChanged()
        }
        parentFragmentManager.setFragmentResultListener(
            "SELCTED_QUOTE",
            this.viewLifecycleOwner,
        ) { _, bundle ->
            mPresenter.onQuoteSelectionChange(bundle.getString("ID"))
        }
    }

    /**
     * Returns null when no amount was passed to newInstance.
     */
    private fun getNormalizedAmount() = requireArguments().getString("NORMALIZED_AMOUNT")

    /**
     * setupTextView must run before the token selector and Swap-only listeners below, because it
     * assigns tokenSelectorView and outputTextViewDropDown.
     */
    override fun setUp(view: View) {
        super.setUp(view)
        appbarExchangeBinding.iconSettings.visible(true)
        appbarExchangeBinding.iconSettings.setOnClickListener {
            mPresenter.onSettingsIconClicked()
        }
        approveStepsView = fragmentTradeBinding.approveProgressView
        setupTextView()
        setupInputEvents()
        setUpOutputEvents()
        tokenSelectorView.setOnClickListener {
            // takeIf sends true in Swap mode and null in every other mode.
            mPresenter.showTokenSelection(true.takeIf { exchangeMode == Swap })
        }
        if (exchangeMode == Swap) {
            this.outputTextViewDropDown.setOnClickListener {
                mPresenter.showTokenSelection(false)
            }
            fragmentTradeBinding.tokenSwitchButton.visible(true)
            fragmentTradeBinding.switcherDivider.visible(true)
            fragmentTradeBinding.tokenSwitchButton.setOnClickListener {
                mPresenter.switchTokens()
            }
        }
        fragmentTradeBinding.tvMaxQuantity.setOnClickListener {
            mPresenter.maxAmountClicked()
        }
        // Prefills the amount given at creation after a 400 ms delay and moves the cursor to the
        // end. The presenter is called directly because the Rx text stream ignores changes while
        // the field is not focused.
        postViewAction(400) {
            this.getNormalizedAmount()?.let {
                inputFieldsBinding.inputEditTextView.setText(it)
                mPresenter.onTexInputChange(it)
                inputFieldsBinding.inputEditTextView.setSelection(it.length)
            }
        }
    }

    override fun showKeyboardAndFocus() {
        // The 200 ms delay lets layout settle, and isAdded stops the base call once the fragment
        // is detached.
        postViewAction(200) {
            if (isAdded) {
                super.showKeyboardAndFocus()
            }
        }
    }

    override fun toggleBalanceProgress(isVisible: Boolean) {
        inputFieldsBinding.progressBalance.visibility = if (isVisible) View.VISIBLE else View.GONE
        inputFieldsBinding.balanceTextView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setupList() {
        super.setupList()
        // recyclerView is nullable, so nothing happens when the base setup created no list.
        recyclerView?.isNestedScrollingEnabled = true
    }

    /**
     * While loading, the quantity and currency become INVISIBLE rather than GONE, so the row keeps
     * its size under the spinner. The second setText replaces the first, so the field shows
     * 0.0.formatBalanceUsd().
     */
    override fun toggleOutputProgress(isVisible: Boolean) {
        layoutTradeOutputFieldsBinding.progressBarQuantity.visibility =
            if (isVisible) View.VISIBLE else View.GONE

        layoutTradeOutputFieldsBinding.outPutQuantityTextView.visibility =
            if (isVisible) View.INVISIBLE else View.VISIBLE
        layoutTradeOutputFieldsBinding.outputCurrencyTv.visibility =
            if (isVisible) View.INVISIBLE else View.VISIBLE
        if (isVisible) {
            layoutTradeOutputFieldsBinding.outPutQuantityTextView.setText("0")
            layoutTradeOutputFieldsBinding.outPutQuantityTextView.setText(
                0.0.formatBalanceUsd()
            )
        }
    }

    /**
     * Mirrors toggleOutputProgress for the pay field: while loading, the field keeps its space and
     * shows the formatted zero from the last setText.
     */
    override fun toggleInputProgress(isVisible: Boolean) {
        inputFieldsBinding.progressBarReceiveQuantity.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        inputFieldsBinding.inputEditTextView.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        inputFieldsBinding.inputCurrencyTv.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        if (isVisible) {
            inputFieldsBinding.inputEditTextView.setText("0")
            inputFieldsBinding.inputEditTextView.setText(
                0.0.formatBalanceUsd()
            )
        }
    }

    override fun toggleVisibilityMaxButton(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the layout from shifting when the button toggles.
        fragmentTradeBinding.tvMaxQuantity.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun updateOutputAmount(output: String) {
        // Only the exact string "0" is shown in the tertiary colour. "0.0" or an empty string get
        // the normal onSurface colour.
        if (output == "0") {
            layoutTradeOutputFieldsBinding.outPutQuantityTextView.setTextColor(
                this.requireContext().color(R.color.colorNeutralTertiery),
            )
        } else {
            layoutTradeOutputFieldsBinding.outPutQuantityTextView.setTextColor(
                this.requireContext().color(R.color.colorOnSurface),
            )
        }
        layoutTradeOutputFieldsBinding.outPutQuantityTextView.setText(output)
    }

    override fun updateOutputAsset(title: String, iconUrl: String?) {
        this.outputTextViewDropDown.text = title
        // A null icon URL becomes an empty string.
        this.outputTextViewDropDown.icon = iconUrl.orEmpty()
    }

    override fun updateStatus(statusState: StatusState?) {
        with(layoutTradeOutputFieldsBinding.outputTextView) {
            // The warning is cleared on every update. It comes back only for a NoAssetOnChain
            // error, and showWarningIfMatch receives that error's asset name.
            hideWarning()
            (statusState as? StatusState.Error)?.tradeErrorType?.let {
                if (it is TradeErrorType.NoAssetOnChain) {
                    showWarningIfMatch(it.assetName)
                }
            }
        }

        // The quick-amount buttons hide on any error except InsufficientBalance. A null or
        // non-error status leaves them as they are.
        if (statusState is StatusState.Error &&
            statusState.tradeErrorType !is TradeErrorType.InsufficientBalance
        ) {
            hideKeyboardButtons()
        }
        super.updateStatus(statusState)
    }

    override fun updateOutputCurrency(
        outputCurrency: String,
        risky: Boolean,
        isGreen: Boolean,
    ) {
        layoutTradeOutputFieldsBinding.outputCurrencyTv.text = outputCurrency

        // risky is checked first. With risky and isGreen both true, the text is red.
        val color = when {
            risky -> R.color.colorNegativeRegular
            isGreen -> R.color.colorPositiveRegular
            else -> R.color.colorNeutralTertiery
        }

        layoutTradeOutputFieldsBinding.outputCurrencyTv.setTextColor(
            this.requireContext().color(color),
        )
    }

    override fun showEditSlippageBottomSheet(chainCode: ChainCode) {
        // Shown on childFragmentManager, the same manager that setFragmentListeners listens on for
        // GASPRICE_CHANGED.
        appScreens.ShowEditSlippageBottomSheet(chainCode, childFragmentManager)
    }

    override fun updatePayAsset(title: String?, iconUrl: String?) {
        tokenSelectorView.text = title.orEmpty()
        tokenSelectorView.icon = iconUrl.orEmpty()
    }

    override fun showKeyboardAndFocusOnOutputField() {
        val editText = layoutTradeOutputFieldsBinding.outPutQuantityTextView
        editText.requestFocus()

        // The listener is installed only when none is already set. A field that already has a
        // focus listener keeps it.
        if (editText.onFocusChangeListener == null) {
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Only the first focus saves the mode. Later focus events would otherwise
                    // overwrite the original with SOFT_INPUT_STATE_ALWAYS_VISIBLE, and
                    // onDestroyView would then restore the wrong mode.
                    if (previousSoftInputMode == null) previousSoftInputMode = activity?.window?.attributes?.softInputMode
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
            }
        }

        if (isAdded) {
            editText.showKeyboard(requireContext())
        }
    }

    override fun setupTextView() {
        super.setupTextView()

        // The pay-side selector is inputTextView in Buy and Swap, and outputTextView in any other
        // mode. Its assetCode is the argument asset in Buy and "eth" in Swap.
        tokenSelectorView = if (exchangeMode != Buy && exchangeMode != Swap) {
            this.layoutTradeOutputFieldsBinding.outputTextView.isInputMode = true
            this.layoutTradeOutputFieldsBinding.outputTextView.assetCode = assetCode
            this.layoutTradeOutputFieldsBinding.outputTextView
        } else {
            this.inputFieldsBinding.inputTextView.isInputMode = true
            this.inputFieldsBinding.inputTextView.assetCode = if (exchangeMode == Buy) assetCode else "eth"
            this.inputFieldsBinding.inputTextView
        }

        // In Swap mode both selectors are in input mode, and the receive side takes the argument
        // asset code.
        if (exchangeMode == Swap) {
            this.layoutTradeOutputFieldsBinding.outputTextView.isInputMode = true
            this.layoutTradeOutputFieldsBinding.outputTextView.assetCode = assetCode
        }

        outputTextViewDropDown = if (exchangeMode == Buy || exchangeMode == Swap) {
            this.layoutTradeOutputFieldsBinding.outputTextView
        } else {
            this.inputFieldsBinding.inputTextView
        }

        // Pay-field focus changes go straight to the presenter, alongside the keyboard-visibility
        // callback from onResume.
        inputFieldsBinding.inputEditTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mPresenter.onFocusedChanged(true)
            } else {
                mPresenter.onFocusedChanged(false)
            }
        }
    }

    private fun setUpOutputEvents() {
        // A local captured by the stream's lambdas. It lasts for this view's subscription and
        // marks the text change caused by the stream's own setText.
        var isProgrammaticallyTriggered = false

        // Enter or Done hides the keyboard and submits the text only if it differs from
        // lastKnownQuery. Returning false lets the default editor handling run too.
        this.layoutTradeOutputFieldsBinding.outPutQuantityTextView.setOnEditorActionListener { _, i, keyEvent ->
            if ((keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) || (i == EditorInfo.IME_ACTION_DONE)) {
                hideKeyboard()
                val quantity = layoutTradeOutputFieldsBinding.outPutQuantityTextView.text.toString()
                if (quantity != lastKnownQuery) {
                    lastKnownQuery = "0"
                    mPresenter.onTexInputChange(quantity)
                }
            }
            false
        }

        // Emits only after 300 ms without typing and only while the field is focused, so
        // programmatic setText on an unfocused field does not reach the presenter. For example,
        // with "0" in the field, typing 5 gives "05": the field becomes "5", the cursor moves to
        // 1, and '5' is emitted. The setText fires another change, which finds the flag set,
        // clears it and passes through. "0." is kept so decimals can be typed.
        layoutTradeOutputFieldsBinding.outPutQuantityTextView
            .textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { this.layoutTradeOutputFieldsBinding.outPutQuantityTextView.isFocused }
            .map {
                // Replace a leading zero with the digit typed after it
                if (it.isNotEmpty() && layoutTradeOutputFieldsBinding.outPutQuantityTextView.text.toString()[0].toString() == "0" && it.length == 2 && it.last() != '.' && !isProgrammaticallyTriggered) {
                    isProgrammaticallyTriggered = true
                    layoutTradeOutputFieldsBinding.outPutQuantityTextView.setText(it.last().toString())
                    layoutTradeOutputFieldsBinding.outPutQuantityTextView.setSelection(1)
                    return@map it.last()
                }
                if (isProgrammaticallyTriggered) {
                    isProgrammaticallyTriggered = false
                }
                return@map it
            }
            .filter { it.toString() != lastKnownQuery }
            .subscribe({
                lastKnownQuery = "0"
                // Restores the normal colour for a value the user typed, since updateOutputAmount
                // greys out "0".
                layoutTradeOutputFieldsBinding.outPutQuantityTextView.setTextColor(
                    requireContext().color(R.color.colorOnSurface),
                )
                mPresenter.onTexInputChange(it.toString())
            }) {
                Timber.e(it)
            }
            .connect()
    }

    /**
     * The first three buttons take their labels and amounts from the arguments. The full button
     * always sends QUICK_AMOUNT_100.
     */
    override fun setUpQuickAmountListeners(
        first: KeyboardQuickAmount,
        second: KeyboardQuickAmount,
        third: KeyboardQuickAmount,
    ) {
        with(fragmentTradeBinding.keyboardButtons) {
            buttonQuickAmountFirst.text = first.percentage
            buttonQuickAmountSecond.text = second.percentage
            buttonQuickAmountThird.text = third.percentage

            buttonQuickAmountFirst.setOnClickListener {
                mPresenter.onQuickAmountClicked(first)
            }
            buttonQuickAmountSecond.setOnClickListener {
                mPresenter.onQuickAmountClicked(second)
            }
            buttonQuickAmountThird.setOnClickListener {
                mPresenter.onQuickAmountClicked(third)
            }
            buttonQuickAmountFull.setOnClickListener {
                mPresenter.onQuickAmountClicked(KeyboardQuickAmount.QUICK_AMOUNT_100)
            }
        }
    }

    override fun showSolanaOnboarding() {
        // Keyboard showing stays blocked until hideSolanaOnboarding clears it.
        setBlockKeyboardShowing(true)
        hideKeyboard()

        fragmentTradeBinding.solanaOnboarding.visible(true)
        // Posting waits for layout, so chainIcon has its screen position and width.
        appbarExchangeBinding.clickableZone.post {
            val locationInScreen = IntArray(2)

            appbarExchangeBinding.chainIcon.getLocationOnScreen(locationInScreen)
            val x = locationInScreen[0]
            val y = locationInScreen[1]
            val width = appbarExchangeBinding.chainIcon.width + appbarExchangeBinding.subtitle.width

            val rect = Rect()
            val window = (requireActivity() as? Activity)?.window
            val view = window?.decorView
            view?.getWindowVisibleDisplayFrame(rect)
            // The top of the visible display frame is taken as the status bar height and
            // subtracted to move screen y into the overlay's space.
            val statusBarHeight = rect.top

            fragmentTradeBinding.solanaOnboarding.setContent {
                DalledorTheme {
                    val scale = resources.displayMetrics.density
                    // The spotlight starts 8 dp left of and 6 dp above the chain icon. For
                    // example, at density 2 with x=100, y=150 and a 50 px status bar, left=84 and
                    // top=88. The right edge adds the icon and subtitle widths plus 16 dp, and the
                    // height is 26 dp.
                    val left = x - 8 * scale
                    val top = y.toFloat() - statusBarHeight - 6 * scale
                    SolanaTradeOnboardingOverlay(
                        modifier = Modifier.fillMaxSize(),
                        mode = SolanaOnboardingMode.SWAP,
                        positionSelector = androidx.compose.ui.geometry.Rect(left, top, width + left + 16.dp.dpToPx(), 26.dp.dpToPx() + top),
                        showSpotlight = true,
                        onDismiss = {
                            hideSolanaOnboarding()
                            showKeyboardAndFocus()
                        },
                        onSelectorClick = {
                            hideSolanaOnboarding()
                            mPresenter.onSelectorChainClicked()
                        },
                    )
                }
            }
        }
    }

    internal fun hideSolanaOnboarding() {
        // Lifts the keyboard block set in showSolanaOnboarding.
        setBlockKeyboardShowing(false)
        fragmentTradeBinding.solanaOnboarding.visible(false)
    }

    override fun hideKeyboardButtons() {
        fragmentTradeBinding.keyboardButtons.quickButtons.visible(false)
    }

    override fun showKeyboardButtons(isNativeTokenSelected: Boolean) {
        with(fragmentTradeBinding.keyboardButtons) {
            quickButtons.visible(true).apply {
                // The full-amount button is hidden when the native token is selected.
                buttonQuickAmountFull.visible(!isNativeTokenSelected)
            }
        }
    }

    override fun showPriceWarning(priceImpact: String?, show: Boolean) {
        fragmentTradeBinding.highPriceImpactContainer.visibility = if (show) View.VISIBLE else View.GONE
        // A null impact shows as empty text.
        fragmentTradeBinding.highPriceImpactValue.text = priceImpact ?: ""
    }

    override fun showRateBottomSheet(isPremium: Boolean, isLifetimePremium: Boolean, isFree: Boolean, dalledorFee: String) {
        appScreens.ShowRateBottomSheet(childFragmentManager, isPremium, isLifetimePremium, isFree, dalledorFee)
    }

    /**
     * Works like setUpOutputEvents, but a submitted amount becomes lastKnownQuery itself. Retyping
     * the same amount is then filtered out, and the text colour is left alone.
     */
    private fun setupInputEvents() {
        var isProgrammaticallyTriggered = false

        this.inputFieldsBinding.inputEditTextView.setOnEditorActionListener { _, i, keyEvent ->
            if ((keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) || (i == EditorInfo.IME_ACTION_DONE)) {
                hideKeyboard()
                val quantity = this.inputFieldsBinding.inputEditTextView.text.toString()
                if (quantity != lastKnownQuery) {
                    lastKnownQuery = quantity
                    mPresenter.onTexInputChange(quantity)
                }
            }
            false
        }

        this.inputFieldsBinding.inputEditTextView
            .textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { this.inputFieldsBinding.inputEditTextView.isFocused }
            .map {
                // Replace a leading zero with the digit typed after it
                if (it.isNotEmpty() && inputFieldsBinding.inputEditTextView.text.toString()[0].toString() == "0" && it.length == 2 && it.last() != '.' && !isProgrammaticallyTriggered) {
                    isProgrammaticallyTriggered = true
                    inputFieldsBinding.inputEditTextView.setText(it.last().toString())
                    inputFieldsBinding.inputEditTextView.setSelection(1)
                    return@map it.last()
                }
                if (isProgrammaticallyTriggered) {
                    isProgrammaticallyTriggered = false
                }
                return@map it
            }
            .filter { it.toString() != lastKnownQuery }
            .subscribe({
                lastKnownQuery = it.toString()
                mPresenter.onTexInputChange(it.toString())
            }) {
                Timber.e(it)
            }
            .connect()
    }

    override fun setOutPutFieldEnabled(isEnabled: Boolean) {
        // Only the receive field's editability changes; its selector is not affected.
        layoutTradeOutputFieldsBinding.outPutQuantityTextView.isEnabled = isEnabled
    }
}
