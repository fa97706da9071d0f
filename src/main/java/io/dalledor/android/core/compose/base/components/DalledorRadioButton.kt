/*
 * Wraps the Material 3 RadioButton so its selected and unselected colors come from DalledorTheme,
 * passing the selection state and click handler straight through.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun DalledorRadioButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Keeps no state of its own, so callers must update isSelected in onClick or the button never
    // changes.
    RadioButton(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier,
        colors = RadioButtonDefaults.colors(
            selectedColor = DalledorTheme.colors.primaryRegular,
            unselectedColor = DalledorTheme.colors.neutralTertiery
        )
    )
}

@ComponentPreview
@Composable
private fun DalledorRadioButtonPreview() {
    DalledorTheme {
        DalledorRadioButton(
            isSelected = true,
            onClick = {}
        )
    }
}
