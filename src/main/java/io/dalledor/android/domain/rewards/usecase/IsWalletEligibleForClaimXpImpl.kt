/*
 * Reports whether a single address may claim XP. The referral program must be available, and the
 * address's membership must flag it as eligible.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import javax.inject.Inject

class IsWalletEligibleForClaimXpImpl @Inject constructor(
    private val referralUseCases: ReferralUseCases,
) : RewardsUseCases.IsWalletEligibleForClaimXp {

    override fun invoke(addressName: AddressName): Boolean {
        if (!referralUseCases.isReferralProgramAvailableUseCase()) return false

        return isEligible(addressName.membershipDB)
    }

    private fun isEligible(membershipDB: MembershipDB?): Boolean =
        membershipDB?.isWalletEligibleForXpClaim == true
}
