/*
 * Supplies the support screen's presenter from the router, resource manager and analytics manager,
 * with one instance per fragment component through PerFragment.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.support.SupportPresenter
import io.dalledor.android.ui.settings.support.SupportMvpView

@Module
internal object SupportModule {

    /**
     * This provider satisfies only requests for exactly SupportPresenter<SupportMvpView>, since
     * Dagger distinguishes type arguments.
     */
    @Provides
    @PerFragment
    internal fun supportPresenter(
        router: Router,
        resourceManager: ResourceManager,
        analyticsManager: AnalyticsManager
    ): SupportPresenter<SupportMvpView> {
        return SupportPresenter(
            router = router,
            resourceManager = resourceManager,
            analyticsManager = analyticsManager
        )
    }
}
