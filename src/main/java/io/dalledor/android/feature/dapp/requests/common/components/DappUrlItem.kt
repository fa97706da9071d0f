/*
 * Shows a dApp URL as a single centered line in the primary color.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.items.DAppActionUIItem

@Composable
internal fun DappUrlItem(
    modifier: Modifier,
    item: DAppActionUIItem.DappUrlUI,
) {
    // The caller's modifier sets the width, and a URL longer than that width is cut to one line
    // ending in an ellipsis.
    Text(
        modifier = modifier,
        text = item.url,
        color = DalledorTheme.colors.primaryRegular,
        style = DalledorTheme.typography.smallAccent,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
