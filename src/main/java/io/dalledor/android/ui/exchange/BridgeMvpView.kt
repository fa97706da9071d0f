/*
 * Declares the operations a bridge exchange screen must provide, on top of the three view
 * contracts it extends. They cover a fee bottom sheet, showing and enabling the input and output
 * fields and keyboard, chain and asset labels, token selection and progress indicators.
 */
package io.dalledor.android.ui.exchange

import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.ui.exchange.common.ApprovableMvpView
import io.dalledor.android.ui.exchange.common.ExchangeMvpView
import io.dalledor.api.chain.ChainCode

interface BridgeMvpView : MvpView, ExchangeMvpView, ApprovableMvpView {
    fun showRateBottomSheet(
        isPremium: Boolean,
        isLifetimePremium: Boolean,
        isFree: Boolean,
        dalledorFee: String
    )

    fun changeVisibilityOnBalanceField(visible: Boolean)
    fun updateReceiveAssetBalanceTextView(text: CharSequence, textColor: Int)
    fun changeVisibilityOnInputFields(visible: Boolean)
    fun changeVisibilityOnOutputFields(visible: Boolean)
    fun shouldEnableInputField(enable: Boolean)
    fun showKeyboardAndFocusOnOutputField()
    fun setOutPutFieldEnabled(enable: Boolean)
    fun hideKeyboardButtons()

    fun updateOutputCurrency(outputCurrency: String?, risky: Boolean)
    fun updateFromChain(iconUrl: String?, chainTitle: String?)
    fun updateToChain(iconUrl: String?, chainTitle: String?)
    /**
     * Callers that omit logo pass an empty string. Overrides inherit this default and cannot
     * declare their own.
     */
    fun updateOutputAsset(name: String?, logo: String? = "")
    fun updateOutputAmount(serializedValue: String?)
    fun showNoInputAssetFound(visible: Boolean)
    fun showNoOutputAssetFound(visible: Boolean)
    fun showProgressOnInputTokenInfo(visible: Boolean)
    fun showProgressOnOutputTokenInfo(visible: Boolean)

    fun showSolanaOnboarding()

    /**
     * Every parameter, and each element of assetCodes, is nullable, so implementations must accept
     * null for each.
     */
    fun showTokenSelection(
        isSendMode: Boolean?,
        chainCode: ChainCode?,
        assetCodes: List<String?>?
    )

    /**
     * The flag is passed through unchanged, and implementations decide how it shapes the buttons.
     */
    fun showKeyboardButtons(isNativeTokenSelected: Boolean)

    fun toggleVisibilityMaxButton(visible: Boolean)

    fun toggleInputProgress(visible: Boolean)
    fun toggleOutputProgress(visible: Boolean)
}
