/*
 * Draws a rounded, padded card that stacks an Ethereum label, a DNA row image, a connecting
 * figure, a zero-network label and a closing image, all centered horizontally. The single isMerge
 * flag picks each variant. When true, it shows the row image, the merge figure, a combined-stats
 * disclaimer and a stats image. When false, it shows the zero image and the migrate figure, then
 * draws that zero image again at the bottom.
 */
package io.dalledor.android.feature.rewards.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.compose.TextWithIconStartItem

/**
 * The background comes before the padding, so the fill and rounded corners span the padded area;
 * reversing the order would shrink the background to the content.
 */
@Composable
fun MergeDnaImage(modifier: Modifier = Modifier, isMerge: Boolean = true) {
    /* DNA images for the merge and migrate views */
    Column(
        modifier = modifier
            .background(
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Gap.l)
            )
            .padding(vertical = Gap.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both network labels share style, color, a 24dp icon and an xs icon gap; only the second
        // adds a top gap.
        TextWithIconStartItem(
            text = stringResource(R.string.ethereum),
            textStyle = DalledorTheme.typography.titleAccent,
            textColor = DalledorTheme.colors.onSurfaceRegular,
            iconRes = R.drawable.ic_eth_rounded_corners,
            iconPadding = Gap.xs,
            iconSize = 24.dp
        )
        // The null contentDescription marks this image as decorative, so accessibility services
        // skip it; it stretches to the card's full width.
        Image(
            painter = painterResource(
                id = if (isMerge) R.drawable.ic_dna_row else R.drawable.ic_dna_zero
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(top = Gap.s)
                .fillMaxWidth()
        )
        // Icon is used rather than Image so the drawable is tinted with the neutral border color,
        // whatever colors the resource holds.
        Icon(
            painter = painterResource(
                id = if (isMerge) {
                    R.drawable.ic_merge_needs_figure
                } else {
                    R.drawable.ic_dna_migrate_figure
                }
            ),
            contentDescription = null,
            modifier = Modifier.padding(top = Gap.gap),
            tint = DalledorTheme.colors.neutralBorders
        )
        TextWithIconStartItem(
            text = stringResource(R.string.global_zero_network),
            textStyle = DalledorTheme.typography.titleAccent,
            textColor = DalledorTheme.colors.onSurfaceRegular,
            iconRes = R.drawable.ic_zero_network,
            modifier = Modifier.padding(top = Gap.gap),
            iconPadding = Gap.xs,
            iconSize = 24.dp
        )
        // Only the merge variant shows the disclaimer text, so the card is shorter when isMerge is
        // false.
        if (isMerge) {
            Text(
                text = stringResource(R.string.loyalty_xpDrop_mergeDisclaimerStatsCombined),
                modifier = Modifier
                    .padding(top = Gap.xxs)
                    .align(Alignment.CenterHorizontally),
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.buttonSmall
            )
            // This image is a fixed 72dp square with an xs top gap, matching the migrate branch so
            // the bottom image keeps one size in both variants.
            Image(
                painter = painterResource(id = R.drawable.ic_stats_combined_dna),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = Gap.xs)
                    .size(72.dp)
            )
        } else {
            // This reuses the drawable from the migrate row image above, scaled to the same 72dp
            // square as the merge stats image.
            Image(
                painter = painterResource(id = R.drawable.ic_dna_zero),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = Gap.xs)
                    .size(72.dp)
            )
        }
    }
}
