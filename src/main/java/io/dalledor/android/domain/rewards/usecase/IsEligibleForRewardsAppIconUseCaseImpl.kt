/*
 * Decides whether the rewards app icon applies. It is true when any eligible referral account has
 * reached the icon level set in remote config.
 */
package io.dalledor.android.domain.rewards.usecase

import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import javax.inject.Inject

class IsEligibleForRewardsAppIconUseCaseImpl @Inject constructor(
    private val accountsUseCases: AccountsUseCases,
    private val getRewardsLevelUseCase: RewardsUseCases.GetRewardsLevelUseCase,
    private val getRewardsConfigUseCase: RewardsUseCases.GetRewardsConfigUseCase,
) : RewardsUseCases.IsEligibleForRewardAppIconUseCase {

    override fun invoke(): Boolean {
        val accounts = accountsUseCases.getEligibleReferralAccountsUseCase()
        // A missing level or a missing config makes that account count as not eligible. The config
        // is read again for each account, and an empty account list gives false.
        return accounts.any { address ->
            val rewardsLevel = getRewardsLevelUseCase(address)

            (rewardsLevel?.currentLevel ?: return@any false) >=
                (getRewardsConfigUseCase()?.rewardIconLevel ?: return@any false)
        }
    }
}
