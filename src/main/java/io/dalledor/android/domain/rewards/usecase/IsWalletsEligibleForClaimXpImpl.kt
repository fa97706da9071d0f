/*
 * Applies the single-address claim-XP check to a list. It returns true as soon as one address
 * passes and false for an empty list.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.core.data.realm.model.AddressName
import javax.inject.Inject

class IsWalletsEligibleForClaimXpImpl @Inject constructor(
    private val isWalletEligibleForClaimXp: RewardsUseCases.IsWalletEligibleForClaimXp,
) : RewardsUseCases.IsWalletsEligibleForClaimXp {

    override fun invoke(addresses: List<AddressName>): Boolean =
        addresses.any { isWalletEligibleForClaimXp(it) }
}
