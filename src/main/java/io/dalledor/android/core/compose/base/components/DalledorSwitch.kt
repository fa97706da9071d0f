/*
 * Wraps the Material 3 switch in the app's theme colours, so its thumb, track and unchecked border
 * come from DalledorTheme while the caller keeps control of the checked state.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * The switch holds no state of its own, so onCheckedChange must write the new value back into
 * checked or the thumb will not move.
 */
@Composable
fun DalledorSwitch(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Only the enabled colours are set here; the disabled look falls back to SwitchDefaults.
    Switch(
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = DalledorTheme.colors.primaryBackground,
            checkedTrackColor = DalledorTheme.colors.primaryRegular,
            uncheckedThumbColor = DalledorTheme.colors.neutralTertiery,
            uncheckedTrackColor = DalledorTheme.colors.neutralBackground,
            uncheckedBorderColor = DalledorTheme.colors.neutralBorders,
        ),
        onCheckedChange = onCheckedChange,
    )
}

@ComponentPreview
@Composable
private fun DalledorSwitchComponentPreview() {
    DalledorTheme {
        DalledorSwitch(
            modifier = Modifier,
            checked = true,
            onCheckedChange = {},
        )
    }
}
