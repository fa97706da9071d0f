/*
 * Supplies SelectOverviewChainUseCase, a concrete class built from a
 * PortfolioSelectedChainPreference. get() resolves the preference and passes it to newInstance,
 * giving a new instance on each call.
 */
package io.dalledor.android.domain.chains.useCase;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference;

import javax.inject.Provider;

public final class SelectOverviewChainUseCase_Factory implements Factory<SelectOverviewChainUseCase> {
  private final Provider<PortfolioSelectedChainPreference> portfolioSelectedChainPreferenceProvider;

  public SelectOverviewChainUseCase_Factory(
      Provider<PortfolioSelectedChainPreference> portfolioSelectedChainPreferenceProvider) {
    this.portfolioSelectedChainPreferenceProvider = portfolioSelectedChainPreferenceProvider;
  }

  @Override
  public SelectOverviewChainUseCase get() {
    // The preference comes from the provider at call time, so whatever instance its binding
    // returns, shared or new, is what this use case receives.
    return newInstance(portfolioSelectedChainPreferenceProvider.get());
  }

  public static SelectOverviewChainUseCase_Factory create(
      Provider<PortfolioSelectedChainPreference> portfolioSelectedChainPreferenceProvider) {
    return new SelectOverviewChainUseCase_Factory(portfolioSelectedChainPreferenceProvider);
  }

  public static SelectOverviewChainUseCase newInstance(
      PortfolioSelectedChainPreference portfolioSelectedChainPreference) {
    return new SelectOverviewChainUseCase(portfolioSelectedChainPreference);
  }
}
