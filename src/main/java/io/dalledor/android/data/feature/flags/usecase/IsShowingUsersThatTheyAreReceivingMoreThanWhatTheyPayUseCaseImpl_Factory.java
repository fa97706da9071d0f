/*
 * Creates IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl over an
 * ExperimentsRepository. The constructor and create() only save the provider. get() asks the
 * provider for a repository, then newInstance wraps that repository in a new use case, one per
 * get() call.
 */
package io.dalledor.android.data.feature.flags.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.feature.flags.ExperimentsRepository;

import javax.inject.Provider;

public final class IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl_Factory implements Factory<IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl> {
  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl_Factory(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl get() {
    // Any exception from the repository provider passes straight out of this call.
    return newInstance(experimentsRepositoryProvider.get());
  }

  public static IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl_Factory create(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl_Factory(experimentsRepositoryProvider);
  }

  /**
   * Static builder that skips the provider when a repository is already held.
   */
  public static IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl newInstance(
      ExperimentsRepository experimentsRepository) {
    return new IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl(experimentsRepository);
  }
}
