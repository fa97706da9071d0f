/*
 * Provides the preferences screen presenter, scoped PerFragment. It is built from the language and
 * currency interactors, the router, the resource manager, stored user preferences and the
 * analytics manager.
 */
package io.dalledor.android.di.module.fragment

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.CurrencyInteractor
import io.dalledor.android.core.domain.interactor.LanguageInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.presentation.preferences.PreferencesPresenter
import io.dalledor.android.ui.settings.preferences.PreferencesMvpView

@Module
object PreferencesModule {

    @Provides
    @PerFragment
    internal fun preferencesPresenter(
        languageInteractor: LanguageInteractor,
        currencyInteractor: CurrencyInteractor,
        router: Router,
        resourceManager: ResourceManager,
        userPreferences: UserPreferences,
        analyticsManager: AnalyticsManager,
    ): PreferencesPresenter<PreferencesMvpView> {
        // userPreferences is passed third, before router, unlike the parameter list. Router and
        // UserPreferences are different types, so a swap would fail to compile, but this order
        // must stay in step with the presenter's constructor.
        return PreferencesPresenter(
            languageInteractor,
            currencyInteractor,
            userPreferences,
            router,
            resourceManager,
            analyticsManager
        )
    }
}
