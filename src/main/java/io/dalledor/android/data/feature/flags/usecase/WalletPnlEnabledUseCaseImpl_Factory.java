/*
 * Creates WalletPnlEnabledUseCaseImpl over a FeatureFlagsRepository, unlike the other use case
 * factories in this package, which take an ExperimentsRepository. Each get() requests a repository
 * from the stored provider and builds a new use case through newInstance.
 */
package io.dalledor.android.data.feature.flags.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.feature.flags.FeatureFlagsRepository;

import javax.inject.Provider;

public final class WalletPnlEnabledUseCaseImpl_Factory implements Factory<WalletPnlEnabledUseCaseImpl> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public WalletPnlEnabledUseCaseImpl_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public WalletPnlEnabledUseCaseImpl get() {
    return newInstance(featureFlagsRepositoryProvider.get());
  }

  public static WalletPnlEnabledUseCaseImpl_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new WalletPnlEnabledUseCaseImpl_Factory(featureFlagsRepositoryProvider);
  }

  public static WalletPnlEnabledUseCaseImpl newInstance(
      FeatureFlagsRepository featureFlagsRepository) {
    // Single construction point; get() uses it, and so can any caller that already holds a
    // repository.
    return new WalletPnlEnabledUseCaseImpl(featureFlagsRepository);
  }
}
