/*
 * Builds ObserveMyAndProviderEVMAccountsUseCaseImpl objects for Dagger from one AccountRepository.
 * create wraps the provider in a new factory, get resolves it per call, and newInstance performs
 * the construction.
 */
package io.dalledor.android.domain.wallet.selection.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveMyAndProviderEVMAccountsUseCaseImpl_Factory implements Factory<ObserveMyAndProviderEVMAccountsUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public ObserveMyAndProviderEVMAccountsUseCaseImpl_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveMyAndProviderEVMAccountsUseCaseImpl get() {
    // A new use case comes back on every call. The repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMyAndProviderEVMAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new ObserveMyAndProviderEVMAccountsUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObserveMyAndProviderEVMAccountsUseCaseImpl newInstance(
      AccountRepository repository) {
    return new ObserveMyAndProviderEVMAccountsUseCaseImpl(repository);
  }
}
