/*
 * Holds one stored composable lambda that draws HeaderItem at full width on the theme's surface
 * color with vertical padding of Gap.gap, fed a fixed header sample.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.token.more.details.models.HeaderUIItem

object `ComposableSingletons$HeaderItemKt` {
    /**
     * The modifiers apply in order: background comes before padding, so the surface color also
     * fills the padded area. Swapping the two calls would leave the padding uncolored.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        HeaderItem(
            modifier = Modifier
                .fillMaxWidth()
                .background(DalledorTheme.colors.surface)
                .padding(vertical = Gap.gap),
            uiItem = HeaderUIItem(
                formattedEquityPercent = "89.8%",
                formattedFiatAmount = "$3,519.41",
                formattedTokenAmount = "110,245.12 HYPEPE",
                isBalanceHidden = false
            )
        )
    }
}
