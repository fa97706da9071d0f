/*
 * Holds one composable lambda that draws BrowserEmptyItem at full width with Gap.gap padding,
 * filled with fixed literal title and subtitle text.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.items.BrowserEmptyUI

object `ComposableSingletons$BrowserEmptyItemKt` {
    /**
     * animationId and icon are both given 0, and padding comes after fillMaxWidth, so the item
     * spans the full width with its content inset by Gap.gap.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        BrowserEmptyItem(
            modifier = Modifier.fillMaxWidth().padding(Gap.gap),
            item = BrowserEmptyUI(
                title = "Title",
                subtitle = "Subtitle",
                animationId = 0,
                icon = 0,
            ),
        )
    }
}
