/*
 * Creates IsSwapButtonVisibleOnPortfolioUseCaseImpl from an ExperimentsRepository. The stored
 * provider is called once per get(). The repository it returns goes through newInstance to the
 * constructor, producing a new use case every time.
 */
package io.dalledor.android.data.feature.flags.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.feature.flags.ExperimentsRepository;

import javax.inject.Provider;

public final class IsSwapButtonVisibleOnPortfolioUseCaseImpl_Factory implements Factory<IsSwapButtonVisibleOnPortfolioUseCaseImpl> {
  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public IsSwapButtonVisibleOnPortfolioUseCaseImpl_Factory(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public IsSwapButtonVisibleOnPortfolioUseCaseImpl get() {
    return newInstance(experimentsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike ExperimentsRepositoryImpl_Factory, which has no
   * provider to hold and hands back one shared instance.
   */
  public static IsSwapButtonVisibleOnPortfolioUseCaseImpl_Factory create(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new IsSwapButtonVisibleOnPortfolioUseCaseImpl_Factory(experimentsRepositoryProvider);
  }

  public static IsSwapButtonVisibleOnPortfolioUseCaseImpl newInstance(
      ExperimentsRepository experimentsRepository) {
    return new IsSwapButtonVisibleOnPortfolioUseCaseImpl(experimentsRepository);
  }
}
