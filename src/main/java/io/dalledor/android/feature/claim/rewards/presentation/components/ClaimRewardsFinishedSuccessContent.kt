/*
 * Shows the success screen after rewards are claimed: a check badge and title in the middle, a
 * close icon at the top end, a full-width primary button at the bottom, and two confetti
 * animations pushed out to the sides. It holds no state. Every tap leaves through the action
 * callback, as ClaimRewardsAction.Close from the close icon or ClaimRewardsAction.ExploreRewards
 * from the button, so the caller decides what each one does.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.feature.claim.rewards.R
import io.dalledor.android.feature.claim.rewards.presentation.ClaimRewardsAction
import io.dalledor.android.feature.rewards.common.RewardsColors
import io.dalledor.android.ui.components.compose.LottieConfettiItem

@Composable
fun ClaimRewardsFinishedSuccessContent(modifier: Modifier = Modifier, action: (ClaimRewardsAction) -> Unit) {
    // Box draws its children in order, so the confetti added first sits underneath the icon, text
    // and button. The padding is only horizontal, so the top and bottom edges come from the
    // caller's modifier.
    Box(
        modifier = modifier.padding(
            horizontal = Gap.gap,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // This is aligned to the start edge and then moved a further 250dp left, so its centre
        // falls outside the padded Box. The next confetti mirrors it on the right.
        LottieConfettiItem(
            modifier = Modifier
                .offset(x = (-250).dp, y = 0.dp)
                .align(Alignment.CenterStart),
        )
        LottieConfettiItem(
            modifier = Modifier
                .offset(x = 250.dp, y = 0.dp)
                .align(Alignment.CenterEnd),
        )
        // A null contentDescription gives this clickable close icon no spoken label. Tapping it
        // sends Close.
        Icon(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = Gap.gap)
                .safeClick { action(ClaimRewardsAction.Close) },
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
        // The Column has no align modifier of its own, so it takes the Box's Center alignment.
        // That keeps the badge and title centred between the close icon and the button.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 72dp ring with a 1dp orange-gradient border. The 36dp check inside is half its
            // width and centred by contentAlignment.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .border(
                        width = 1.dp,
                        brush = RewardsColors.orangeGradient,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // No tint is passed here. The colour comes from the brush helper, which uses the
                // same gradient as the ring.
                Icon(
                    modifier = Modifier
                        .size(36.dp)
                        .brush(RewardsColors.orangeGradient),
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                )
            }
            // The Gap.l top padding is the only spacing between the badge and the title.
            Text(
                modifier = Modifier
                    .padding(top = Gap.l),
                text = stringResource(id = R.string.loyalty_xpDrop_claimSuccessTitle),
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.h1,
            )
        }
        // Aligned to the bottom centre and filling the width inside the Box's horizontal padding.
        // Tapping it sends ExploreRewards.
        DalledorPrimaryButton(
            text = stringResource(R.string.loyalty_xpDrop_claimSuccessAction),
            onClick = { action(ClaimRewardsAction.ExploreRewards) },
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            icon = IconHolder.ComposableIcon {
                // This icon is given both a plain tint and the orange-gradient brush helper, like
                // the check in the badge.
                Icon(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(start = Gap.l)
                        .size(24.dp)
                        .brush(brush = RewardsColors.orangeGradient),
                    painter = painterResource(id = R.drawable.ic_rewards),
                    contentDescription = null,
                    tint = DalledorTheme.colors.onSurfaceRegular,
                )
            },
        )
    }
}

@ComponentPreview
@Composable
private fun ClaimRewardsFinishedSuccessContentPreview() = DalledorTheme {
    // The empty lambda makes taps in the preview do nothing.
    ClaimRewardsFinishedSuccessContent(action = {})
}
