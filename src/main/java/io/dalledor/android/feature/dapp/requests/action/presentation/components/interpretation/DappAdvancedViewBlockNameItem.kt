/*
 * Draws the name header of an advanced-view block as small tertiary text on the neutral
 * background.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
fun DappAdvancedViewBlockNameItem(item: DAppActionUIItem.AdvancedViewBlockName) {
    // The Box fills the width and carries the background, so the band spans the whole row even
    // when the name is short, while the text inside gets only horizontal padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DalledorTheme.colors.neutralBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // With no maxLines or overflow set, a long name wraps onto further lines, unlike the value
        // item, which is cut to one line.
        Text(
            modifier = Modifier.padding(horizontal = Gap.gap),
            text = item.name,
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.smallRegular
        )
    }
}
