/*
 * Renders the name of an advanced-view section as one line of text, using the theme's tertiary
 * neutral colour and small accent style. The name comes straight from the AdvancedViewSectionName
 * item, so the caller decides what it says.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
fun DappAdvancedViewSectionNameItem(
    advancedViewSectionItem: DAppActionUIItem.AdvancedViewSectionName
) {
    // The only spacing is a small top padding of Gap.xs, which separates the name from whatever
    // sits above it. The sides and bottom are left to the surrounding layout.
    Text(
        text = advancedViewSectionItem.name,
        modifier = Modifier.padding(
            top = Gap.xs
        ),
        color = DalledorTheme.colors.neutralTertiery,
        style = DalledorTheme.typography.smallAccent
    )
}
