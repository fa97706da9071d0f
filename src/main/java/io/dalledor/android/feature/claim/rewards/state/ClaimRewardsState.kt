/*
 * Holds the claim-rewards state as one immutable value implementing State. Every field has a
 * default, so ClaimRewardsState() is the starting state and updates come through copy().
 */
package io.dalledor.android.feature.claim.rewards.state

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.AddressName

/**
 * totalXpToClaim is stored rather than computed from dalledorOgXp and activityXp. The two address
 * sets keep each address once, however often it is added.
 */
data class ClaimRewardsState(
    val dalledorOgXp: Int = 0,
    val activityXp: Int = 0,
    val totalXpToClaim: Int = 0,
    val isXpClaimed: Boolean = false,
    val isXpClaimingInProgress: Boolean = false,
    val retroLevel: Int = 0,
    val selectedAccountEntity: AccountEntity? = null,
    val lastAccountEntity: AccountEntity? = null,
    val isFlipped: Boolean = false,
    val selectedAddressName: AddressName? = null,
    val accounts: List<Account> = listOf(),
    val addressesThatClaimedXp: Set<String> = setOf(),
    val addressesThatSkipped: Set<String> = setOf(),
    val canClaimXPWithSelectedWallet: Boolean = true,
    val mobileProvider: MobileWalletProvider? = null,
    val isClaimFinished: Boolean = false,
    val isContent: Boolean = false,
) : State
