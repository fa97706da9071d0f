/*
 * Renders the send-asset form as a full-screen Box with two layers: a column that draws each entry
 * of state.items by its type, and a column anchored to the bottom that holds the trade button and,
 * only while the keyboard is open and one of the two inputs is focused, KeyboardButtons. Every
 * user interaction leaves through the single action callback as a SendAssetAction, while the field
 * text comes back in through the caller's State objects. Focus travels both ways: focusState flags
 * trigger requestFocus on the matching input, and an input that gains focus reports a FocusChanged
 * action back. keyboardAsState supplies IME visibility by checking the root window insets before
 * each draw, and a preview composes a sample state.
 */
package io.dalledor.android.feature.send.asset.presentation.components

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.TokenInputComponent
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.send.asset.R
import io.dalledor.android.feature.send.asset.presentation.SendAssetAction
import io.dalledor.android.feature.send.asset.presentation.models.FocusData
import io.dalledor.android.feature.send.asset.state.SendAssetUIState
import io.dalledor.android.feature.trade.common.components.AddressInputUI
import io.dalledor.android.feature.trade.common.components.ChainSelectorTitleUI
import io.dalledor.android.feature.trade.common.components.DappTransactionNetworkFeeItem
import io.dalledor.android.feature.trade.common.components.GasbackUI
import io.dalledor.android.feature.trade.common.components.NonceUI
import io.dalledor.android.feature.trade.common.components.TradeButtonUI
import io.dalledor.android.feature.trade.common.components.TradeFormCommonUIItems
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.items.DAppActionUIItem

/**
 * Holds no text of its own: both fields show addressInputState and quantityInputState, and edits
 * only go out as OnAddressChanged or OnAmountChanged actions. The caller must write the new value
 * back into those states, or typed text will not appear.
 */
