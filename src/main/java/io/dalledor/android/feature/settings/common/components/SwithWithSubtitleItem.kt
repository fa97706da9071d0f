/*
 * Renders one settings row with a title, an optional smaller subtitle below it, and a switch at
 * the row's end. The switch's checked value is read from item.isChecked, and each toggle is passed
 * to onSwitchChange. This composable keeps no state of its own, so what it shows follows whatever
 * item the caller passes in. A preview draws the row both with and without a subtitle.
 */
package io.dalledor.android.feature.settings.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorSwitch
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.settings.common.models.SettingsSwitchUIItem

@Composable
fun SwitchWithSubtitleItem(
    modifier: Modifier,
    item: SettingsSwitchUIItem,
    onSwitchChange: (Boolean) -> Unit
) {

    // Top alignment keeps the switch level with the title line when a subtitle makes the text
    // column taller than the switch.
    Row(modifier = modifier.padding(vertical = Gap.s),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,) {


        // weight(1f) gives the text column the width left over after the switch, so long text
        // wraps instead of pushing the switch off the row.
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item.title,
                style = DalledorTheme.typography.bodyRegular,
                color = DalledorTheme.colors.onSurfaceRegular,
            )
            // A null subtitle emits nothing, so the column is only as tall as the title.
            item.subtitle?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    style = DalledorTheme.typography.smallRegular,
                    color = DalledorTheme.colors.neutralTertiery,
                )
            }

        }


        // The start padding keeps a Gap.s space between the text column and the switch.
        DalledorSwitch(modifier = Modifier.padding(start = Gap.s),
            checked = item.isChecked, true, onCheckedChange = onSwitchChange)

    }

}

@ComponentPreview
@Composable
private fun SwitchWithSubtitleItemPreview() {
    DalledorTheme {
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.m, vertical = Gap.s),
            verticalArrangement = Arrangement.spacedBy(Gap.s)
        ) {
            // The item and handler are fixed here, so toggling in the preview cannot change the
            // checked value.
            SwitchWithSubtitleItem(modifier = Modifier, item = SettingsSwitchUIItem(
                id = PreviewSettingId.ID,
                title = "Enable Passcode Screen",
                subtitle = "This will add a Passcode screen before passing the welcome screen",
                isChecked = true
            )) {}

            // This second row has a null subtitle, to show the title-only layout.
            SwitchWithSubtitleItem(modifier = Modifier, item = SettingsSwitchUIItem(
                id = PreviewSettingId.ID,
                title = "Enable Testnet",
                subtitle = null,
                isChecked = true
            )) {}
            
        }
    }


}
