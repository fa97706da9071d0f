/*
 * Draws a tappable account card. Its content row shows an avatar or wallet icon, the account name,
 * an optional percentage change and arrow, and the primary and secondary values, with a shimmer
 * placeholder while the primary value is null. The outer composable wraps that row in a rounded,
 * bordered surface. It dims the card and adds an info icon when the account is not eligible, and
 * it can add a rewards strip with a spinning icon below the row. Tapping the card passes the
 * account address to the caller. Two empty cards with lower z-index and negative offsets can be
 * layered underneath so the item looks like the top of a stack.
 */
package io.dalledor.android.ui.components

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.annotatedString
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextSmallButton
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.items.AccountSummaryUIItem

/**
 * Composes the full card. Every flag has a default, so callers turn on only the parts they need.
 * The click callback receives accountSummary.accountAddress rather than the whole item. The outer
 * Column holds the card and, optionally, the stacked placeholders beneath it.
 */
@Composable
fun AccountSummaryItem(
    accountSummary: AccountSummaryUIItem,
    modifier: Modifier = Modifier,
    isArrowRightVisible: Boolean = true,
    isPercentageChangeVisible: Boolean = true,
    isSelectedIconVisible: Boolean = false,
    shouldDrawMoreAccountsVisually: Boolean = false,
    isNotEligibleForSelection: Boolean = false,
    isRewardsVisible: Boolean = false,
    valueTextStyle: TextStyle = DalledorTheme.typography.titleRegular,
    onClaimRewardsClick: () -> Unit = {},
    additionalRightContent: (@Composable () -> Unit)? = null,
    onAccountClick: (String) -> Unit = {}
) {
    Column {
        // zIndex 2 draws the real card above both placeholders, which are pulled up under it by
        // negative offsets. The caller's modifier is applied here, so it sizes and positions the
        // whole card rather than the inner content.
        Box(
            modifier = modifier
                .zIndex(2F)
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Border and background share one rounded shape, and clip comes before safeClick, so
            // the bounded ripple is cut to the rounded corners instead of filling the square
            // bounds.
            Column(
                modifier = Modifier
                    .conditional(isNotEligibleForSelection) {
                        // Ineligible accounts fade to 60 percent opacity across the whole card,
                        // including the rewards strip. The click handler is still attached.
                        alpha(0.6F)
                    }
                    .border(2.dp, DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.l))
                    .background(DalledorTheme.colors.surface, RoundedCornerShape(Corner.l))
                    .clip(RoundedCornerShape(Corner.l))
                    .safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                        onClick = {
                            onAccountClick(accountSummary.accountAddress)
                        }
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The short item takes weight 1, so any trailing icon or extra content keeps its
                // natural width at the end of the row.
                Row(
                    modifier = Modifier.padding(Gap.s),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    AccountSummaryShortItem(
                        modifier = Modifier.weight(1F),
                        accountSummary = accountSummary,
                        isPercentageChangeVisible = isPercentageChangeVisible,
                        isArrowRightVisible = isArrowRightVisible,
                        valueTextStyle = valueTextStyle
                    )
                    AnimatedItem(isVisible = isSelectedIconVisible) {
                    }

                    // Apart from the fade, this icon is the only sign that the account cannot be
                    // selected. It has no content description.
                    if (isNotEligibleForSelection) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = Gap.xxs, top = Gap.xxs)
                                .size(24.dp),
                            tint = DalledorTheme.colors.neutralTertiery
                        )
                    }

                    // Caller-supplied content goes after the info icon, at the far end of the row.
                    additionalRightContent?.invoke()
                }

                // The rewards strip sits below the padded row inside the same clipped column, so
                // its rounded bottom corners line up with the card's.
                if (isRewardsVisible) {
                    RewardsSection(onClaimRewardsClick)
                }
            }
        }
        // The first placeholder is shifted up 8 dp and inset by Gap.xxl on each side, and the
        // second is shifted up 16 dp and inset 44 dp. Each lower card is therefore narrower and
        // further back (z 1, then z 0), showing only a thin edge under the main card.
        if (shouldDrawMoreAccountsVisually) {
            // Stacked cards below the item hint at more accounts
            EmptyAccountContainer(
                Modifier
                    .zIndex(1F)
                    .offset(y = -8.dp)
                    .fillMaxWidth()
                    .padding(horizontal = Gap.xxl)
            )

            EmptyAccountContainer(
                Modifier
                    .zIndex(0F)
                    .offset(y = -16.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 44.dp)
            )
        }
    }
}

/**
 * Shows the rewards prompt: a continuously rotating icon, a label, and a button that calls
 * onClaimRewardsClick.
 */
