/*
 * Builds the claim-XP summary for one address from its stored membership record: the two XP
 * totals, their sum as the amount to claim, and the retro level.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.android.domain.rewards.model.RetroLevelDetails
import javax.inject.Inject

class GetClaimXpDetailsUseCaseImpl @Inject constructor() : RewardsUseCases.GetClaimXpDetailsUseCase {

    override fun invoke(address: AddressName): RetroLevelDetails =
        getClaimXpDetails(address.membershipDB)

    private fun getClaimXpDetails(membershipDB: MembershipDB?): RetroLevelDetails {
        // A missing membership record yields a details object of all zeros rather than failing.
        val dalledorXp = membershipDB?.dalledorTotalXp ?: 0
        val globalXp = membershipDB?.globalTotalXp ?: 0
        // Total is the plain sum, e.g. 120 Dalledor XP plus 30 global XP gives 150.
        val totalXp = dalledorXp + globalXp
        // The retro level is taken as stored and is not derived from the XP figures.
        val level = membershipDB?.retroLevel ?: 0

        return RetroLevelDetails(
            dalledorTotalXp = dalledorXp,
            globalTotalXp = globalXp,
            totalXpToClaim = totalXp,
            level = level,
        )
    }
}
