/*
 * Implements RewardsScreens as a stateless singleton. Four methods return key-less FragmentScreens
 * whose creators call the matching feature factories only when a navigator runs them. The fifth
 * shows the merge-and-migrate bottom sheet at once.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.feature.claim.rewards.FeatureCreatorClaimRewards
import io.dalledor.android.feature.claim.rewards.FragmentCreatorClaimRewardsMergeNeededDisclaimer
import io.dalledor.android.feature.claim.rewards.presentation.mergeDisclaimer.MergeAndMigrateBottomSheet
import io.dalledor.android.feature.rewards.program.onboarding.FeatureCreatorRewardsProgramOnboarding

import io.dalledor.android.feature.rewards.xp.breakdown.FeatureCreatorRewardsXpBreakdown

object RewardsScreensImpl : RewardsScreens {

    override fun RewardsProgramOnboarding(): FragmentScreen {
        return FragmentScreen { FeatureCreatorRewardsProgramOnboarding.newInstance() }
    }

    override fun ClaimRewards(): FragmentScreen {
        return FragmentScreen {
            FeatureCreatorClaimRewards.newInstance()
        }
    }

    override fun XpBreakdown(walletAddress: String): FragmentScreen {
        return FragmentScreen {
            FeatureCreatorRewardsXpBreakdown.newInstance(walletAddress)
        }
    }

    override fun ClaimRewardsMergeNeededDisclaimer(): FragmentScreen {
        return FragmentScreen {
            FragmentCreatorClaimRewardsMergeNeededDisclaimer.newInstance()
        }
    }

    /**
     * An override cannot restate a default value, so a call that omits resultKey still gets
     * "ACCEPT_TERMS" from the interface. The key is passed to the sheet unchanged.
     */
    override fun ShowMergeAndMigrateBottomSheet(
        fragmentManager: FragmentManager,
        resultKey: String
    ) {
        MergeAndMigrateBottomSheet.show(fragmentManager, resultKey)
    }
}
