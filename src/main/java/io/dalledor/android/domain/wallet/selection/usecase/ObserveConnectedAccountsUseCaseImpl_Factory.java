/*
 * Builds ObserveConnectedAccountsUseCaseImpl objects for Dagger from a single AccountRepository.
 * The stored provider is resolved inside get, and the result is passed to newInstance, which calls
 * the constructor.
 */
package io.dalledor.android.domain.wallet.selection.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveConnectedAccountsUseCaseImpl_Factory implements Factory<ObserveConnectedAccountsUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public ObserveConnectedAccountsUseCaseImpl_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveConnectedAccountsUseCaseImpl get() {
    // Runs the provider and construction each time, so every call yields a distinct use case
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveConnectedAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new ObserveConnectedAccountsUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObserveConnectedAccountsUseCaseImpl newInstance(AccountRepository repository) {
    return new ObserveConnectedAccountsUseCaseImpl(repository);
  }
}
