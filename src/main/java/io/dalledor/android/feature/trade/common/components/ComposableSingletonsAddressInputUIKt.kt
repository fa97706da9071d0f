package io.dalledor.android.feature.trade.common.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.components.TokenInputComponent
import io.dalledor.android.feature.trade.common.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the fixed composable lambdas used for the address and token input samples, kept as
 * singletons so each one is created once and reused across compositions.
 */
object `ComposableSingletons$AddressInputUIKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        740754769,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(740754769, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$AddressInputUIKt.lambda-1.<anonymous> (AddressInputUI.kt:51)")
                // The group keeps the remembered slot at a stable position, so the same
                // FocusRequester comes back on every recomposition instead of a new one each time.
                composer.startReplaceGroup(-1986637842)
                var remembered = composer.rememberedValue()
                // Composer.Empty marks a slot that has never been filled, so the FocusRequester is
                // built only on the first composition.
                if (remembered === Composer.Empty) {
                    remembered = FocusRequester()
                    composer.updateRememberedValue(remembered)
                }
                val itemIn = remembered as FocusRequester
                composer.endReplaceGroup()
                // This flow is made anew on every recomposition and nothing collects it, so the
                // clear and change callbacks update a value the UI never reads back.
                val addressValue = MutableStateFlow(TextFieldValue(""))
                val item = TradeFormCommonUIItems.AddressInputUIItem("Asset", "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRTOOhDi1KrwwS7G_H1yvSkMoiPhO3anGP8_w&s", R.drawable.ic_close, "Enter address", 4.dp, 32.dp)
                // The trailing integers are the changed and default bitmasks for AddressInputUI's
                // parameters; they must match its parameter list, or the wrong arguments get
                // skipped or defaulted.
                AddressInputUI(Modifier, item, addressValue.value, itemIn, { addressValue.value = TextFieldValue("") }, { addressValue.value = it }, null, composer, 3078, 64)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1196855830,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(1196855830, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$AddressInputUIKt.lambda-2.<anonymous> (AddressInputUI.kt:78)")
                // Same remember pattern as the address sample, but with its own group key so the
                // two slots never mix.
                composer.startReplaceGroup(-479054929)
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = FocusRequester()
                    composer.updateRememberedValue(remembered)
                }
                val itemIn = remembered as FocusRequester
                composer.endReplaceGroup()
                val inputValue = MutableStateFlow(TextFieldValue(""))
                // The four trailing integers are packed changed and default masks covering this
                // long parameter list; adding or reordering TokenInputComponent parameters needs
                // them rebuilt.
                TokenInputComponent("Asset", "max text", false, "SOL", "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRTOOhDi1KrwwS7G_H1yvSkMoiPhO3anGP8_w&s", "Balance: $2512.52", "Balance: $2512.52", "$100", inputValue.value, { inputValue.value = it }, { }, null, itemIn, true, "error text", false, true, R.drawable.ic_chevron_down_28x28, 4.dp, 32.dp, false, false, false, null, null, composer, 14380470, 907767174, 0, 32507904)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
