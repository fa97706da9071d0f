/*
 * Tells Dagger how to build the about screen's presenter from navigation, resources, a lazily
 * resolved user UUID source and analytics.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.data.UserUUIDProvider
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.about.AboutPresenter
import io.dalledor.android.ui.settings.about.AboutMvpView

@Module
object AboutModule {

    /**
     * One presenter per fragment component, so injections within that fragment share it. The UUID
     * provider comes in as dagger.Lazy, so it is only created when the presenter first calls
     * get().
     */
    @PerFragment
    @Provides
    internal fun aboutPresenter(
        router: Router, resourceManager: ResourceManager,
        uuidProvider: dagger.Lazy<UserUUIDProvider>,
        analyticsManager: AnalyticsManager
    ): AboutPresenter<AboutMvpView> {
        return AboutPresenter(router, resourceManager, uuidProvider, analyticsManager)
    }
}
