/*
 * Holds two composable lambdas that each render a trade-form input with fixed literal arguments:
 * an address field through AddressInputUI and a token amount field through TokenInputComponent.
 * Each lambda remembers its own FocusRequester and TextFieldValue state. It passes the current
 * value down and takes edits back through callbacks that write into that state, so the field keeps
 * what was typed across recompositions.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.components.TokenInputComponent
import io.dalledor.android.feature.trade.common.R

object `ComposableSingletons$AddressInputUIKt` {
    /**
     * Passes 4.dp and 32.dp as the item's last two arguments, the same pair that lambda_2 passes
     * near the end of its TokenInputComponent call.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val itemIn = remember { FocusRequester() }
        // This state is remembered across recompositions and read by the UI, so the
        // clear and change callbacks update the value the field shows.
        val addressValue = remember { mutableStateOf(TextFieldValue("")) }
        val item = TradeFormCommonUIItems.AddressInputUIItem("Asset", "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRTOOhDi1KrwwS7G_H1yvSkMoiPhO3anGP8_w&s", R.drawable.ic_close, "Enter address", 4.dp, 32.dp)
        AddressInputUI(Modifier, item, addressValue.value, itemIn, { addressValue.value = TextFieldValue("") }, { addressValue.value = it })
    }
    /**
     * Only the value-change callback writes to inputValue; the lambda after it is empty, so that
     * action leaves the field unchanged.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val itemIn = remember { FocusRequester() }
        val inputValue = remember { mutableStateOf(TextFieldValue("")) }
        TokenInputComponent("Asset", "max text", false, "SOL", "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRTOOhDi1KrwwS7G_H1yvSkMoiPhO3anGP8_w&s", "Balance: $2512.52", "Balance: $2512.52", "$100", inputValue.value, { inputValue.value = it }, { }, Modifier, itemIn, true, "error text", false, true, R.drawable.ic_chevron_down_28x28, 4.dp, 32.dp, false, false, false)
    }
}
