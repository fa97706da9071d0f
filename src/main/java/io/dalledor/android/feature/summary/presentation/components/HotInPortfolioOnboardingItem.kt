/*
 * Renders the hot-in-portfolio onboarding card: a theme-styled message above a primary button,
 * inside a rounded neutral panel. The caller passes a modifier for size and placement and an
 * action callback. Tapping the button sends SummaryAction.DismissHotInPortfolioOnboardingClick
 * through that callback, and what happens next is up to whoever receives the action.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.summary.R
import io.dalledor.android.feature.summary.presentation.SummaryAction

@Composable
fun HotInPortfolioOnboardingItem(
    modifier: Modifier,
    action: (SummaryAction) -> Unit,
) {
    // Clip, then background, then padding, so the fill is rounded and the inset sits inside it.
    // Children align to the start unless they override it.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(Gap.m))
            .background(DalledorTheme.colors.neutralBackground)
            .padding(Gap.s),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                R.string.home_hot_onboarding_emptyState,
            ),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.smallRegular,
            textAlign = TextAlign.Center,
        )

        // Only the button is centered horizontally, through its own align override, and its top
        // padding spaces it from the message.
        DalledorPrimaryButton(
            text = stringResource(R.string.loyalty_xpDrop_walletNotImportedButton),
            onClick = { action(SummaryAction.DismissHotInPortfolioOnboardingClick) },
            modifier = Modifier
                .padding(top = Gap.s)
                .align(Alignment.CenterHorizontally),
        )
    }
}

@ComponentPreview
@Composable
private fun HotInPortfolioOnboardingItemPreview() {
    // The preview fills the available width and passes a no-op callback, so clicking the button
    // does nothing.
    HotInPortfolioOnboardingItem(
        modifier = Modifier.fillMaxWidth(),
        action = {},
    )
}
