/*
 * Draws the rewards card on the summary screen. When item.isEmptyState is set, it shows two
 * centred texts. Otherwise it shows a full-width row of two equal-weight tiles, both built by the
 * private RewardsDetails wrapper: the left tile shows the current level inside a progress
 * indicator, and the right tile shows total XP and the invite count. RewardsDetails gives both
 * tiles the same shadow, rounded surface, ripple click and title-with-chevron header, then places
 * the caller's content below. Taps go straight out through onLevelClick and
 * onInvitationCenterClick, and the code shown keeps no state of its own.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorProgressWithBorderIndicator
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.compose.utils.advancedShadow
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.feature.rewards.common.RewardsColors
import io.dalledor.android.feature.summary.R
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem

/**
 * Wraps caller-supplied content in a clickable tile. The tile shows a single-line title and a
 * chevron, and the content sits underneath.
 */
@Composable
private fun RewardsDetails(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Modifier order matters here. The shadow comes before the background, so it is drawn around
    // the surface. Clip comes after the background and before safeClick, so the bounded ripple
    // stays inside the rounded corners. Padding comes last, so the whole tile, padding included,
    // responds to taps.
    Column(
        modifier = modifier
            .advancedShadow(
                color = Color(0x14000000),
                alpha = 0.08f,
                cornersRadius = Corner.m,
                shadowBlurRadius = 12.dp,
                offsetY = 4.dp
            )
            .background(DalledorTheme.colors.surface, RoundedCornerShape(Corner.l))
            .clip(RoundedCornerShape(Corner.l))
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = { onClick() }
            )
            .padding(Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight makes the title take whatever width the chevron leaves. A long title then
            // ellipsizes instead of pushing the icon out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = DalledorTheme.colors.onSurfaceRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.smallAccent,
            )
            // This icon only marks the tile as tappable. The whole tile handles the click, so the
            // icon has no description of its own.
            Icon(
                modifier = Modifier
                    .padding(start = Gap.xs, top = Gap.xxxs)
                    .size(24.dp),
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = DalledorTheme.colors.neutralTertiery
            )
        }
        // Spacer uses top padding, so it adds Gap.xs of vertical space between the header row and
        // the content.
        Spacer(Modifier.padding(top = Gap.xs))
        // Content is emitted inside the tile's Column, so multiple children stack vertically with
        // start alignment.
        content()
    }
}

@Composable
fun RewardsWidgetItem(
    modifier: Modifier,
    item: SummaryUIItem.RewardsWidgetUI,
    onLevelClick: () -> Unit,
    onInvitationCenterClick: () -> Unit
) {
    // Padding modifiers add up. In the empty state the vertical inset is Gap.s plus Gap.l, while
    // horizontal stays at Gap.s; in the filled state both are Gap.s.
    Column(
        modifier = modifier
            .background(DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.l))
            .padding(Gap.s)
            .conditional(item.isEmptyState) {
                padding(vertical = Gap.l)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Empty state shows only a centred title and subtitle. No tiles or click handlers are
        // shown in this branch.
        if (item.isEmptyState) {
            Text(
                text = stringResource(R.string.no_active_wallets),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.loyalty_rewards_emptySubtitle),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.smallRegular,
                textAlign = TextAlign.Center,
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Longer level labels need more room inside the progress indicator
                val progressIndicatorPadding = when (item.rewardsLevelUIItem.currentLevel.length) {
                    // Width grows by 14 dp for every two characters of the level label. For
                    // example, a 4-character label falls in 3, 4 and gets 70.dp, while 9 or more
                    // characters fall through to 112.dp.
                    1, 2 -> 56.dp
                    3, 4 -> 70.dp
                    5, 6 -> 84.dp
                    7, 8 -> 98.dp
                    else -> 112.dp
                }

                // Both tiles use weight(1f), so they split the row width equally after the Gap.xs
                // spacer. Each tile's height is set to its own maximum intrinsic height.
                RewardsDetails(
                    modifier = Modifier
                        .weight(1f)
                        .height(IntrinsicSize.Max),
                    title = stringResource(id = R.string.global_wallet_level),
                    onClick = onLevelClick
                ) {
                    // The length-based width from above goes in as componentWidth, and the height
                    // is fixed at 52.dp. levelProgress drives the fill, drawn in the orange
                    // colours.
                    DalledorProgressWithBorderIndicator(
                        componentWidth = progressIndicatorPadding,
                        levelProgress = item.rewardsLevelUIItem.levelProgress,
                        modifier = Modifier
                            .height(52.dp),
                        progressColor = RewardsColors.orangeColors
                    ) {
                        // The level label is painted with the orange gradient brush, not a flat
                        // text colour.
                        Text(
                            modifier = Modifier.brush(RewardsColors.orangeGradient),
                            style = DalledorTheme.typography.hero,
                            text = item.rewardsLevelUIItem.currentLevel,
                        )
                    }
                }

                // Horizontal gap between the level tile and the invite tile.
                Spacer(Modifier.width(Gap.xs))

                RewardsDetails(
                    modifier = Modifier
                        .weight(1f)
                        .height(IntrinsicSize.Max),
                    title = stringResource(id = R.string.loyalty_inviteFriends),
                    onClick = onInvitationCenterClick
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This XP glyph is decorative and sits to the left of the XP total.
                            Icon(
                                modifier = Modifier.size(28.dp),
                                painter = painterResource(id = R.drawable.ic_xp),
                                contentDescription = null,
                                tint = DalledorTheme.colors.primaryLight,
                            )
                            // totalXp is shown as its plain toString form on one line. A very
                            // large value ellipsizes, and no number formatting is applied.
                            Text(
                                modifier = Modifier.padding(start = Gap.middleXs),
                                text = item.rewardsLevelUIItem.totalXp.toString(),
                                color = DalledorTheme.colors.onSurfaceRegular,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = DalledorTheme.typography.h3,
                            )
                        }
                        // numberOfInvites is passed as a format argument. It fills the placeholder
                        // in the loyalty_invitees string resource, and the result is limited to
                        // one line.
                        Text(
                            modifier = Modifier.padding(top = Gap.middleXs),
                            text = stringResource(
                                id = R.string.loyalty_invitees,
                                item.numberOfInvites
                            ),
                            color = DalledorTheme.colors.neutralTertiery,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DalledorTheme.typography.buttonSmall,
                        )
                    }
                }
            }
        }
    }
}

@ComponentPreview
@Composable
private fun RewardsWidgetItemPreview() {
    DalledorTheme {
    }
}
