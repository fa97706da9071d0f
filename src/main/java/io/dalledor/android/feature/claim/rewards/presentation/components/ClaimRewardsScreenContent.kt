/*
 * Draws the claim-rewards screen as a vertical column built from the state's item list. Each item
 * type maps to its own composable. Every user tap becomes a ClaimRewardsAction passed to one
 * callback. A fixed top row holds the close icon. After it, items render in list order, so
 * whatever builds uiState decides the order and the spacing. The preview renders a sample state
 * inside the theme.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.claim.rewards.R
import io.dalledor.android.feature.claim.rewards.presentation.ClaimRewardsAction
import io.dalledor.android.feature.claim.rewards.presentation.models.ClaimRewardsUIItem
import io.dalledor.android.feature.claim.rewards.state.ClaimRewardsUIState
import io.dalledor.android.ui.components.compose.FlippableAvatar
import io.dalledor.android.ui.components.items.SpaceUIItem
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless content: it reads only uiState and reports every interaction through action. Screen
 * state and navigation are handled by whoever supplies that callback.
 */
@Composable
internal fun ClaimRewardsScreenContent(
    modifier: Modifier = Modifier,
    uiState: ClaimRewardsUIState,
    action: (ClaimRewardsAction) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = Gap.gap),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // The weighted spacer takes the row's free width, which pushes the close icon to the
            // trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                modifier = Modifier
                    .padding(top = Gap.gap)
                    .safeClick {
                        // Tapping the icon sends Close. The icon has no content description, so
                        // screen readers get no label for it.
                        action(ClaimRewardsAction.Close)
                    },
                painter = painterResource(id = R.drawable.ic_close),
                tint = DalledorTheme.colors.onSurfaceRegular,
                contentDescription = null,
            )
        }
        // Items render strictly in list order. A duplicate item renders twice, and an empty list
        // leaves only the close row.
        for (item in uiState.items) {
            // Any item type without a branch falls to else and renders nothing, so a new item type
            // needs its own branch here before it appears.
            when (item) {
                is ClaimRewardsUIItem.Title -> {
                    Text(
                        text = item.title,
                        modifier = Modifier,
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.h1,
                    )
                }

                is ClaimRewardsUIItem.AddWalletToClaimXpItem -> {
                    // While isAddingWalletInProgress is true, the flag is passed on as the
                    // button's loading indicator. Both callbacks only emit actions.
                    AddWalletToClaimXpItem(
                        modifier = Modifier.fillMaxWidth(),
                        isLoadOnButtonVisible = item.isAddingWalletInProgress,
                        onAddWalletClick = { action(ClaimRewardsAction.AddWallet) },
                        notNowClick = { action(ClaimRewardsAction.SkipAddingWallet) }
                    )
                }

                is ClaimRewardsUIItem.XpBreakDownButton -> {
                    DalledorSecondaryButton(
                        text = item.text,
                        onClick = { action(ClaimRewardsAction.ShowXpBreakDown) },
                    )
                }

                is ClaimRewardsUIItem.ActionButton -> {
                    // isClaimingInProgress drives three things at once. When it is true, takeIf
                    // yields null and orEmpty turns that into an empty label, the button is
                    // disabled, and a loader shows. For example, "Claim 0.12 ETH" with progress
                    // true shows no text, and with progress false shows the label. The icon is
                    // added only when endButtonIcon is non-null, and it sits after the text.
                    DalledorPrimaryButton(
                        modifier = Modifier
                            .padding(top = Gap.gap)
                            .fillMaxWidth(),
                        text = item.text.takeIf { !item.isClaimingInProgress }.orEmpty(),
                        onClick = { action(ClaimRewardsAction.ActionButtonClick) },
                        icon = item.endButtonIcon?.let { IconHolder.DrawableResIcon(it) },
                        isIconLeading = false,
                        isEnabled = !item.isClaimingInProgress,
                        isLoading = item.isClaimingInProgress,
                    )
                }

                is ClaimRewardsUIItem.LevelDetails -> {
                    // The LevelDetails item is handed over whole, under the parameter name
                    // claimAmountDetails.
                    LevelDetailsItem(
                        modifier = Modifier.fillMaxWidth(),
                        claimAmountDetails = item,
                    )
                }

                is ClaimRewardsUIItem.ClaimAmountDetails -> {
                    ClaimAmountDetailsItem(
                        modifier = Modifier.fillMaxWidth(),
                        claimAmountDetails = item,
                    )
                }

                is ClaimRewardsUIItem.Avatar -> {
                    // The avatar has a fixed 172dp size. It receives both the selected and the
                    // last avatar, and the isFlipped flag.
                    FlippableAvatar(
                        modifier = Modifier.size(172.dp),
                        firstOne = item.selected,
                        secondOne = item.lastAvatarUI,
                        isFlipped = item.isFlipped,
                    )
                }

                is ClaimRewardsUIItem.WalletSelector -> {
                    // The whole row, label and chevron together, is one click target with a
                    // bounded ripple, and it opens the wallet selector.
                    Row(
                        modifier = Modifier.safeClick(
                            ripple = DalledorRipple.Ripple(isBounded = true)
                        ) {
                            action(ClaimRewardsAction.ShowWalletSelector)
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.displayName,
                            color = DalledorTheme.colors.onSurfaceRegular,
                            style = DalledorTheme.typography.titleAccent,
                        )
                        Icon(
                            modifier = Modifier.padding(start = Gap.xxs),
                            painter = painterResource(id = R.drawable.ic_chevron_down),
                            tint = DalledorTheme.colors.onSurfaceRegular,
                            contentDescription = null,
                        )
                    }
                }

                is SpaceUIItem -> {
                    // SpaceUIItem is matched in this when as well, and its height comes straight
                    // from the item. This lets the item list control the vertical gaps.
                    Spacer(
                        modifier = Modifier.height(item.height),
                    )
                }

                // Matched by equality, since it is used as a single value rather than a type
                // check. Its weighted spacer takes the column's leftover height and pushes the
                // following items toward the bottom. If the list holds several of these, they
                // share that space equally.
                ClaimRewardsUIItem.FillMaxHeight -> {
                    Spacer(
                        modifier = Modifier.weight(1f),
                    )
                }

                else -> Unit
            }
        }
    }
}

