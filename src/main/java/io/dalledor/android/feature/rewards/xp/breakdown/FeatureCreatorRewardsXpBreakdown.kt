package io.dalledor.android.feature.rewards.xp.breakdown

import androidx.fragment.app.Fragment
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.RewardsXpBreakdownFragment

/**
 * Entry point that hands out the XP breakdown screen of one wallet without exposing the internal
 * fragment class to callers.
 */
object FeatureCreatorRewardsXpBreakdown {

    fun newInstance(walletAddress: String): Fragment {
        return RewardsXpBreakdownFragment.newInstance(walletAddress)
    }
}