@Composable
fun SendAssetScreenContent(
    modifier: Modifier = Modifier,
    state: SendAssetUIState,
    addressInputState: State<TextFieldValue>,
    quantityInputState: State<TextFieldValue>,
    focusState: State<FocusData>,
    action: (SendAssetAction) -> Unit,
) {
    // Remembered so the same requester survives recomposition; each one is handed to exactly one
    // input through its focusRequester parameter.
    val quantityFocusRequester = remember { FocusRequester() }
    val recipientFocusRequester = remember { FocusRequester() }
    // Set only by the inputs' onFocusChanged callbacks. Together with the keyboard state they
    // decide whether KeyboardButtons is shown and which field it is told is focused.
    var isAmountInputFocused by remember { mutableStateOf(false) }
    var isRecipientInputFocused by remember { mutableStateOf(false) }

    // True while the IME is visible, as read from the window insets by keyboardAsState.
    val keyboard by keyboardAsState()

    // Keyed on the flag itself, so it runs on first composition and again only when the flag
    // changes value. If requestAmountFocus stays true after the user moves away, the amount field
    // is not refocused until the flag goes false and then true again.
    LaunchedEffect(focusState.value.requestAmountFocus) {
        if (focusState.value.requestAmountFocus) quantityFocusRequester.requestFocus()
    }

    // Same pattern for the recipient field, keyed on its own flag so the two requests fire
    // independently.
    LaunchedEffect(focusState.value.requestRecipientFocus) {
        if (focusState.value.requestRecipientFocus) recipientFocusRequester.requestFocus()
    }

    // The bottom column is aligned inside the same Box, so it is drawn over the lower part of the
    // form rather than pushing the form up.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The caller's modifier styles only the form column; the outer Box always fills the
        // available size.
        Column(
            modifier = modifier
                .background(DalledorTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Items are drawn in list order. The when is used as a statement with no else branch,
            // so an item of any type not matched below draws nothing.
            state.items.forEach {
                when (it) {
                    is TradeFormCommonUIItems.ChainSelectorTitleUIItem -> {
                        // Full-width strip on the surface color, with the horizontal gap applied
                        // inside the background.
                        val chainSelectorModifier = Modifier
                            .fillMaxWidth()
                            .background(DalledorTheme.colors.surface)
                            .padding(horizontal = Gap.gap)

                        ChainSelectorTitleUI(
                            chainSelectorModifier,
                            item = it,
                            onAvatarClick = { action(SendAssetAction.OnAccountSelectClick) },
                            onCloseClick = { action(SendAssetAction.CloseClick) },
                            onSelectChainClick = { action(SendAssetAction.OnSelectorChainClicked) },
                        )
                    }

                    is TradeFormCommonUIItems.AddressInputUIItem -> {
                        // No width modifier is set here, so AddressInputUI's own layout decides
                        // how wide the field is.
                        val addressInputUIModifier = Modifier
                            .background(DalledorTheme.colors.surface)
                            .padding(start = Gap.gap)
                        AddressInputUI(
                            addressInputUIModifier,
                            item = it,
                            text = addressInputState.value,
                            focusRequester = recipientFocusRequester,
                            onClearClick = { action(SendAssetAction.ClearAddress) },
                            onValueChange = { action(SendAssetAction.OnAddressChanged(it)) },
                            onFocusChanged = { isFocused ->
                                isRecipientInputFocused = isFocused
                                if (isFocused) {
                                    // This feeds back into focusState, so the LaunchedEffect above
                                    // can run and call requestFocus on the field that already
                                    // holds focus.
                                    action(SendAssetAction.FocusChanged(FocusData(requestRecipientFocus = true)))
                                }
                            },
                        )
                    }

                    is DAppActionUIItem.TransactionNetworkFeeUI -> {
                        // The outer padding insets the card, and the inner padding pads its
                        // content. The top corners are always rounded. The bottom corners are
                        // squared when a gasback or custom nonce row is present, so the card joins
                        // that row. For example, with gasBackPresented false and
                        // customNoncePresented true, the bottom corners become 0.dp and the nonce
                        // row closes the card.
                        val networkFeeModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap)
                            .background(
                                DalledorTheme.colors.surface,
                                RoundedCornerShape(
                                    topStart = Corner.s,
                                    topEnd = Corner.s,
                                    bottomStart = if (state.gasBackPresented || state.customNoncePresented) 0.dp else Corner.s,
                                    bottomEnd = if (state.gasBackPresented || state.customNoncePresented) 0.dp else Corner.s,
                                ),
                            )
                            .padding(horizontal = Gap.gap, vertical = Gap.s)

                        // takeIf turns each optional callback into null when its flag on the item
                        // is false. The explicit `_ ->` is needed so that `it` inside still refers
                        // to the fee item.
                        DappTransactionNetworkFeeItem(
                            networkFeeModifier,
                            it,
                            PremiumExtensions.premiumGradientComposeColors,
                            { action(SendAssetAction.TransactionNetworkFeeClick) },
                            { action(SendAssetAction.TransactionGasTokenClick) }.takeIf { _ -> it.isTokenClickable },
                            { action(SendAssetAction.WhyTransactionIsNotFreeIconClick) }.takeIf { _ -> it.whyIsNotFreeIconVisible },
                        )
                    }

                    is TradeFormCommonUIItems.GasbackUIItem -> {
                        // Rounded only at the bottom, so the row closes the card that the fee
                        // item, and any nonce row, opens above it. It uses the same outer
                        // horizontal gap, so the edges line up.
                        val gasbackValueModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap)
                            .background(
                                DalledorTheme.colors.surface,
                                RoundedCornerShape(
                                    bottomStart = Corner.s,
                                    bottomEnd = Corner.s,
                                ),
                            )
                            .padding(start = Gap.gap, end = Gap.gap, bottom = Gap.s)

                        // The trailing lambda is the last parameter of GasbackUI and sends
                        // OnGasbackInfoClick.
                        GasbackUI(
                            gasbackValueModifier,
                            it,
                        ) { action(SendAssetAction.OnGasbackInfoClick) }
                    }

                    is TradeFormCommonUIItems.Divider -> DalledorDivider(
                        modifier = Modifier
                            .background(DalledorTheme.colors.surface)
                            .height(1.dp)
                            .fillMaxWidth()
                            .padding(horizontal = it.padding),
                    )

                    is TradeFormCommonUIItems.NFTUIItem -> {
                        // Clipped to rounded corners, then made square. The height equals the
                        // width left after the horizontal gap.
                        val nftUIModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap)
                            .clip(RoundedCornerShape(Corner.s))
                            .aspectRatio(1f)

                        // AlphaFilledColor is drawn as the placeholder in place of the image.
                        DalledorImage(
                            modifier = nftUIModifier,
                            model = it.imageLink,
                            size = DalledorImageSize.ORIGINAL,
                            placeholder = DalledorImagePlaceHolder.CustomPlaceHolder { AlphaFilledColor() },
                        )
                    }
                    is TradeFormCommonUIItems.TokenInputUIItem -> {
                        // Full width on the surface color; the paddings and minimum height come
                        // from the item itself.
                        val tokenInputUIModifier = Modifier
                            .fillMaxWidth()
                            .background(DalledorTheme.colors.surface)

                        TokenInputComponent(
                            amountTitle = it.amountTitle,
                            maxText = it.maxText,
                            isMaxVisible = it.isMaxVisible,
                            tokenSymbol = it.tokenSymbol,
                            errorText = it.errorText,
                            isError = it.isError,
                            balanceTitle = "${stringResource(io.dalledor.android.feature.send.asset.R.string.balance)}: ",
                            tokenBalance = it.tokenBalance,
                            tokenValueInCurrency = it.tokenValueInCurrency,
                            modifier = tokenInputUIModifier,
                            tokenIcon = it.tokenIcon,
                            focusRequester = quantityFocusRequester,
                            isInputEnabled = it.isInputEnabled,
                            isBalanceError = it.isBalanceError,
                            text = quantityInputState.value,
                            selectorResource = it.selectorResource,
                            paddingVertical = it.paddingVertical,
                            minHeight = it.minHeight,
                            isTokenIconVisible = it.isTokenIconVisible,
                            isBalanceHidden = it.isBalanceHidden,
                            onMaxButtonClicked = { action(SendAssetAction.MaxAmountClicked) },
                            onSelectorClick = {
                                action(SendAssetAction.TokenSelectorClicked)
                            },
                            onFocusChanged = { isFocused ->
                                isAmountInputFocused = isFocused
                                if (isFocused) {
                                    action(
                                        SendAssetAction.FocusChanged(
                                            FocusData(requestAmountFocus = true),
                                        ),
                                    )
                                }
                            },
                            onValueChange = { action(SendAssetAction.OnAmountChanged(it)) },
                        )
                    }

                    is TradeFormCommonUIItems.SpaceUIItem -> {
                        // Shadows the function's modifier parameter inside this branch only, so
                        // the caller's modifier is not applied to spacers.
                        val modifier = Modifier.fillMaxWidth()
                        Spacer(
                            modifier = modifier
                                .height(it.height)
                                .conditional(it.withBackground) {
                                    background(DalledorTheme.colors.surface)
                                },
                        )
                    }
                    is TradeFormCommonUIItems.NonceUIItem -> {
                        // The top corners are always square, so the row continues the fee card
                        // above it. The bottom corners are rounded unless a gasback row follows:
                        // with gasBackPresented true, all four corners are 0.dp and the gasback
                        // row closes the card. RoundedCornerShape's positional order here is
                        // topStart, topEnd, bottomEnd, bottomStart.
                        val nonceModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap)
                            .background(
                                color = DalledorTheme.colors.surface,
                                shape = RoundedCornerShape(
                                    0.dp,
                                    0.dp,
                                    if (state.gasBackPresented) 0.dp else Corner.s,
                                    if (state.gasBackPresented) 0.dp else Corner.s,
                                ),
                            )
                            .padding(start = Gap.gap, end = Gap.gap, bottom = Gap.s)
                        // Tapping the nonce sends ShowEditCustomNonceClick.
                        NonceUI(
                            nonceModifier,
                            item = it,
                            onNonceClick = { action(SendAssetAction.ShowEditCustomNonceClick) },
                        )
                    }


                }
            }
        }


        // imePadding lifts the whole bottom column above the keyboard while it is open, so the
        // trade button and KeyboardButtons stay visible.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // navigationBarsPadding keeps the button clear of the system navigation bar.
            TradeButtonUI(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.gap, vertical = Gap.xs)
                    .navigationBarsPadding(),
                item = state.tradeButtonState,
                onClick = { action(SendAssetAction.TradeButtonClick) },
            )

            // Equivalent to keyboard && (isAmountInputFocused || isRecipientInputFocused). With
            // the keyboard open and only the address focused, it is true. With the keyboard
            // closed, it is false whatever has focus.
            val isKeyboardButtonVisible = when (keyboard) {
                true -> when (isAmountInputFocused || isRecipientInputFocused) {
                    true -> true
                    false -> false
                }

                false -> false
            }

            if (isKeyboardButtonVisible) {
                // Receives both focus flags, so it can tell which field is active, plus the title
                // input mode. The input-mode control is passed as visible only when the chain is
                // supported.
                KeyboardButtons(
                    modifier = Modifier,
                    isFocusedAddress = isRecipientInputFocused,
                    isFocusedAmount = isAmountInputFocused,
                    inputMode = state.titleInputMode,
                    isInputModeVisible = state.isChainSupported,
                    action = action,
                )
            }
        }
    }
}

