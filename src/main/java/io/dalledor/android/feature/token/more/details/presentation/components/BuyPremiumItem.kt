/*
 * Renders a single row that pairs a descriptive label with a gradient-styled premium call to
 * action. Tapping the action sends TokenMoreDetailsAction.BuyPremiumClick through the caller's
 * onAction callback, so the screen's action handler decides what happens next. The composable
 * holds no state of its own.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.presentation.TokenMoreDetailsAction
import io.dalledor.android.ui.components.extensions.PremiumExtensions

@Composable
fun BuyPremiumItem(
    modifier: Modifier,
    onAction: (TokenMoreDetailsAction) -> Unit
) {
    // Top alignment keeps the label's first line level with the action text when the label wraps
    // onto several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 gives the label all the width left after the action text is measured, so a long
        // label wraps instead of pushing the action off the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.asset_pnl_more),
            textAlign = TextAlign.Start,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallRegular
        )
        // No color is passed here; the look comes from the brush modifier fed with the premium
        // gradient colors, and the click modifier uses a bounded ripple, which stays within the
        // text's bounds.
        Text(
            modifier = Modifier
                .brush(Brush.horizontalGradient(PremiumExtensions.horizontalPremiumGradientColors))
                .safeClick(
                    ripple = DalledorRipple.Ripple(isBounded = true),
                    onClick = {
                        onAction(TokenMoreDetailsAction.BuyPremiumClick)
                    },
                ),
            text = stringResource(R.string.buy_premium),
            textAlign = TextAlign.End,
            style = DalledorTheme.typography.bodyRegular
        )
    }
}

@ComponentPreview
@Composable
private fun BuyPremiumItemPreview() {
    // The preview needs the theme wrapper because both labels read colors and typography from
    // DalledorTheme.
    DalledorTheme {
        // An empty callback is enough because the preview never dispatches actions.
        BuyPremiumItem(
            modifier = Modifier,
            onAction = {
            }
        )
    }
}
