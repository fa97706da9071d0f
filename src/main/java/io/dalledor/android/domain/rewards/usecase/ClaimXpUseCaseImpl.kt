/*
 * Forwards a claim-XP request to the rewards repository, with the wallet argument becoming the
 * repository's address parameter and the resulting Single returned as is.
 */
package io.dalledor.android.domain.rewards.usecase

import io.reactivex.Single
import io.dalledor.android.domain.rewards.repositories.RewardsRepository
import javax.inject.Inject

class ClaimXpUseCaseImpl @Inject constructor(
    private val rewardsRepository: RewardsRepository,
) : RewardsUseCases.ClaimXpUseCase {

    override fun invoke(wallet: String, signature: String): Single<Unit> =
        rewardsRepository.claimXp(wallet, signature)
}
