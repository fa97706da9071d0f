/*
 * Draws one buy row of the simplified history at full width from fixed values.
 */
package io.dalledor.android.feature.token.details.presentation.components.history

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.SimplifiedHistoryActionUIItem

/**
 * A $ before a digit is no Kotlin string template, so "$0.04332" keeps its dollar sign; the row
 * uses the positive colour.
 */
internal val SimplifiedHistoryBuyItemSample: @Composable () -> Unit = {
    SimplifiedHistorySectionItem(
        Modifier.fillMaxWidth(),
        SimplifiedHistoryActionUIItem(
            "id",
            "Buy at $0.04332",
            "+110,245.63 HYPEPE",
            "Dec 31, 2024 23:59",
            R.color.colorPositiveRegular,
            "$440,76",
        ),
    )
}
