/*
 * Logs an "Onboarding" screen-open analytics event each time a view attaches to this presenter.
 */
package io.dalledor.android.presentation.onboarding

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.ui.onboarding.OnBoardingContainerMvpView
import javax.inject.Inject

class OnBoardingPresenter<V : OnBoardingContainerMvpView> @Inject constructor(
    val analyticsManager: AnalyticsManager
) : BasePresenter<V>() {

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // Runs after super, so the base attach work finishes before tracking.
        analyticsManager.trackOpenedScreen("Onboarding")
    }
}
