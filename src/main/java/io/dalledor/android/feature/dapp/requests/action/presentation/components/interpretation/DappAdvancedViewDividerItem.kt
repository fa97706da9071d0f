/*
 * Draws a 1 dp horizontal divider, inset from the sides, on the neutral background to separate
 * blocks in the advanced view.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
fun DappAdvancedViewDividerItem(item: DAppActionUIItem.AdvancedViewDivider) {
    // The Box supplies the full-width neutral background, so the space around the divider matches
    // the block items above and below.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DalledorTheme.colors.neutralBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before height, so the 1 dp height sizes only the line itself, while the xs
        // vertical padding adds space above and below it, making the row 1 dp plus twice xs tall.
        DalledorDivider(
            modifier = Modifier
                .padding(horizontal = Gap.gap, vertical = Gap.xs)
                .height(1.dp)
                .fillMaxWidth()
        )
    }
}
