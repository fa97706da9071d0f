/*
 * Draws a horizontal separator made of two dashed lines with the localized R.string.global_and
 * text between them, its first character capitalized. Both lines carry weight 1f, so they split
 * the width the label leaves equally and the label stays centered.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDashedDivider
import io.dalledor.android.core.compose.base.components.capitalizeFirstChar
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.create.wallet.R

/**
 * Only the Row receives the modifier; the dividers and the label keep their own fixed thickness,
 * colors and padding.
 */
@Composable
fun NamespaceDivider(
    modifier: Modifier = Modifier,
) {
    // Vertical centering puts the 1 dp dashed lines at the middle of the text line rather than at
    // its top.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {

        // Left dashed divider
        DalledorDashedDivider(
            thickness = 1.dp,
            color = DalledorTheme.colors.neutralDividers,
            modifier = Modifier
                .weight(1f),
        )

        // Center text
        Text(
            text = stringResource(R.string.global_and).capitalizeFirstChar(),
            modifier = Modifier.padding(horizontal = Gap.s),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.smallRegular,
        )

        // Right dashed divider
        DalledorDashedDivider(
            thickness = 1.dp,
            color = DalledorTheme.colors.neutralDividers,
            modifier = Modifier
                .weight(1f),
        )
    }
}

@ComponentPreview
@Composable
private fun NameSpaceDividerPreview() {
    // The preview is wrapped in DalledorTheme because the divider reads its colors, typography and
    // gap values from that theme.
    DalledorTheme {
        // Called with its default Modifier, so the preview shows what a caller that passes no
        // modifier would see.
        NamespaceDivider()
    }
}
