/*
 * Supplies ObserveLiveAccountsUseCaseImpl objects to Dagger. The factory holds an
 * AccountRepository provider. get resolves it and builds a new use case through newInstance.
 */
package io.dalledor.android.domain.wallet.selection.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class ObserveLiveAccountsUseCaseImpl_Factory implements Factory<ObserveLiveAccountsUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public ObserveLiveAccountsUseCaseImpl_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveLiveAccountsUseCaseImpl get() {
    // No result is kept between calls. Each call resolves the repository again and constructs a
    // new instance.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveLiveAccountsUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new ObserveLiveAccountsUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObserveLiveAccountsUseCaseImpl newInstance(AccountRepository repository) {
    return new ObserveLiveAccountsUseCaseImpl(repository);
  }
}
