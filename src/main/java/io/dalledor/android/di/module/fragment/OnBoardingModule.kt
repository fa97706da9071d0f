/*
 * Provides the onboarding container presenter, with one instance per PerFragment scope.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.BaseRepository
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.presentation.onboarding.OnBoardingPresenter
import io.dalledor.android.ui.onboarding.OnBoardingContainerMvpView

@Module
abstract class OnBoardingModule {
    @Module
    companion object {

        @Provides
        @PerFragment
        internal fun presenter(
            baseRepository: BaseRepository,
            analyticsManager: AnalyticsManager,
        ): OnBoardingPresenter<OnBoardingContainerMvpView> {
            // Only the analytics manager is handed to the presenter. Dagger must still be able to
            // resolve BaseRepository, or this provider cannot join the graph.
            return OnBoardingPresenter(analyticsManager)
        }

    }
}
