/*
 * Declares the contract a trade screen implements so a presenter can drive it, adding output-side
 * display, progress indicators, keyboard quick-amount buttons and bottom sheets to the exchange
 * and approval contracts it extends.
 */
package io.dalledor.android.ui.exchange

import io.dalledor.android.ui.exchange.common.ApprovableMvpView
import io.dalledor.android.ui.exchange.common.ExchangeMvpView
import io.dalledor.api.chain.ChainCode

interface TradeMvpView : ExchangeMvpView, ApprovableMvpView {
    /**
     * The priceImpact parameter is nullable, so the show flag, not the text, decides visibility.
     */
    fun showPriceWarning(priceImpact: String?, show: Boolean)

    fun toggleVisibilityMaxButton(isVisible: Boolean)
    /**
     * Callers may omit iconUrl, which then defaults to an empty string, or pass null.
     */
    fun updateOutputAsset(title: String, iconUrl: String? = "")
    fun updateOutputAmount(output: String)
    fun updateOutputCurrency(outputCurrency: String, risky: Boolean, isGreen: Boolean = false)
    fun toggleInputProgress(isVisible: Boolean)
    fun toggleOutputProgress(isVisible: Boolean)
    fun setOutPutFieldEnabled(isEnabled: Boolean)
    fun showKeyboardAndFocusOnOutputField()

    fun showKeyboardButtons(isNativeTokenSelected: Boolean)
    fun hideKeyboardButtons()
    /**
     * Exactly three quick amounts are wired per call.
     */
    fun setUpQuickAmountListeners(first: KeyboardQuickAmount, second: KeyboardQuickAmount,
                                  third: KeyboardQuickAmount)

    fun showRateBottomSheet(isPremium: Boolean,
                            isLifetimePremium: Boolean,
                            isFree: Boolean,
                            dalledorFee: String)

    fun showSolanaOnboarding()

    fun showEditSlippageBottomSheet(chainCode: ChainCode)
}
