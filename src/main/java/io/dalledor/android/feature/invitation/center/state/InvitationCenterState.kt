/*
 * Holds the view model's raw state for the invitation center: address, loading and content flags,
 * referral code and link, earnings, inviter details and accounts. The defaults describe a screen
 * that is still loading, with zero earnings and a referrer XP share of 10.
 */
package io.dalledor.android.feature.invitation.center.state

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.ui.Account

data class InvitationCenterState(
    val address: String,
    val accountEntity: AccountEntity? = null,
    val mobileProvider: MobileWalletProvider? = null,
    val isLoading: Boolean = true,
    val isContent: Boolean = false,
    val referralCode: String = "",
    val earnings: TotalEarnings = TotalEarnings.Value("0", "0"),
    val invitedByAddress: String = "",
    val invitedByDisplayName: String = "",
    val referralLink: String = "",
    val isUserInvitedBySomeone: Boolean = false,
    val accounts: List<Account> = emptyList(),
    val referrerXpPercent: Int = 10,
) : State
