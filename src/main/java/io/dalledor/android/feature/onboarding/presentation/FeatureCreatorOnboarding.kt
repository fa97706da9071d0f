/*
 * Gives navigation one entry point that builds the onboarding container fragment.
 */
package io.dalledor.android.feature.onboarding.presentation

import androidx.fragment.app.Fragment

object FeatureCreatorOnboarding {
    fun create(): Fragment {
        return OnBoardingContainerFragment.getNewInstance()
    }
}
