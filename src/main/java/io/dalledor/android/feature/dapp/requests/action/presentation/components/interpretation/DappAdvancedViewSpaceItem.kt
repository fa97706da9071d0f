/*
 * Draws an empty, full-width band with a rounded background that acts as a spacer between
 * advanced-view rows. The AdvancedViewSpaceItem supplies both the corner style and the height, so
 * one composable covers every spacer variant.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.toShape
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
fun DappAdvancedViewSpaceItem(
    item: DAppActionUIItem.AdvancedViewSpaceItem
) {
    // The modifier order matters. Clipping comes before the background so the colour follows the
    // shape from cornerStyle. Padding comes last so the background also fills the padded area.
    // With no content, the box's height is twice item.height: an item.height of 4.dp gives an 8.dp
    // band.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(item.cornerStyle.toShape(Corner.xs))
            .background(DalledorTheme.colors.neutralBackground)
            .padding(vertical = item.height)
    )
}
