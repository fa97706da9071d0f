/*
 * Provides the security settings presenter, scoped PerFragment. It is built from the privacy
 * settings interactor, router, resource manager, user preferences, error handler and analytics
 * manager.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.presentation.security.SecurityPresenter
import io.dalledor.android.ui.settings.security.SecurityListMvpView
import io.dalledor.utils.ErrorHandler

@Module
object SecurityModule {
    @Provides
    @PerFragment
    internal fun securityPresenter(
        router: Router,
        privacyInteractor: PrivacySettingsInteractor,
        resourceManager: ResourceManager,
        userPreferences: UserPreferences,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
    ): SecurityPresenter<SecurityListMvpView> {
        // The privacy interactor is passed first, and userPreferences comes before
        // resourceManager, which differs from the parameter order. The arguments must track the
        // presenter's constructor signature, and each is forwarded unchanged.
        return SecurityPresenter(
            privacyInteractor,
            router,
            userPreferences,
            resourceManager,
            errorHandler,
            analyticsManager
        )
    }
}