@Composable
private fun RewardsSection(onClaimRewardsClick: () -> Unit) {
    val infiniteTransition: InfiniteTransition = rememberInfiniteTransition(label = "rotating")
    // Rotation goes from 0 to 360 degrees every 6000 ms and then restarts. With linear easing that
    // is a steady 60 degrees per second, and because 360 matches 0 there is no visible jump at the
    // wrap.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 6000, easing = LinearEasing)
        ),
        label = "rotating"
    )
    // Only the bottom corners are rounded so the strip fits the bottom of the card. No end padding
    // is set, so the button sits against the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(
                    topStart = Corner.none,
                    topEnd = Corner.none,
                    bottomStart = Corner.l,
                    bottomEnd = Corner.l
                )
            )
            .padding(start = Gap.gap, top = Gap.xxs, bottom = Gap.xxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is sized to 28 dp, then rotated by the animated angle, then given the brush
        // modifier with LoyaltyProgramColors.gradient.
        Icon(
            modifier = Modifier.size(28.dp).rotate(rotation).brush(LoyaltyProgramColors.gradient),
            painter = painterResource(R.drawable.ic_rewards),
            contentDescription = null,
            tint = DalledorTheme.colors.onSurfaceRegular
        )
        Text(
            modifier = Modifier.padding(start = Gap.xs),
            text = stringResource(R.string.xpDrop_newRewards),
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.smallAccent
        )
        // The weighted spacer takes all leftover width, which pushes the button to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1F))
        DalledorTextSmallButton(
            text = stringResource(R.string.explore),
            onClick = onClaimRewardsClick,
            colorText = DalledorTheme.colors.primaryRegular
        )
    }
}

/**
 * Renders only the content row, without the card surface, click handling or stacking. Its arrow
 * defaults to false, while AccountSummaryItem passes true by default.
 */
@Composable
fun AccountSummaryShortItem(
    modifier: Modifier,
    accountSummary: AccountSummaryUIItem,
    isPercentageChangeVisible: Boolean = true,
    isArrowRightVisible: Boolean = false,
    valueTextStyle: TextStyle = DalledorTheme.typography.titleRegular
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Portfolio entries always get the 48 dp wallet icon. Other accounts show their avatar
        // only when avatarDtoUi is non-null; otherwise the leading slot is empty, but the text
        // column still keeps its Gap.s start padding.
        if (accountSummary.isPortfolio) {
            DalledorSimpleIcon(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.CenterVertically),
                icon = IconHolder.DrawableResIcon(R.drawable.ic_wallet)
            )
        } else {
            accountSummary.avatarDtoUi?.let {
                AccountAvatar(
                    it,
                    modifier = Modifier.size(48.dp)
                )
            }
        }
        // Weight with fill true gives the text column all the width left after the leading image.
        Column(
            modifier = Modifier
                .padding(start = Gap.s)
                .weight(1F, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The name takes weight 1, so the percentage and arrow stay at the end of the row
                // and the name gives up space to them.
                Text(
                    modifier = Modifier.weight(1F),
                    text = accountSummary.nameText,
                    color = DalledorTheme.colors.neutralSecondary,
                    style = DalledorTheme.typography.smallAccent
                )
                // The !! relies on the null check earlier in the same condition. The text is
                // converted with annotatedString before display.
                if (isPercentageChangeVisible && accountSummary.percentageChangeText != null) {
                    Text(
                        text = accountSummary.percentageChangeText!!.annotatedString(),
                        style = DalledorTheme.typography.smallRegular
                    )
                }
                if (isArrowRightVisible) {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = Gap.xxs, top = Gap.xxs)
                            .size(24.dp),
                        tint = DalledorTheme.colors.neutralTertiery
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Read once into a local, so the display check and the secondary text's padding
                // condition both use the same value.
                val primaryValueText = accountSummary.primaryValueText
                // Null and empty both hide the primary text, but only null shows the shimmer
                // below. An empty string therefore shows no value and no loading placeholder.
                if (!primaryValueText.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier
                            .chequered(isVisible = accountSummary.isBalanceHidden),
                        text = primaryValueText.annotatedString(),
                        overflow = TextOverflow.Ellipsis,
                        style = valueTextStyle
                    )
                }
                val secondaryValueText = accountSummary.secondaryValueText

                // The secondary value shows whenever it is non-null, even while the primary value
                // is still loading.
                if (secondaryValueText != null) {
                    // Start padding of Gap.xs is added only when a primary text is drawn beside
                    // it. For example, a null primary leaves the secondary flush left. It is
                    // centered vertically against the primary text and limited to one ellipsized
                    // line.
                    Text(
                        modifier = Modifier
                            .conditional(!primaryValueText.isNullOrEmpty()) {
                                padding(start = Gap.xs)
                            }
                            .align(Alignment.CenterVertically)
                            .chequered(isVisible = accountSummary.isBalanceHidden),
                        text = secondaryValueText.annotatedString(),
                        color = DalledorTheme.colors.neutralTertiery,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = valueTextStyle
                    )
                }
            }
            // This checks the item property rather than the local, with the same result. A null
            // primary value shows a 50 by 20 dp shimmering block below the value row; an empty
            // string does not.
            if (accountSummary.primaryValueText == null) {
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(Gap.s))
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase)
                )
            }
        }
    }
}

/**
 * Draws one 16 dp tall placeholder card with the same border, surface colour and corner shape as
 * the main card, so stacked copies look like more cards behind it.
 */
@Composable
private fun EmptyAccountContainer(modifier: Modifier) {
    Box(
        modifier = modifier
            .height(16.dp)
            .border(2.dp, DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.l))
            .background(DalledorTheme.colors.surface, RoundedCornerShape(Corner.l))
            .clip(RoundedCornerShape(Corner.l))
    )
}

@ComponentPreview
@Composable
private fun AccountSummaryShortPreview() {
    DalledorTheme {
    }
}
