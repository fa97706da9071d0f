/*
 * Turns a ClaimRewardsState into the ordered list of UI items for the claim rewards screen. The
 * list is always built top to bottom: title, avatar, wallet selector, XP details, then a filler,
 * then one bottom item. Most steps branch on isXpClaimed, showing either the claim amounts and a
 * breakdown button or the reached level. Text is resolved through ResourceManager, and numbers are
 * shortened with a localized ordinals array. The two screen flags in the result are copied from
 * the state.
 */
package io.dalledor.android.feature.claim.rewards.mapper

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.claim.rewards.R
import io.dalledor.android.feature.claim.rewards.presentation.ClaimRewardsAction
import io.dalledor.android.feature.claim.rewards.presentation.models.ClaimRewardsUIItem
import io.dalledor.android.feature.claim.rewards.state.ClaimRewardsState
import io.dalledor.android.feature.claim.rewards.state.ClaimRewardsUIState
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.utils.shortenQuantity
import javax.inject.Inject

/**
 * Stateless apart from the injected ResourceManager, so one instance can map any number of states.
 */
class ClaimRewardsUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) : UIMapper<ClaimRewardsState, ClaimRewardsUIState, ClaimRewardsAction> {
    override suspend fun invoke(
        state: ClaimRewardsState,
        actionHandler: (ClaimRewardsAction) -> Unit,
    ): ClaimRewardsUIState {
        // Passed on unchanged as isClaimFinishedSuccessContent in the returned state.
        val loadingFinished = state.isClaimFinished
        val isContent = state.isContent

        val uiItems: MutableList<UIItem> = mutableListOf()

        uiItems.add(
            ClaimRewardsUIItem.Title(
                if (state.isXpClaimed) {
                    resourceManager.getString(R.string.global_congratulations)
                } else {
                    resourceManager.getString(R.string.loyalty_xpDrop_title)
                },
            ),
        )

        uiItems.add(SpaceUIItem(height = Gap.l))

        // If no account is selected, or the conversion yields null, the fallback avatar is built
        // from the address alone. With no selected account, that address is an empty string.
        val accountAvatarUI: AvatarUI = state.selectedAccountEntity?.toAvatarDtoUi()
            ?: AvatarUI(address = state.selectedAccountEntity?.address.orEmpty())

        val lastSelectedAccountAvatarUI: AvatarUI? = state.lastAccountEntity?.toAvatarDtoUi()

        uiItems.add(
            ClaimRewardsUIItem.Avatar(
                selected = accountAvatarUI,
                lastAvatarUI = lastSelectedAccountAvatarUI,
                isFlipped = state.isFlipped,
            ),
        )

        uiItems.add(SpaceUIItem(height = Gap.l))

        // With no selected account, the selector still appears, showing an empty name.
        val selectedAccountDisplayName = state.selectedAccountEntity?.displayName ?: ""
        uiItems.add(ClaimRewardsUIItem.WalletSelector(selectedAccountDisplayName))

        uiItems.add(SpaceUIItem(height = Gap.l))

        // One array lookup is shared by all three shortenQuantity calls below, so every amount is
        // shortened with the same ordinals.
        val ordinals = resourceManager.getStringArray(R.array.number_ordinals)

        val claimedAmount = state.totalXpToClaim.shortenQuantity(ordinals)
        val airdrop = state.dalledorOgXp.shortenQuantity(ordinals)
        val xpEarnedOnDalledorApp = state.activityXp.shortenQuantity(ordinals)

        uiItems.add(
            if (state.isXpClaimed) {
                // retroLevel is used twice here: as plain text for currentLevel and as the format
                // argument inside the details string.
                ClaimRewardsUIItem.LevelDetails(
                    currentLevel = state.retroLevel.toString(),
                    totalXP = resourceManager.getString(R.string.loyalty_xpDrop_xpClaimed, claimedAmount),
                    details = resourceManager.getString(
                        R.string.loyalty_xpDrop_convertedIntoLevel,
                        state.retroLevel,
                    ),
                )
            } else {
                // The zero check uses the raw dalledorOgXp value, not the shortened text. Each
                // amount is joined to the XP label with a single space.
                ClaimRewardsUIItem.ClaimAmountDetails(
                    isDalledorOGXpZero = state.dalledorOgXp == 0,
                    dalledorOGXp = airdrop + " " + resourceManager.getString(R.string.global_xp),
                    activityXp = xpEarnedOnDalledorApp + " " + resourceManager.getString(R.string.global_xp),
                )
            },
        )

        // The breakdown button only exists before claiming. It comes after the details item,
        // separated by the smaller Gap.gap spacer.
        if (!state.isXpClaimed) {
            uiItems.add(SpaceUIItem(height = Gap.gap))
            uiItems.add(ClaimRewardsUIItem.XpBreakDownButton(resourceManager.getString(R.string.loyalty_xpDrop_breakdown)))
        }

        // Placed after all content and before the bottom item, so the action or add-wallet item
        // always comes last in the list.
        uiItems.add(ClaimRewardsUIItem.FillMaxHeight)

        // The choice between these two items depends only on the selected wallet, not on
        // isXpClaimed. Before claiming, the button shows the claim text with the shortened total
        // and no icon. After claiming, it shows the secondary action text with a right-arrow icon.
        if (state.canClaimXPWithSelectedWallet) {
            uiItems.add(
                ClaimRewardsUIItem.ActionButton(
                    text = if (!state.isXpClaimed) {
                        resourceManager.getString(
                            R.string.global_claim_xp_value,
                            claimedAmount,
                        )
                    } else {
                        resourceManager.getString(R.string.loyalty_xpDrop_bannerSecondaryAction)
                    },
                    isClaimingInProgress = state.isXpClaimingInProgress,
                    endButtonIcon = if (state.isXpClaimed) {
                        R.drawable.ic_arrow_right
                    } else {
                        null
                    },
                ),
            )
        } else {
            // Takes the place of the action button whenever the selected wallet cannot claim, and
            // is always created with false.
            uiItems.add(ClaimRewardsUIItem.AddWalletToClaimXpItem(false))
        }

        return ClaimRewardsUIState(
            items = uiItems,
            isClaimFinishedSuccessContent = loadingFinished,
            isContent = isContent,
        )
    }
}
