/*
 * Reports whether one address has level rewards waiting. It checks loyalty eligibility through
 * AddressNameMapper first, then referral program availability, then for a positive new-rewards
 * count.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import javax.inject.Inject

class IsWalletEligibleForLevelRewardsImpl @Inject constructor(
    private val referralUseCases: ReferralUseCases,
) : RewardsUseCases.IsWalletEligibleForLevelRewards {

    override fun invoke(addressName: AddressName): Boolean {
        // The loyalty check runs first, so addresses that fail it never reach the referral program
        // check.
        if (!AddressNameMapper.isEligibleForLoyalty(addressName)) return false

        return isEligibleForLevelRewards(addressName.membershipDB)
    }

    private fun isEligibleForLevelRewards(membership: MembershipDB?): Boolean {
        if (!referralUseCases.isReferralProgramAvailableUseCase()) return false

        // A null membership or count is treated as zero, so the address is not eligible.
        return (membership?.newRewards ?: 0) > 0
    }
}
