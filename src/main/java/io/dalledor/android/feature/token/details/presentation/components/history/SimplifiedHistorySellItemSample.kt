/*
 * Draws one sell row of the simplified history at full width from fixed values.
 */
package io.dalledor.android.feature.token.details.presentation.components.history

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.SimplifiedHistoryActionUIItem

/**
 * Unlike the buy sample, this row sits on the theme's surface colour and shows a minus amount with
 * the negative colour resource.
 */
internal val SimplifiedHistorySellItemSample: @Composable () -> Unit = {
    SimplifiedHistorySectionItem(
        Modifier
            .fillMaxWidth()
            .background(DalledorTheme.colors.surface),
        SimplifiedHistoryActionUIItem(
            "id",
            "Sell at $0.04332",
            "-110,245.63 HYPEPE",
            "Dec 31, 2024 23:59",
            R.color.colorNegativeRegular,
            "$440,76",
        ),
    )
}
