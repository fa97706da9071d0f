/*
 * Draws a centered row of two pill-shaped labels, each an icon beside text, built from the
 * ethereum and solana drawable and string resources. ChainFakeButtons picks the resources and the
 * spacing between the pills. The private ChainFakeButton draws each outlined, translucent pill.
 * Neither function takes a click handler or adds a clickable modifier, so the pills only look like
 * buttons. A preview shows the row at full width on the neutral background.
 */
package io.dalledor.android.feature.onboarding.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.onboarding.R

/**
 * The caller's modifier comes first in the chain, so any padding or size it sets applies outside
 * the border and fill.
 */
@Composable
private fun ChainFakeButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes text: Int,
) {
    // Border and background share DalledorShape.l, so the fill stays inside the 1.38 dp outline; the
    // white fill is 60% opaque, letting the backdrop show through.
    Row(
        modifier = modifier
            .border(
                width = 1.38.dp,
                color = DalledorTheme.colors.alwaysWhite,
                shape = DalledorShape.l
            )
            .background(
                color = DalledorTheme.colors.alwaysWhite.copy(alpha = 0.6f),
                shape = DalledorShape.l
            )
            .padding(horizontal = Gap.gap, vertical = Gap.xs),
        horizontalArrangement = Arrangement.spacedBy(
            space = Gap.xs,
            alignment = Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 24 dp icon is clipped to DalledorShape.middleXs, so artwork with square corners still
        // renders rounded.
        DalledorSimpleIcon(
            icon = IconHolder.DrawableResIcon(icon = icon),
            modifier = Modifier
                .size(24.dp)
                .clip(shape = DalledorShape.middleXs)
        )
        // No maxLines is set, so long translations wrap and make the pill taller instead of being
        // cut off.
        Text(
            text = stringResource(id = text),
            color = DalledorTheme.colors.alwaysBlack,
            style = DalledorTheme.typography.titleAccent
        )
    }
}

/**
 * The modifier has no default, so every caller must pass one, as the preview does.
 */
@Composable
fun ChainFakeButtons(modifier: Modifier) {
    // spacedBy with CenterHorizontally keeps a Gap.xs gap between the pills and centers the pair
    // when the row is wider than they are, as in the full-width preview.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = Gap.xs,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The call order sets the on-screen order: left to right in left-to-right layouts,
        // mirrored in right-to-left ones.
        ChainFakeButton(icon = R.drawable.ic_evm, text = R.string.ethereum)
        ChainFakeButton(icon = R.drawable.ic_sol, text = R.string.solana)
    }
}

@ComponentPreview
@Composable
private fun FakeButtonPreview() {
    // The theme wrapper is needed because both composables read DalledorTheme colors and
    // typography.
    DalledorTheme {
        ChainFakeButtons(
            Modifier
                .background(DalledorTheme.colors.neutralBackground)
                .fillMaxWidth()
        )
    }
}
