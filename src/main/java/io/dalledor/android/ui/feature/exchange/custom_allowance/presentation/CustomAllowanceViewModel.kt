/*
 * Drives the custom allowance screen. On creation it loads the asset and its balance and fills the
 * amount field and state, then it reacts to each user action. The edited text lives both in
 * inputState, which also carries the cursor position, and in the state's value, and every handler
 * that rewrites the text updates both. Saving turns the entered amount into wei, caps it at the
 * uint256 maximum, encodes the approval call for the token spender and posts it to the sheet,
 * which returns it as a fragment result.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.defi.DefiSdk
import io.dalledor.android.core.extensions.formatExactly
import io.dalledor.android.ui.feature.exchange.custom_allowance.mapper.CustomAllowanceUIStateMapper
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceState
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceUIState
import io.dalledor.android.ui.feature.exchange.custom_allowance.usecase.GetAppprovalFunctionEncoded
import io.dalledor.android.ui.feature.exchange.custom_allowance.usecase.GetAssetWithBalanceUseCase
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.converters.normalize
import io.dalledor.utils.converters.toWei
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private const val WALLET_ADDRESS = "WALLET_ADDRESS"
private const val ASSET_CODE = "ASSET_CODE"
private const val CHAIN_SLUG = "CHAIN_SLUG"
private const val TOKEN_SPENDER = "TOKEN_SPENDER"
private const val ASSET_AMOUNT_TO_SEND = "ASSET_AMOUNT_TO_SEND"

class CustomAllowanceViewModel @AssistedInject constructor(
    @Assisted(value = "WALLET_ADDRESS") private val walletAddress: String,
    @Assisted(value = "TOKEN_SPENDER") private val tokenSpender: String,
    @Assisted internal val customAllowanceWeiValue: BigDecimal?,
    @Assisted(value = "ASSET_AMOUNT_TO_SEND") internal val assetAmountToSend: String?,
    @Assisted(value = "ASSET_CODE") private val assetCode: String,
    @Assisted(value = "CHAIN_SLUG") internal val chainSlug: String,
    private val useCase: GetAssetWithBalanceUseCase,
    internal val errorHandler: ErrorHandler,
    private val getApprovalFunctionEncoded: GetAppprovalFunctionEncoded,
) : BaseViewModel<CustomAllowanceState, CustomAllowanceSideEffect, CustomAllowanceUIState, CustomAllowanceAction>(
    initialState = CustomAllowanceState(
        initialWeiValue = customAllowanceWeiValue,
        assetCode = assetCode,
    ),
    uiMapper = CustomAllowanceUIStateMapper(),
) {

    /**
     * Holds the field's text together with its selection, so the view model can put the cursor at
     * the end when it replaces the text. It starts empty until load fills it.
     */
    val inputState =
        MutableStateFlow(value = TextFieldValue(text = ""))

    /**
     * Errors thrown inside coroutines launched by handle go through CustomAllowanceErrorReducer,
     * while load failures use the separate load reducer below.
     */
    override val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler(
        handler = { _, exception ->
            reduceError<CustomAllowanceState>(
                reducer = CustomAllowanceErrorReducer,
                errorHandler = errorHandler,
                error = exception,
            )
        }
    )

    /**
     * Loading starts as soon as the view model is created, and the Load action repeats it.
     */
    override fun onCreated() {
        super.onCreated()
        load()
    }

    /**
     * Fills the field from the existing allowance when one was given, otherwise from the amount to
     * send, otherwise with an empty string. For example, with no existing allowance and an amount
     * to send present, the field shows assetAmountToSend normalized with the asset's decimals, the
     * unlimited toggle is on, and originalValue stays empty.
     */
    internal fun load() {
        useCase.invoke(assetCode = assetCode, addressWallet = walletAddress, chainSlug = chainSlug)
            .subscribe(
                { nativeAsset ->
                    reduceState {
                        // These chain-specific decimals are used for every normalize call below.
                        // They are also kept in state for the toWei conversion on save.
                        val decimals = nativeAsset.asset.decimalFor(chainSlug)

                        val balance = customAllowanceWeiValue?.normalize(decimals = decimals)

                        val execRate = nativeAsset.asset.priceValue

                        val transferAmount = assetAmountToSend?.let {
                            val amountToSend = BigDecimal(it).normalize(decimals = decimals)

                            amountToSend?.formatExactly()
                        } ?: ""

                        val field = balance?.formatExactly() ?: transferAmount

                        inputState.value =
                            TextFieldValue(text = field, selection = TextRange(index = field.length))

                        // originalValue keeps only the existing allowance, never the amount to
                        // send, so reset returns to the allowance the sheet was opened with. A
                        // null initial wei value selects unlimited.
                        copy(
                            value = field,
                            balance = nativeAsset.balanceNative(chainSlug = chainSlug),
                            balanceValue = nativeAsset.balance?.normalize(decimals = decimals)
                                ?: BigDecimal.ZERO,
                            isUnlimitedAmountSelected = customAllowanceWeiValue == null,
                            tokenSymbol = nativeAsset.asset.symbol,
                            tokenImage = nativeAsset.asset.iconUrl.orEmpty(),
                            decimals = decimals,
                            assetPriceValue = execRate,
                            shouldHardUpdateInputField = true,
                            assetCode = nativeAsset.asset.assetCode,
                            isError = false,
                            isContent = true,
                            originalValue = balance?.formatExactly().orEmpty(),
                        )
                    }
                },
                { exception ->
                    reduceError<CustomAllowanceState>(
                        reducer = CustomAllowanceLoadErrorReducer,
                        errorHandler = errorHandler,
                        error = exception,
                    )
                }
            )
            .connect()
    }

    /**
     * Each action runs in its own coroutine on the IO dispatcher, and the exception handler above
     * catches whatever the handlers throw.
     */
    override fun handle(action: CustomAllowanceAction) {
        viewModelScope.launch(context = Dispatchers.IO + coroutineExceptionHandler) {
            when (action) {
                is CustomAllowanceAction.OnAmountChanged -> onAmountChanged(amount = action.amount)
                CustomAllowanceAction.OnCloseClicked -> onCloseClicked()
                CustomAllowanceAction.OnMaxClicked -> onMaxClicked()
                CustomAllowanceAction.OnResetClicked -> onResetClicked()
                CustomAllowanceAction.OnSaveClicked -> onSaveClicked()
                is CustomAllowanceAction.OnUnlimitedAmountClicked -> onUnlimitedAmountClicked(
                    isSelected = action.isChecked,
                )

                CustomAllowanceAction.Load -> load()
            }
        }
    }

    internal fun onSaveClicked() {
        // Both the display value and the wei value are null when the field is empty or unlimited
        // is selected, so the result then carries no amount.
        val addedAllowance = state.value.takeIf { it.isNotEmpty() && state.isUnlimitedAmountSelected.not() }

        val customAllowanceWei = state.value.takeIf { it.isNotEmpty() && state.isUnlimitedAmountSelected.not() }
            ?.toWei(decimals = state.decimals)

        // The approved amount is capped at the uint256 maximum
        val customAllowance = customAllowanceWei
            ?.let {
                // toBigInteger drops any fractional wei. The posted weiValue is the uncapped
                // amount, while the encoded data uses the capped one.
                if (it.toBigInteger() >= DefiSdk.MAX_UINT256) {
                    DefiSdk.MAX_UINT256
                } else {
                    it.toBigInteger()
                }
            }

        // The encoded approval call for tokenSpender becomes the data returned to the sheet;
        // customAllowance is null here when unlimited is selected or the field is empty.
        val data = getApprovalFunctionEncoded.invoke(
            tokenSpender,
            customAllowance
        )

        postSideEffect(
            sideEffect = CustomAllowanceSideEffect.SaveAndDismiss(
                value = addedAllowance,
                weiValue = customAllowanceWei?.toPlainString(),
                data = data,
            )
        )
    }

    internal fun onAmountChanged(amount: TextFieldValue) {
        // The typed text goes to both inputState and state, and any shown form error is cleared.
        // shouldHardUpdateInputField stays false because the text already came from the field.
        inputState.value = amount

        reduceState {
            copy(
                value = amount.text,
                shouldHardUpdateInputField = false,
                showErrorOnForm = false,
            )
        }
    }

    internal fun onCloseClicked() {
        postSideEffect(sideEffect = CustomAllowanceSideEffect.Dismiss)
    }

    internal fun onMaxClicked() {
        // The whole normalized balance becomes the field text with the cursor at its end, and the
        // unlimited toggle is switched off.
        val maxValue = state.balanceValue.formatExactly()

        inputState.value = TextFieldValue(text = maxValue, selection = TextRange(index = maxValue.length))

        reduceState {
            copy(
                value = state.balanceValue.formatExactly(),
                isUnlimitedAmountSelected = false,
                shouldHardUpdateInputField = true,
                showErrorOnForm = false,
            )
        }
    }

    internal fun onResetClicked() {
        // The text field and state.value both go back to originalValue, with the cursor at the
        // end.
        inputState.value = TextFieldValue(text = state.originalValue, selection = TextRange(index = state.originalValue.length))

        // The unlimited toggle returns to its opening value, which is on only when the sheet
        // opened without an existing allowance.
        reduceState {
            copy(
                value = state.originalValue,
                shouldHardUpdateInputField = true,
                isUnlimitedAmountSelected = customAllowanceWeiValue == null,
                showErrorOnForm = false,
            )
        }
    }

    internal fun onUnlimitedAmountClicked(isSelected: Boolean) {
        // Only the toggle changes and the entered text is kept, but onSaveClicked ignores that
        // text while unlimited is selected.
        reduceState {
            copy(
                shouldHardUpdateInputField = true,
                isUnlimitedAmountSelected = isSelected,
                showErrorOnForm = false,
            )
        }
    }

    /**
     * The bottom sheet calls this with named arguments, so the parameter order differing from the
     * constructor's does not matter; assisted values are matched by identifier and type.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(value = "WALLET_ADDRESS") walletAddress: String,
            @Assisted(value = "TOKEN_SPENDER") tokenSpender : String,
            @Assisted(value = "ASSET_AMOUNT_TO_SEND") assetAmountToSend: String?,
            customAllowanceWeiValue: BigDecimal?,
            @Assisted(value = "ASSET_CODE") assetCode: String,
            @Assisted(value = "CHAIN_SLUG") chainSlug: String,
        ): CustomAllowanceViewModel
    }

}
