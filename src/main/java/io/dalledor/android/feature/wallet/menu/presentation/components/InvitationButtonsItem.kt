/*
 * Draws a row of two equal-width tappable tiles: one for inviting friends, with a gift icon, and
 * one for rewards, with the level indicator. Both tiles come from the private
 * InvitationButtonItem, which takes a label resource and a composable slot for the top content,
 * and passes each tap to the caller's callback. The public function keeps no state of its own and
 * passes level and levelProgress straight to the indicator.
 */
package io.dalledor.android.feature.wallet.menu.presentation.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorLevelIndicator
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.wallet.menu.R

@Composable
fun InvitationButtonsItem(
    modifier: Modifier,
    level: String,
    levelProgress: Double,
    onRewardsClick: () -> Unit,
    onInviteClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both tiles use a 32dp size so the gift icon matches the 32dp height of the level
        // indicator.
        val iconModifier = Modifier.size(32.dp)
        // Weight 1f on both tiles splits the width left after the spacer evenly, with the invite
        // tile on the left.
        InvitationButtonItem(
            text = R.string.loyalty_inviteFriends,
            modifier = Modifier.weight(1f),
            onClick = onInviteClick,
            topContent = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_gift),
                    modifier = iconModifier,
                    contentDescription = null,
                    tint = DalledorTheme.colors.onSurfaceRegular
                )
            }
        )
        Spacer(modifier = Modifier.width(Gap.xs))
        InvitationButtonItem(
            text = R.string.global_rewards,
            modifier = Modifier.weight(1f),
            onClick = onRewardsClick,
            topContent = {
                DalledorLevelIndicator(
                    levelProgress = levelProgress,
                    modifier = Modifier.height(32.dp),
                    level = level
                )
            }
        )
    }
}

/**
 * Draws one rounded, clickable tile with the slot content above a text label.
 */
@Composable
private fun InvitationButtonItem(
    modifier: Modifier,
    @StringRes text: Int,
    onClick: () -> Unit,
    topContent: @Composable () -> Unit
) {
    // The background is drawn with the same rounded shape that the clip then applies, so the
    // ripple added after it stays inside the corners.
    val recommended = Modifier
        .background(
            color = DalledorTheme.colors.neutralBackground,
            shape = RoundedCornerShape(Corner.l)
        )
        .clip(RoundedCornerShape(Corner.l))
    // The padding comes after safeClick, so the padded area is still inside the tappable and
    // rippling region.
    val clickable = recommended
        .safeClick(
            ripple = DalledorRipple.Ripple(isBounded = true),
            onClick = onClick
        )
        .padding(Gap.gap)
    // The caller's modifier comes first, so its weight sets the tile's width before the
    // background, click and padding are applied.
    Column(
        modifier = modifier.then(clickable),
        verticalArrangement = Arrangement.spacedBy(Gap.gap, Alignment.Bottom),
        horizontalAlignment = Alignment.Start
    ) {
        topContent()
        Text(
            text = stringResource(id = text),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent
        )
    }
}

@ComponentPreview
@Composable
private fun InvitationButtonsItemPreview() {
    DalledorTheme {
        // The preview shows an empty level and zero progress.
        InvitationButtonsItem(modifier = Modifier,
            "",
            0.0,
            onRewardsClick = {},
            onInviteClick = {})
    }
}
