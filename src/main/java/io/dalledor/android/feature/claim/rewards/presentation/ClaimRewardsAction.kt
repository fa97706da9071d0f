/*
 * Defines the closed set of user events the claim rewards screen can emit. Events that carry no
 * data are singleton objects, while account selection and import carry the affected addresses as
 * data classes.
 */
package io.dalledor.android.feature.claim.rewards.presentation

import io.dalledor.android.core.arch.Action

sealed class ClaimRewardsAction : Action {
    object Close : ClaimRewardsAction()

    object ShowWalletSelector : ClaimRewardsAction()

    object ActionButtonClick : ClaimRewardsAction()

    object ShowXpBreakDown : ClaimRewardsAction()

    data class AccountSelected(val publicAddress: String) : ClaimRewardsAction()

    data class AccountsImported(val addresses: List<String>) : ClaimRewardsAction()

    object AddWallet : ClaimRewardsAction()

    object ExploreRewards : ClaimRewardsAction()

    object SkipAddingWallet : ClaimRewardsAction()
}
