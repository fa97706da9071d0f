/*
 * Provides the presenter for the settings screen where the user picks a currency. It combines the
 * currency interactor with navigation, error reporting, analytics and string resources.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.CurrencyInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.currency.CurrencyPresenter
import io.dalledor.android.ui.settings.currency.CurrencyMvpView
import io.dalledor.utils.ErrorHandler

@Module
object CurrencyModule {
    @PerFragment
    @Provides
    internal fun importCurrencyPresenter(
        interactor: CurrencyInteractor,
        router: Router,
        errorHandler: ErrorHandler,
        analyticsManager: AnalyticsManager,
        resourceManager: ResourceManager
    ): CurrencyPresenter<CurrencyMvpView> {
        return CurrencyPresenter(interactor, router, errorHandler, analyticsManager, resourceManager)
    }
}
