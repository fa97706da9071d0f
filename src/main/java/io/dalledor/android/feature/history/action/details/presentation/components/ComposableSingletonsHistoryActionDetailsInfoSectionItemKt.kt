/*
 * Keeps one composable lambda that renders HistoryActionDetailsInfoSectionItem at full width with
 * an InfoSectionUIItem built inline from literal values.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.history.action.details.presentation.models.DataToCopy
import io.dalledor.android.feature.history.action.details.presentation.models.HistoryActionDetailsUIItem

internal object ComposableSingletonsHistoryActionDetailsInfoSectionItemKt {
    /**
     * The item pairs a fee title and subtitle with a DataToCopy.Account. The actionHandler is an
     * empty lambda, so any action the section passes to it is dropped.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        HistoryActionDetailsInfoSectionItem(
            modifier = Modifier.fillMaxWidth(),
            uiItem = HistoryActionDetailsUIItem.InfoSectionUIItem(
                title = "Fee",
                subtitle = "0.00093 AVAX ($0.23)",
                dataToCopy = DataToCopy.Account(address = "0x1234567890abcdef1234567890abcdef12345678"),
            ),
            actionHandler = {},
        )
    }
}
