/*
 * Renders one labeled value as two stacked, centered Text lines, a muted label over the value,
 * placed directly into the caller's layout with no wrapper.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.DalledorTheme

@Composable
fun ChainInfoField(
    modifier: Modifier,
    nameField: String,
    valueField: String,
) {
    Text(
        text = nameField,
        modifier = modifier,
        color = DalledorTheme.colors.neutralTertiery,
        textAlign = TextAlign.Center,
        style = DalledorTheme.typography.smallAccent,
    )
    // The caller's modifier styles the label alone; the value always fills the width and centers
    // its text.
    Text(
        text = valueField,
        modifier = Modifier.fillMaxWidth(),
        color = DalledorTheme.colors.onSurfaceRegular,
        textAlign = TextAlign.Center,
        style = DalledorTheme.typography.bodyRegular,
    )
}
