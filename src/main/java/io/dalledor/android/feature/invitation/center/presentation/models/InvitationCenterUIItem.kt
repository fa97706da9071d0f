/*
 * Defines every row kind the invitation center list can hold, each a UIItem. Data classes carry
 * display values already as strings, while objects are single shared instances with no payload.
 * Because the class is sealed, an exhaustive when can cover all variants without an else branch.
 */
package io.dalledor.android.feature.invitation.center.presentation.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

sealed class InvitationCenterUIItem : UIItem {

    data class InvitationCenterHeader(
        val title: String,
        val subtitle: String,
    ) : InvitationCenterUIItem()

    /**
     * Both figures are held as strings, so any number formatting happens before construction.
     */
    data class TotalEarned(
        val totalEarnedXp: String,
        val userInvitedCount: String,
    ) : InvitationCenterUIItem()

    data class ReferralCode(
        val code: String,
    ) : InvitationCenterUIItem()

    object NoReferralActivityYet : InvitationCenterUIItem()

    object InviteAndQRCodeButtons : InvitationCenterUIItem()

    object EnterReferralCode : InvitationCenterUIItem()

    data class InvitedBy(
        val text: String,
        val colorText: String,
    ) : InvitationCenterUIItem()

    object ExploreRewards : InvitationCenterUIItem()

    data class AccentTitle(
        val value: String,
    ) : InvitationCenterUIItem()

    object LoadingItem : InvitationCenterUIItem()

    data class WalletSelectionItem(
        val displayName: String,
        val avatarUI: AvatarUI,
    ) : InvitationCenterUIItem()
}
