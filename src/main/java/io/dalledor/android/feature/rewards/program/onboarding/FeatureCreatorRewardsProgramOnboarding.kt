/*
 * Public entry point that returns the onboarding fragment as a plain Fragment, so the fragment
 * class can stay internal.
 */
package io.dalledor.android.feature.rewards.program.onboarding

import androidx.fragment.app.Fragment
import io.dalledor.android.feature.rewards.program.onboarding.presentation.RewardsProgramOnboardingFragment

object FeatureCreatorRewardsProgramOnboarding {

    fun newInstance(): Fragment {
        return RewardsProgramOnboardingFragment.newInstance()
    }
}
