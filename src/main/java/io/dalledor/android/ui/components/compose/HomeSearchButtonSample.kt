/*
 * Draws the home search button at full width with centred text, a tab counter of 1000 and click
 * handlers that do nothing.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal val HomeSearchButtonSample: @Composable () -> Unit = {
    HomeSearchButton(
        modifier = Modifier.fillMaxWidth(),
        tabCounterText = "1000",
        hint = 0,
        textAlign = TextAlign.Center,
        onClick = {},
        onTabCounterClick = {}
    )
}
