/*
 * Builds PreferencesPresenter instances from six providers: the language and currency interactors,
 * user preferences, a router, a resource manager and an analytics manager. The providers are
 * stored at construction. Each call to get() resolves all six and hands the values to newInstance,
 * which is the only place that calls the presenter constructor. create is a static route to the
 * same constructor, while newInstance skips providers for callers that already hold the resolved
 * values.
 */
package io.dalledor.android.presentation.preferences;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.CurrencyInteractor;
import io.dalledor.android.core.domain.interactor.LanguageInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.ui.settings.preferences.PreferencesMvpView;

import javax.inject.Provider;

/**
 * The type parameter V only narrows which PreferencesMvpView the presenter is typed for. Nothing
 * in this class reads it, so one factory yields presenters typed for whatever V its caller
 * declared.
 */
public final class PreferencesPresenter_Factory<V extends PreferencesMvpView> implements Factory<PreferencesPresenter<V>> {
  private final Provider<LanguageInteractor> languageInteractorProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are stored as given with no null check, so a null provider shows up as a
   * NullPointerException only when get() reaches it.
   */
  public PreferencesPresenter_Factory(Provider<LanguageInteractor> languageInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageInteractorProvider = languageInteractorProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PreferencesPresenter<V> get() {
    // Java evaluates these arguments left to right. If the user preferences provider throws, the
    // router, resource manager and analytics providers are never asked, no presenter is created,
    // and the exception reaches the caller. Every successful call builds a new presenter.
    return newInstance(languageInteractorProvider.get(), currencyInteractorProvider.get(), userPreferencesProvider.get(), routerProvider.get(), resourceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static <V extends PreferencesMvpView> PreferencesPresenter_Factory<V> create(
      Provider<LanguageInteractor> languageInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PreferencesPresenter_Factory<V>(languageInteractorProvider, currencyInteractorProvider, userPreferencesProvider, routerProvider, resourceManagerProvider, analyticsManagerProvider);
  }

  public static <V extends PreferencesMvpView> PreferencesPresenter<V> newInstance(
      LanguageInteractor languageInteractor, CurrencyInteractor currencyInteractor,
      UserPreferences userPreferences, Router router, ResourceManager resourceManager,
      AnalyticsManager analyticsManager) {
    return new PreferencesPresenter<V>(languageInteractor, currencyInteractor, userPreferences, router, resourceManager, analyticsManager);
  }
}
