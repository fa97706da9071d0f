/*
 * Renders ExperimentItem with fixed sample data so its expanded layout can be checked in the
 * Compose preview pane without running the app, once with night mode and once with day mode.
 */
package io.dalledor.android.ui.settings.secretMenu.presentation.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.settings.secretMenu.models.ExperimentUIItem

/**
 * The two Preview annotations each produce a separate rendering that differs only in uiMode.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
private fun ExperimentItemPreview() {
    // selectedGroupName is set to the first of the two entries in groups.
    val experimentPreview = ExperimentUIItem(
        title = "the best experiment ever",
        selectedGroupName = "Control",
        groups = listOf("Control", "Group1")
    )
    // Shown expanded in both uiMode previews; callbacks are no-ops.
    ExperimentItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Gap.gap),
        uiItem = experimentPreview,
        isExpanded = true,
        onDropDownStateChanged = {},
        onNewGroupClicked = {}
    )
}
