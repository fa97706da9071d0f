/*
 * Draws the text NFT centred on a neutral background that fills whatever size the caller's
 * modifier gives.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme

/** The stand-in drawn where an NFT collection's icon is missing or fails to load. */
@Composable
fun Nft(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(DalledorTheme.colors.neutralBackground),
        contentAlignment = Alignment.Center,
    ) {
        // The label is a fixed literal rather than a string resource, shown on one line at caption
        // size.
        Text(
            text = "NFT",
            style = DalledorTheme.typography.caption,
            color = DalledorTheme.colors.neutralTertiery,
            maxLines = 1,
        )
    }
}
