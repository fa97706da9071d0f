/*
 * Supplies LanguageViewModel instances to Dagger. It reads an AnalyticsManager, a
 * LanguageInteractor and a Cicerone Router from their Providers and passes them to the
 * constructor. get and newInstance reach the same constructor, and create only stores the three
 * Providers.
 */
package io.dalledor.android.ui.feature.language.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.LanguageInteractor;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LanguageInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  public LanguageViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LanguageInteractor> interactorProvider, Provider<Router> routerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Providers are read in constructor order: analytics, interactor, router. Every call returns a
    // new view model.
    return newInstance(analyticsManagerProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LanguageInteractor> interactorProvider, Provider<Router> routerProvider) {
    return new LanguageViewModel_Factory(analyticsManagerProvider, interactorProvider, routerProvider);
  }

  /**
   * Builds the view model from instances that are already resolved. Because all three parameters
   * have different types, a reordered call here would not compile.
   */
  public static LanguageViewModel newInstance(AnalyticsManager analyticsManager,
      LanguageInteractor interactor, Router router) {
    return new LanguageViewModel(analyticsManager, interactor, router);
  }
}
