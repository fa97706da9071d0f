/*
 * Supplies ObserveAddressNameUseCaseImpl objects to Dagger. get takes an AccountRepository from
 * the stored provider and hands it to the constructor, returning a new use case on each call.
 */
package io.dalledor.android.domain.wallet.selection.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveAddressNameUseCaseImpl_Factory implements Factory<ObserveAddressNameUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public ObserveAddressNameUseCaseImpl_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAddressNameUseCaseImpl get() {
    // The repository is resolved on each call, so sharing it depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveAddressNameUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new ObserveAddressNameUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObserveAddressNameUseCaseImpl newInstance(AccountRepository repository) {
    return new ObserveAddressNameUseCaseImpl(repository);
  }
}
