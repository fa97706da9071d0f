/*
 * Holds one fixed composable that shows KeyboardButtons with the amount field focused, USD input
 * mode and an action that does nothing.
 */
package io.dalledor.android.feature.send.asset.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("unused")
public object ComposableSingletonsKeyboardButtons {
    internal val `lambda-1`: @Composable () -> Unit = {
        KeyboardButtons(modifier = Modifier, isFocusedAddress = false, isFocusedAmount = true, inputMode = "USD", action = {})
    }
}
