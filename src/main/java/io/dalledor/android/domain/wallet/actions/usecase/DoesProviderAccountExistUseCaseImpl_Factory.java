/*
 * Builds DoesProviderAccountExistUseCaseImpl instances for Dagger. get() takes an
 * AccountRepository from the stored provider and passes it to newInstance, so every call returns a
 * new use case object built around whatever repository that provider supplies.
 */
package io.dalledor.android.domain.wallet.actions.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class DoesProviderAccountExistUseCaseImpl_Factory implements Factory<DoesProviderAccountExistUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public DoesProviderAccountExistUseCaseImpl_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoesProviderAccountExistUseCaseImpl get() {
    // Nothing is cached here. Two get() calls give two distinct use case objects, and only the
    // repository may be shared between them.
    return newInstance(repositoryProvider.get());
  }

  public static DoesProviderAccountExistUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new DoesProviderAccountExistUseCaseImpl_Factory(repositoryProvider);
  }

  public static DoesProviderAccountExistUseCaseImpl newInstance(AccountRepository repository) {
    return new DoesProviderAccountExistUseCaseImpl(repository);
  }
}
