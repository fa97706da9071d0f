package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shimmer placeholder filling the width with content height, matching the fillMaxWidth and
 * wrapContentHeight modifiers on PendingHistoryActionItemSample.
 */
internal val HistoryLoadingShimmerItemSample: @Composable () -> Unit = {
    HistoryLoadingShimmerItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    )
}
