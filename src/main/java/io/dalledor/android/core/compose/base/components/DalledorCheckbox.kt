package io.dalledor.android.core.compose.base.components

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Checkbox that takes its colours from DalledorTheme. It holds no state of its own: the caller must
 * feed the new value from onCheckedChange back into checked, or a tap changes nothing.
 */
@Composable
public fun DalledorCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = CheckboxDefaults.colors(
            checkedColor = DalledorTheme.colors.primaryRegular,
            uncheckedColor = DalledorTheme.colors.neutralTertiery,
            checkmarkColor = DalledorTheme.colors.alwaysWhite
        )
    )
}

/**
 * Preview only. It shows the checked state, and the empty callback means tapping it does nothing.
 */
@ComponentPreview
@Composable
private fun DalledorCheckboxComponentPreview() {
    DalledorTheme {
        DalledorCheckbox(
            checked = true,
            onCheckedChange = {}
        )
    }
}
