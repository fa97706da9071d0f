/*
 * Creates AreQuickAmountIncreasedInSwapFormUseCaseImpl around an ExperimentsRepository. The
 * provider stored at construction is asked for a repository on each get(). That value goes through
 * newInstance to the constructor, so every get() call yields a separate use case object.
 */
package io.dalledor.android.data.feature.flags.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.feature.flags.ExperimentsRepository;

import javax.inject.Provider;

public final class AreQuickAmountIncreasedInSwapFormUseCaseImpl_Factory implements Factory<AreQuickAmountIncreasedInSwapFormUseCaseImpl> {
  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public AreQuickAmountIncreasedInSwapFormUseCaseImpl_Factory(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public AreQuickAmountIncreasedInSwapFormUseCaseImpl get() {
    // The repository is fetched eagerly here; it is not wrapped in a Lazy the way
    // ExperimentsUseCases_Factory wraps the use cases themselves.
    return newInstance(experimentsRepositoryProvider.get());
  }

  public static AreQuickAmountIncreasedInSwapFormUseCaseImpl_Factory create(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new AreQuickAmountIncreasedInSwapFormUseCaseImpl_Factory(experimentsRepositoryProvider);
  }

  public static AreQuickAmountIncreasedInSwapFormUseCaseImpl newInstance(
      ExperimentsRepository experimentsRepository) {
    return new AreQuickAmountIncreasedInSwapFormUseCaseImpl(experimentsRepository);
  }
}
