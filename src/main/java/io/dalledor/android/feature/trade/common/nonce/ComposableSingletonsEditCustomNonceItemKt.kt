/*
 * Holds one composable lambda that renders EditCustomNonceItem at full width, with an empty text
 * field state and "1023" for both string arguments.
 */
package io.dalledor.android.feature.trade.common.nonce

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The MutableStateFlow is built inside the lambda body, so each invocation creates a fresh one.
 */
object ComposableSingletonsEditCustomNonceItemKt {
    // Sample content of EditCustomNonceItem with no-op callbacks
    internal val lambda_1: @Composable () -> Unit = {
        EditCustomNonceItem(
            Modifier.fillMaxWidth(),
            MutableStateFlow(TextFieldValue("")),
            "1023",
            "1023",
            {},
            {},
            {}
        )
    }
}
