/*
 * Lays out a text label with a DalledorSwitch at its end in one vertically centered row. The row
 * keeps no state of its own. The caller supplies isSelected and receives changes through
 * onCheckedChange.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme

@Composable
fun SwitchWithTextItem(
    modifier: Modifier,
    text: String,
    isSelected: Boolean,
    textStyle: TextStyle = DalledorTheme.typography.bodyRegular,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the switch leaves, so a long label wraps
        // instead of pushing the switch out of the row. A disabled row dims the label to
        // neutralTertiery.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = if (enabled) DalledorTheme.colors.onSurfaceRegular
            else DalledorTheme.colors.neutralTertiery,
            style = textStyle,
        )

        // The arguments are passed by position, so their order must match DalledorSwitch's
        // parameters.
        DalledorSwitch(Modifier.padding(start = Gap.s), isSelected, enabled, onCheckedChange)
    }
}
