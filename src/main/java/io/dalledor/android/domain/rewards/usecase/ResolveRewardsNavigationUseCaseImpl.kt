/*
 * Picks and opens the rewards entry screen. It first checks whether any of the user's accounts can
 * claim XP. If one can, it routes to onboarding when the onboarding flag is unset and to the claim
 * screen when it is set. Otherwise it opens the rewards web page in the browser screen with the
 * default address injected.
 */
package io.dalledor.android.domain.rewards.usecase

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

class ResolveRewardsNavigationUseCaseImpl @Inject constructor(
    private val router: Router,
    private val appScreens: AppScreens,
    private val accountUseCases: AccountsUseCases,
    private val rewardsUseCases: RewardsUseCases,
) : RewardsUseCases.ResolveRewardsNavigationUseCase {

    override fun invoke() {
        val allAccounts = accountUseCases.getMyAccountsUseCase()

        // This scans all of the user's accounts, not only the eligible referral accounts used by
        // the app-icon check.
        val eligibleForClaimXp = rewardsUseCases.isWalletEligibleForClaimXp
            .let { isWalletEligibleForClaimXp -> allAccounts.any { isWalletEligibleForClaimXp(it) } }

        // The onboarding flag is read once per branch tried. If no account can claim, the browser
        // branch runs, and a missing default address passes null as the injected address.
        val screen: FragmentScreen = when {
            eligibleForClaimXp &&
                    !rewardsUseCases.isRewardsProgramOnboardingShown() -> appScreens.RewardsProgramOnboarding()
            eligibleForClaimXp &&
                    rewardsUseCases.isRewardsProgramOnboardingShown() -> appScreens.ClaimRewards()
            else -> appScreens.BrowserExploreScreen(
                url = "https://app.wallet-rewards.example/rewards?section=rewards",
                setAndInjectWalletAddress = accountUseCases.getDefaultAddressNameUseCase()?.address,
            )
        }

        router.navigateTo(screen)
    }
}
