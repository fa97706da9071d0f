/*
 * Renders a token amount entry block as three stacked rows: a title row with an optional max pill,
 * a row with the token icon, symbol, optional selector and a numeric field, and a footer with the
 * balance and either a converted value or an error. State is hoisted, so the caller holds the
 * TextFieldValue and FocusRequester and receives edits, max taps, selector taps and focus changes
 * through callbacks. CurrencyAndBalanceInfo is given only display strings and flags, so the caller
 * decides the error and hidden-balance states and passes them down.
 */
package io.dalledor.android.core.compose.base.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.core.compose.base.modifier.ChequeredComposeColor
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.compose.utils.conditional

/**
 * Stateless entry point. The caller must write the new value back into text inside onValueChange,
 * or typed input never appears. focusRequester is required so the caller can move focus into the
 * amount field, and gaining focus also raises the keyboard through the focus handler below.
 */
@Composable
fun TokenInputComponent(
    amountTitle: String,
    maxText: String,
    isMaxVisible: Boolean,
    tokenSymbol: String,
    tokenIcon: String,
    balanceTitle: String,
    tokenBalance: String,
    tokenValueInCurrency: String,
    text: TextFieldValue,
    onValueChange: (newValue: TextFieldValue) -> Unit,
    onMaxButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    isInputEnabled: Boolean = true,
    errorText: String,
    isError: Boolean = false,
    isBalanceError: Boolean = false,
    @DrawableRes selectorResource: Int? = null,
    paddingVertical: Dp? = null,
    minHeight: Dp? = null,
    alignPlaceholderTextAtTheEnd: Boolean = false,
    isTokenIconVisible: Boolean = true,
    isBalanceHidden: Boolean = false,
    onSelectorClick: () -> Unit = {},
    onFocusChanged: (focused: Boolean) -> Unit = {}
) {
    // It is read once at this level so the focus lambda can use it. It can be null when no
    // software keyboard controller is available, hence the safe call later.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Gap.gap,
                    start = Gap.gap,
                    end = Gap.gap
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The filling weight pushes the max pill to the end of the row. A long title shrinks
            // instead of overlapping the pill.
            Text(
                text = amountTitle,
                modifier = Modifier
                    .weight(1f, true),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.smallRegular
            )
            if (isMaxVisible) {
                // The background comes before the click modifier, and the padding sits on the
                // inner text, so the whole rounded pill is the tap target.
                Box(
                    modifier = Modifier
                        .background(
                            DalledorTheme.colors.primaryBackground,
                            shape = RoundedCornerShape(32.dp)
                        )
                        .safeClick(
                            ripple = DalledorRipple.Ripple(isBounded = true),
                            onClick = onMaxButtonClicked
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = maxText,
                        modifier = Modifier
                            .padding(vertical = Gap.xxs, horizontal = Gap.xs),
                        color = DalledorTheme.colors.primaryRegular,
                        style = DalledorTheme.typography.smallRegular
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Gap.gap
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The placeholder uses the first character of the symbol. An empty symbol gives an
            // empty string instead of throwing.
            if (isTokenIconVisible) {
                DalledorImage(
                    modifier = Modifier
                        .padding(vertical = Gap.xxs)
                        .size(24.dp),
                    model = tokenIcon,
                    size = DalledorImageSize.SMALL,
                    placeholder = DalledorImagePlaceHolder.LetterPlaceholder(tokenSymbol.firstOrNull()?.toString() ?: "")
                )
            }
            // This is a var because a click handler is appended only when a selector exists.
            // Without a selector, the 0.5 weight pairs with the input's weight of 1, so leftover
            // width splits one third to the symbol and two thirds to the field; for example, 300dp
            // becomes 100dp and 200dp.
            var tokenSymbolModifier = Modifier
                .conditional(isTokenIconVisible) {
                    padding(start = Gap.middleXs)
                }
                .conditional(selectorResource == null) {
                    weight(0.5f, true)
                }
            // With a selector, tapping the symbol opens it as well
            selectorResource?.let {
                tokenSymbolModifier = tokenSymbolModifier.then(
                    Modifier.safeClick(
                        ripple = DalledorRipple.BOUNDED_RIPPLE,
                        onClick = onSelectorClick
                    )
                )
            }
            Text(
                text = tokenSymbol,
                modifier = tokenSymbolModifier,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.h3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The icon is drawn only when a resource is given. In that case the symbol has no
            // weight, so the symbol and the 28dp icon take their measured widths and the input's
            // weight takes the rest of the row.
            if (selectorResource != null) {
                Icon(
                    painter = painterResource(id = selectorResource),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = Gap.xxxs)
                        .size(28.dp)
                        .safeClick(
                            ripple = DalledorRipple.BOUNDED_RIPPLE,
                            onClick = onSelectorClick
                        ),
                    tint = DalledorTheme.colors.primaryRegular
                )
            }
            // The field uses right-aligned h3 text, a "0" placeholder and a number keyboard with a
            // Done action. Nothing here filters the entered text, so any validation of the number
            // must happen in onValueChange.
            DalledorInput(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier
                    .padding(
                        start = Gap.xs
                    )
                    .weight(1f, true)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The keyboard is shown only when focus is gained. Losing focus does not
                        // hide it here, but onFocusChanged still reports false to the caller.
                        if (it.isFocused) {
                            keyboardController?.show()
                        }
                        onFocusChanged(it.isFocused)
                    },
                enabled = isInputEnabled,
                textStyle = DalledorTheme.typography.h3.copy(textAlign = TextAlign.End),
                placeholderValue = "0",
                shape = RoundedCornerShape(0.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                minHeight = minHeight,
                paddingVertical = paddingVertical,
                alignPlaceholderTextAtTheEnd = alignPlaceholderTextAtTheEnd
            )
        }
        // The side padding matches the title row. The middle row has start padding only, so the
        // field can reach the right edge.
        CurrencyAndBalanceInfo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Gap.gap,
                    end = Gap.gap
                ),
            balanceTitle = balanceTitle,
            balance = tokenBalance,
            tokenValueInCurrency = tokenValueInCurrency,
            isError = isError,
            isBalanceError = isBalanceError,
            errorText = errorText,
            isBalanceHidden = isBalanceHidden
        )
    }
}

