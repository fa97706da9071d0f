/*
 * Holds one stored composable lambda that draws HistoryActionDetailsBottomSheetHeaderItem at full
 * width with a fixed title and subtitle.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsHistoryActionDetailsBottomSheetHeaderItemKt {
    /**
     * The close click handler is an empty lambda, so a close click does nothing here.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        HistoryActionDetailsBottomSheetHeaderItem(
            modifier = Modifier.fillMaxWidth(),
            title = "Receive",
            subtitle = "16/11/2023 14:51",
            closeButtonClick = {},
        )
    }
}
