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
 * Rendered twice, once per uiMode preview, so the item can be checked in both night and day system
 * themes.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
private fun ExperimentItemPreview() {
    val experimentPreview = ExperimentUIItem(
        key = "the best experiment ever",
        currentGroup = "Control",
        groups = listOf("Control", "Group1")
    )
    // isNight is fixed to true, so both previews pass the night flag regardless of the uiMode
    // being previewed; callbacks are no-ops.
    ExperimentItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Gap.gap),
        experiment = experimentPreview,
        isNight = true,
        onToggleOverriddenClick = {},
        onValueClick = { _ -> }
    )
}
