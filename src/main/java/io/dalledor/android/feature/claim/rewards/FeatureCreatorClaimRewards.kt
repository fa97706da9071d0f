/*
 * Exposes a single factory that returns the claim rewards screen as a plain Fragment.
 */
package io.dalledor.android.feature.claim.rewards

import androidx.fragment.app.Fragment
import io.dalledor.android.feature.claim.rewards.presentation.ClaimRewardsFragment

object FeatureCreatorClaimRewards {
    fun newInstance(): Fragment {
        return ClaimRewardsFragment.newInstance()
    }
}
