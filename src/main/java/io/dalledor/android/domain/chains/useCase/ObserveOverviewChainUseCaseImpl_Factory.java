/*
 * Provides ObserveOverviewChainUseCaseImpl built around a PortfolioSelectedChainPreference. Each
 * get() resolves the preference from the provider and constructs a new use case through
 * newInstance. SelectOverviewChainUseCase_Factory in this package takes the same preference type.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference;

import javax.inject.Provider;

public final class ObserveOverviewChainUseCaseImpl_Factory implements Factory<ObserveOverviewChainUseCaseImpl> {
  /**
   * Not read until get(), so the preference is resolved per request rather than when the factory
   * is made.
   */
  private final Provider<PortfolioSelectedChainPreference> portfolioSelectedChainPreferenceProvider;

  public ObserveOverviewChainUseCaseImpl_Factory(
      Provider<PortfolioSelectedChainPreference> portfolioSelectedChainPreferenceProvider) {
    this.portfolioSelectedChainPreferenceProvider = portfolioSelectedChainPreferenceProvider;
  }

  @Override
  public ObserveOverviewChainUseCaseImpl get() {
    return newInstance(portfolioSelectedChainPreferenceProvider.get());
  }

  public static ObserveOverviewChainUseCaseImpl_Factory create(
      Provider<PortfolioSelectedChainPreference> portfolioSelectedChainPreferenceProvider) {
    return new ObserveOverviewChainUseCaseImpl_Factory(portfolioSelectedChainPreferenceProvider);
  }

  public static ObserveOverviewChainUseCaseImpl newInstance(
      PortfolioSelectedChainPreference portfolioSelectedChainPreference) {
    return new ObserveOverviewChainUseCaseImpl(portfolioSelectedChainPreference);
  }
}
