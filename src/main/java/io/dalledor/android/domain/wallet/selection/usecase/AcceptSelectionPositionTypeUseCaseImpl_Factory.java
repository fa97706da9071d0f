/*
 * Builds AcceptSelectionPositionTypeUseCaseImpl objects for Dagger from one InteractiveRepository.
 * create wraps a provider in a new factory. get resolves that provider and constructs the use
 * case.
 */
package io.dalledor.android.domain.wallet.selection.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

public final class AcceptSelectionPositionTypeUseCaseImpl_Factory implements Factory<AcceptSelectionPositionTypeUseCaseImpl> {
  private final Provider<InteractiveRepository> repositoryProvider;

  public AcceptSelectionPositionTypeUseCaseImpl_Factory(
      Provider<InteractiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptSelectionPositionTypeUseCaseImpl get() {
    // The provider is asked on each call, and this factory never caches the repository or the use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptSelectionPositionTypeUseCaseImpl_Factory create(
      Provider<InteractiveRepository> repositoryProvider) {
    return new AcceptSelectionPositionTypeUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository. get also routes through
   * it.
   */
  public static AcceptSelectionPositionTypeUseCaseImpl newInstance(
      InteractiveRepository repository) {
    return new AcceptSelectionPositionTypeUseCaseImpl(repository);
  }
}
