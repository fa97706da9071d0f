/*
 * Renders SettingsItem in the IDE preview pane at full width, with an actionHandler that drops
 * every action.
 */
package io.dalledor.android.feature.device.sync.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SettingsItemPreview() {
    SettingsItem(actionHandler = {}, modifier = Modifier.fillMaxWidth())
}