/**
 * The sample state sets isClaimingInProgress to true, so the preview shows the action button in
 * its loading, label-less state.
 */
@ScreenContentPreview
@Composable
private fun ClaimRewardsScreenContentPreview() {
    // The wrapper is required because the content reads DalledorTheme.colors and typography.
    DalledorTheme {
        ClaimRewardsScreenContent(
            modifier = Modifier,
            uiState = ClaimRewardsUIState(
                items = persistentListOf(
                    ClaimRewardsUIItem.Title(
                        title = "Congrats! You’ve reached Bronze level",
                    ),
                    ClaimRewardsUIItem.AddWalletToClaimXpItem(
                        isAddingWalletInProgress = false,
                    ),
                    ClaimRewardsUIItem.LevelDetails(
                        currentLevel = "5",
                        totalXP = "102 XP",
                        details = "Converted into level 5",
                    ),
                    ClaimRewardsUIItem.ClaimAmountDetails(
                        isDalledorOGXpZero = false,
                        dalledorOGXp = "102 XP",
                        activityXp = "12 XP",
                    ),
                    ClaimRewardsUIItem.XpBreakDownButton(
                        text = "View XP breakdown",
                    ),
                    ClaimRewardsUIItem.ActionButton(
                        text = "Claim 0.12 ETH",
                        isClaimingInProgress = true,
                        endButtonIcon = null,
                    ),
                ),
            ),
            action = {},
        )
    }
}
