/*
 * Creates IsDalledorFeeRevampEnabledUseCaseImpl bound to an ExperimentsRepository. The factory
 * keeps only the provider; at each get() it pulls a repository and builds a new use case through
 * newInstance.
 */
package io.dalledor.android.data.feature.flags.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.feature.flags.ExperimentsRepository;

import javax.inject.Provider;

public final class IsDalledorFeeRevampEnabledUseCaseImpl_Factory implements Factory<IsDalledorFeeRevampEnabledUseCaseImpl> {
  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public IsDalledorFeeRevampEnabledUseCaseImpl_Factory(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public IsDalledorFeeRevampEnabledUseCaseImpl get() {
    // The repository is taken eagerly, so a provider that throws makes this get() throw and no use
    // case is built.
    return newInstance(experimentsRepositoryProvider.get());
  }

  public static IsDalledorFeeRevampEnabledUseCaseImpl_Factory create(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new IsDalledorFeeRevampEnabledUseCaseImpl_Factory(experimentsRepositoryProvider);
  }

  public static IsDalledorFeeRevampEnabledUseCaseImpl newInstance(
      ExperimentsRepository experimentsRepository) {
    return new IsDalledorFeeRevampEnabledUseCaseImpl(experimentsRepository);
  }
}
