/*
 * Stores two composable lambdas that draw HistoryActionDetailsTokenItem at full width. Their
 * arguments are identical except subtitleText: one has a filled subtitle and one an empty one.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.history.action.details.R

internal object ComposableSingletonsHistoryActionDetailsTokenItemKt {
    /**
     * hideBalance is false and no icon address is passed, while fallbackIconStartText is supplied
     * alongside. The title uses the positive color resource.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        HistoryActionDetailsTokenItem(
            modifier = Modifier.fillMaxWidth(),
            hideBalance = false,
            iconUrl = null,
            fallbackIconStartText = "ETH",
            headerText = R.string.received,
            titleText = "+0.001 AVAX",
            titleTextColor = R.color.colorPositiveRegular,
            subtitleText = "$0.0023",
        )
    }

    /**
     * Same as lambda1 except subtitleText, which is an empty string.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        HistoryActionDetailsTokenItem(
            modifier = Modifier.fillMaxWidth(),
            hideBalance = false,
            iconUrl = null,
            fallbackIconStartText = "ETH",
            headerText = R.string.received,
            titleText = "+0.001 AVAX",
            titleTextColor = R.color.colorPositiveRegular,
            subtitleText = "",
        )
    }
}
