/*
 * Draws the value line of an advanced-view block as body-sized text on the neutral background,
 * using the same box and padding layout as the name item.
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
import androidx.compose.ui.text.style.TextOverflow
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
fun DappAdvancedViewBlockValueItem(item: DAppActionUIItem.AdvancedViewBlockValue) {
    // The Box fills the width and carries the background, so this row's neutral band matches the
    // name and divider items around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(DalledorTheme.colors.neutralBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // With maxLines = 1 and Ellipsis, a value too long for the row is cut to one line and ends
        // in an ellipsis instead of wrapping, so each value row stays one line tall.
        Text(
            modifier = Modifier.padding(horizontal = Gap.gap),
            text = item.value,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
