/*
 * Supplies DoesMyProviderAccountExistUseCaseImpl objects. Each get() reads one AccountRepository
 * from the stored provider and passes it to the constructor through newInstance. Nothing is cached
 * here, so each call builds a new use case.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class DoesMyProviderAccountExistUseCaseImpl_Factory implements Factory<DoesMyProviderAccountExistUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public DoesMyProviderAccountExistUseCaseImpl_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoesMyProviderAccountExistUseCaseImpl get() {
    // The repository is requested anew on each call. Whether calls share one repository depends on
    // how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DoesMyProviderAccountExistUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new DoesMyProviderAccountExistUseCaseImpl_Factory(repositoryProvider);
  }

  public static DoesMyProviderAccountExistUseCaseImpl newInstance(AccountRepository repository) {
    return new DoesMyProviderAccountExistUseCaseImpl(repository);
  }
}
