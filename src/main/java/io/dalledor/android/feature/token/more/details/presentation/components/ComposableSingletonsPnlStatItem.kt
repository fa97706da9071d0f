/*
 * Holds one stored composable lambda that draws PnlStatItem at full width with a fixed 24-hour
 * return sample.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.models.PnlStatUIItem

object `ComposableSingletons$PnlStatItemKt` {
    /**
     * formattedValueColor takes a color resource id from this module's R. Here it is the positive
     * color, to match the plus-signed value text.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        PnlStatItem(
            modifier = Modifier.fillMaxWidth(),
            uiItem = PnlStatUIItem(
                title = "24-Hour Return",
                formattedValue = "+$102.45 (2.2%)",
                formattedValueColor = R.color.colorPositiveRegular
            )
        )
    }
}
