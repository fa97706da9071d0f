/*
 * Implements the repository by wrapping the address and signature in a ClaimXpRequestBody and
 * passing it straight to RewardsService. Nothing is cached or mapped, so the service's Single is
 * returned unchanged.
 */
package io.dalledor.android.domain.rewards.repositories

import io.reactivex.Single
import io.dalledor.android.domain.rewards.api.ClaimXpRequestBody
import io.dalledor.android.domain.rewards.api.RewardsService
import javax.inject.Inject

class RewardsRepositoryImpl @Inject constructor(
    private val rewardsService: RewardsService,
) : RewardsRepository {

    override fun claimXp(address: String, signature: String): Single<Unit> =
        rewardsService.claimXP(ClaimXpRequestBody(address, signature))
}