// Tracks IME visibility by reading the root window insets before each draw.
@Composable
private fun keyboardAsState(): State<Boolean> {
    // The insets are read from the composition's host view, which is also the view whose tree
    // observer the listener is attached to.
    val view = LocalView.current
    var isImeVisible by remember { mutableStateOf(false) }
    val windowInfo = LocalWindowInfo.current

    // Keyed on windowInfo, so the listener is removed and added again when that value changes.
    DisposableEffect(windowInfo) {
        val listener = ViewTreeObserver.OnPreDrawListener {
            // Runs before every frame the view draws. A write that equals the current value does
            // not trigger recomposition, so only real show and hide changes recompose. `== true`
            // maps missing root insets to false.
            isImeVisible = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            // Returning true lets the pending draw go ahead; this listener only observes.
            true
        }
        view.viewTreeObserver.addOnPreDrawListener(listener)

        // Removing the listener when the effect leaves the composition stops it from writing state
        // after the screen is gone.
        onDispose {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
    // isImeVisible is read here during composition, so the caller recomposes whenever the keyboard
    // shows or hides.
    return rememberUpdatedState(isImeVisible)
}

/**
 * Preview with only a token input in an error state and two dividers, so only those two branches
 * of the item switch are drawn.
 */
@ScreenContentPreview
@Composable
fun SendAssetScreenContentPreview() {

    // The balance is zero, and isError and isBalanceError are set, so the preview shows the
    // insufficient-balance error styling.
    val items = listOf(
        TradeFormCommonUIItems.TokenInputUIItem(
            amountTitle = "Amount",
            selectorResource = R.drawable.ic_arrow_down,
            minHeight = 100.dp,
            tokenIcon = "",
            tokenSymbol = "ETH",
            maxText = "Max",
            errorText = "Insufficient balance",
            isError = true,
            tokenValueInCurrency = "$0.00",
            tokenBalance = "0.000000000000000000",
            isMaxVisible = true,
            paddingVertical = Gap.s,
            isBalanceError = true,
            isTokenIconVisible = true,
            isInputEnabled = true,
        ),
        TradeFormCommonUIItems.Divider(
            padding = Gap.gap,
        ),
        TradeFormCommonUIItems.Divider(
            padding = Gap.gap,
        ),
    )

    // showProgress is true, so the preview shows the button in its progress state.
    val tradeButtonState = TradeFormCommonUIItems.TradeButtonUIItem(
        message = "Swap",
        isEnabled = true,
        showProgress = true,
    )

    // Any other SendAssetUIState fields keep their defaults in the preview.
    val sendAssetUIState = SendAssetUIState(
        items = items,
        tradeButtonState = tradeButtonState,
    )

    // Both fields start with the same sample text. Because the preview's action callback ignores
    // every action, typing never changes either value.
    val addressInputState = remember { mutableStateOf(TextFieldValue("0x")) }
    val quantityInputState = remember { mutableStateOf(TextFieldValue("0x")) }
    // Starts from FocusData's defaults; nothing in the preview changes it afterward, since the
    // action callback ignores FocusChanged.
    val focusState = remember { mutableStateOf(FocusData()) }

    SendAssetScreenContent(
        state = sendAssetUIState,
        addressInputState = addressInputState,
        quantityInputState = quantityInputState,
        focusState = focusState,
        action = {},
    )
}