/**
 * This is the footer row. isBalanceError and isError are independent, so the balance can be red
 * while the right side still shows the converted value, or the reverse.
 */
@Composable
private fun CurrencyAndBalanceInfo(
    modifier: Modifier,
    balanceTitle: String,
    balance: String,
    tokenValueInCurrency: String,
    isError: Boolean,
    isBalanceError: Boolean,
    errorText: String,
    isBalanceHidden: Boolean = false
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // One shared color keeps the balance label and the number in the same error state.
        val textColor = if (isBalanceError) DalledorTheme.colors.negativeRegular else DalledorTheme.colors.neutralTertiery
        Text(
            text = balanceTitle,
            color = textColor,
            style = DalledorTheme.typography.smallRegular
        )
        // isBalanceHidden drives the chequered overlay rather than removing the text. The overlay
        // color follows the balance error flag.
        Text(
            modifier = Modifier
                .padding(start = 1.dp)
                .chequered(
                    chequeredColor = if (isBalanceError) ChequeredComposeColor.RED else ChequeredComposeColor.GREY,
                    isVisible = isBalanceHidden,
                ),
            text = balance,
            color = textColor,
            style = DalledorTheme.typography.smallRegular
        )
        // The spacer and the animated item each have weight 1, so the space left after the balance
        // texts is split evenly. For example, with 200dp left each gets 100dp, and the right-hand
        // text ellipsizes within its half.
        Spacer(modifier = Modifier.weight(1f, true))
        // The item is shown when there is a converted value or an error. With an empty value and
        // isError false it is hidden. An error with an empty errorText still shows, but blank.
        AnimatedItem(
            modifier = Modifier
                .padding(start = Gap.xs)
                .weight(1f, true),
            isVisible = tokenValueInCurrency.isNotEmpty() || isError
        ) {
            // isError overrides the converted value for both the text and its color.
            val color = if (isError) DalledorTheme.colors.negativeRegular else DalledorTheme.colors.neutralTertiery
            Text(
                text = if (isError) errorText else tokenValueInCurrency,
                color = color,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.smallRegular
            )
        }
    }
}

@ComponentPreview
@Composable
private fun TokenInputComponentPreview() {
    DalledorTheme {
        // The preview uses sample values, no-op callbacks and an unremembered FocusRequester,
        // which is enough to render the layout. The hidden balance and selector keep their
        // defaults.
        TokenInputComponent(
            amountTitle = "Amount to bridge",
            maxText = "MAX",
            isMaxVisible = true,
            tokenIcon = "https://icons.example/token.svg",
            tokenSymbol = "TOKEN",
            balanceTitle = "Balance:",
            tokenBalance = "1.01",
            onValueChange = {},
            onMaxButtonClicked = {},
            text = TextFieldValue("1"),
            focusRequester = FocusRequester(),
            tokenValueInCurrency = "$400",
            errorText = "",
            isError = false,
            isTokenIconVisible = true
        )
    }
}
