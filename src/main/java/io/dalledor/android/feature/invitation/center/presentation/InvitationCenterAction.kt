/*
 * Lists the user intents the invitation center screen can emit. All of them are singletons except
 * AccountSelected, which carries the chosen account's public address.
 */
package io.dalledor.android.feature.invitation.center.presentation

import io.dalledor.android.core.arch.Action

sealed class InvitationCenterAction : Action {
    object OpenReferralWalletMenu : InvitationCenterAction()
    object WalletSelectorClick : InvitationCenterAction()
    object QRCodeClick : InvitationCenterAction()
    object InviteLinkClick : InvitationCenterAction()
    object ExploreRewardsClick : InvitationCenterAction()
    object EnterReferralCodeClick : InvitationCenterAction()
    object BackClick : InvitationCenterAction()
    data class AccountSelected(val publicAddress: String) : InvitationCenterAction()
}
