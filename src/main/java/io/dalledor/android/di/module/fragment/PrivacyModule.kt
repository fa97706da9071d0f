/*
 * Provides the privacy settings presenter, with one instance per PerFragment scope. The router,
 * the stored analytics preference and the analytics manager are passed in the same order as the
 * parameters.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.presentation.privacy.PrivacyPresenter
import io.dalledor.android.ui.settings.privacy.PrivacyMvpView

@Module
object PrivacyModule {
    @Provides
    @PerFragment
    internal fun privacyPresenter(
        router: Router,
        analyticsPreference: AnalyticsPreference,
        analyticsManager: AnalyticsManager,
    ): PrivacyPresenter<PrivacyMvpView> {
        return PrivacyPresenter(router, analyticsPreference, analyticsManager)
    }
}
