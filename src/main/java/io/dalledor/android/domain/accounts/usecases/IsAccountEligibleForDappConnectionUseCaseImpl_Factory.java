/*
 * Supplies IsAccountEligibleForDappConnectionUseCaseImpl objects to Dagger. It keeps one
 * AccountRepository provider and asks it for a repository on every get() call, then hands that
 * repository to the constructor.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class IsAccountEligibleForDappConnectionUseCaseImpl_Factory implements Factory<IsAccountEligibleForDappConnectionUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public IsAccountEligibleForDappConnectionUseCaseImpl_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsAccountEligibleForDappConnectionUseCaseImpl get() {
    // The factory caches nothing, so whether repeated get() calls share one repository depends
    // only on the scope of the bound provider.
    return newInstance(repositoryProvider.get());
  }

  public static IsAccountEligibleForDappConnectionUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new IsAccountEligibleForDappConnectionUseCaseImpl_Factory(repositoryProvider);
  }

  public static IsAccountEligibleForDappConnectionUseCaseImpl newInstance(
      AccountRepository repository) {
    return new IsAccountEligibleForDappConnectionUseCaseImpl(repository);
  }
}
