/*
 * Turns the invitation center state into the ordered list of UI items the screen renders. The
 * blocks are a header, an optional account selector, the referral code, the invite buttons, an
 * earnings block, a rewards link, and either an invited-by row or an enter-code row. Spacers
 * separate the blocks, so list order is on-screen order. Strings are resolved through the resource
 * manager, with state values passed as format arguments.
 */
package io.dalledor.android.feature.invitation.center.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.invitation.center.R
import io.dalledor.android.feature.invitation.center.presentation.InvitationCenterAction
import io.dalledor.android.feature.invitation.center.presentation.models.InvitationCenterUIItem
import io.dalledor.android.feature.invitation.center.state.InvitationCenterState
import io.dalledor.android.feature.invitation.center.state.InvitationCenterUIState
import io.dalledor.android.feature.invitation.center.state.TotalEarnings
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import javax.inject.Inject

class InvitationCenterUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<InvitationCenterState, InvitationCenterUIState, InvitationCenterAction> {

    /**
     * Builds a new UI state on each call, and only the item list is set.
     */
    override suspend fun invoke(
        state: InvitationCenterState,
        actionHandler: (InvitationCenterAction) -> Unit
    ): InvitationCenterUIState {
        return InvitationCenterUIState(
            items = buildContent(state),
        )
    }

    private fun buildContent(state: InvitationCenterState): List<UIItem> {
        return buildList {
            val title = resourceManager.getString(R.string.invite_friends_to_dalledor)
            // The referrer percentage from state is passed as the format argument for the subtitle
            // string.
            val subtitle = resourceManager.getString(R.string.earn_10_of_your_invitee, state.referrerXpPercent)
            add(InvitationCenterUIItem.InvitationCenterHeader(title, subtitle))

            add(SpaceUIItem(height = Gap.xxl))

            // The wallet selector appears only when more than one account exists. With zero or one
            // account, neither the selector nor its trailing spacer is added.
            if (state.accounts.size > 1) {
                val accountTitle = state.accountEntity?.displayName ?: ""
                // Without an account entity, the title is an empty string and the avatar is built
                // from the raw address instead.
                val avatar = state.accountEntity?.let { it.toAvatarDtoUi() } ?: AvatarUI(state.address)
                add(
                    InvitationCenterUIItem.WalletSelectionItem(
                        displayName = accountTitle,
                        avatarUI = avatar
                    )
                )
                add(SpaceUIItem(height = Gap.gap))
            }

            add(
                InvitationCenterUIItem.ReferralCode(state.referralCode)
            )

            add(SpaceUIItem(height = Gap.gap))

            add(InvitationCenterUIItem.InviteAndQRCodeButtons)

            add(SpaceUIItem(height = Gap.xxl))

            val totalEarnedTitle = resourceManager.getString(R.string.loyalty_invitation_totalEarned)
            add(InvitationCenterUIItem.AccentTitle(totalEarnedTitle))

            add(SpaceUIItem(height = Gap.gap))

            // Only the TotalEarnings.Value case shows the earned amount and invite count. Any
            // other earnings case shows the no-activity item in the same slot.
            val totalEarnedUI = if (state.earnings is TotalEarnings.Value) {
                InvitationCenterUIItem.TotalEarned(
                    totalEarnedXp = state.earnings.totalEarned,
                    userInvitedCount = state.earnings.usersInvited
                )
            } else {
                InvitationCenterUIItem.NoReferralActivityYet
            }

            add(totalEarnedUI)

            add(SpaceUIItem(height = Gap.gap))

            add(InvitationCenterUIItem.ExploreRewards)

            add(SpaceUIItem(height = Gap.gap))

            // Invited users see a formatted line containing the inviter's display name, and the
            // name is also passed on its own as colorText. Users who were not invited get the
            // enter-referral-code row instead.
            val invitedBy = if (state.isUserInvitedBySomeone) {
                InvitationCenterUIItem.InvitedBy(
                    text = resourceManager.getString(R.string.loyalty_invitation_invitedBy, state.invitedByDisplayName),
                    colorText = state.invitedByDisplayName
                )
            } else {
                InvitationCenterUIItem.EnterReferralCode
            }

            add(invitedBy)
        }
    }
}
