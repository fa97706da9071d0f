/*
 * Creates AreTokensOnFirstPlaceInSearchUseCaseImpl from an ExperimentsRepository supplied by the
 * stored provider. Each get() call fetches the repository and passes it to newInstance, which
 * calls the constructor. create() and the constructor only keep the provider.
 */
package io.dalledor.android.data.feature.flags.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.feature.flags.ExperimentsRepository;

import javax.inject.Provider;

public final class AreTokensOnFirstPlaceInSearchUseCaseImpl_Factory implements Factory<AreTokensOnFirstPlaceInSearchUseCaseImpl> {
  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public AreTokensOnFirstPlaceInSearchUseCaseImpl_Factory(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public AreTokensOnFirstPlaceInSearchUseCaseImpl get() {
    return newInstance(experimentsRepositoryProvider.get());
  }

  public static AreTokensOnFirstPlaceInSearchUseCaseImpl_Factory create(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new AreTokensOnFirstPlaceInSearchUseCaseImpl_Factory(experimentsRepositoryProvider);
  }

  /**
   * Usable without a factory when the repository is already available; it is the same construction
   * path that get() uses.
   */
  public static AreTokensOnFirstPlaceInSearchUseCaseImpl newInstance(
      ExperimentsRepository experimentsRepository) {
    return new AreTokensOnFirstPlaceInSearchUseCaseImpl(experimentsRepository);
  }
}
