/*
 * Supplies the onboarding presenter for a fragment through a companion object, so that the
 * abstract module can still offer a static @Provides method.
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
abstract class DnaNftOnBoardingModule {
    @Module
    companion object {
        /**
         * Scoped per fragment, so repeated injections within one fragment component share a single
         * presenter.
         */
        @PerFragment
        @Provides
        internal fun presenter(
            baseRepository: BaseRepository,
            analyticsManager: AnalyticsManager
        ): OnBoardingPresenter<OnBoardingContainerMvpView> {
            return OnBoardingPresenter(analyticsManager)
        }

    }

}
