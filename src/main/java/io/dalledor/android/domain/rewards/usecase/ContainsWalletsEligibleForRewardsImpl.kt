/*
 * Reports whether any of the given addresses has level rewards waiting. It returns false outright
 * when the referral program is unavailable.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import javax.inject.Inject

class ContainsWalletsEligibleForRewardsImpl @Inject constructor(
    private val referralUseCases: ReferralUseCases,
    private val rewardsUseCases: RewardsUseCases,
) : RewardsUseCases.ContainsWalletsEligibleForRewards {

    override fun invoke(addresses: List<AddressName>): Boolean {
        val isReferralProgramAvailable = referralUseCases.isReferralProgramAvailableUseCase

        // Checked once up front, so an unavailable program skips the per-address loop entirely.
        if (!isReferralProgramAvailable()) return false

        val isWalletEligibleForLevelRewards =
            rewardsUseCases.isWalletEligibleForLevelRewards

        // any stops at the first eligible address, and an empty list gives false.
        return addresses.any { isWalletEligibleForLevelRewards(it) }
    }
}
