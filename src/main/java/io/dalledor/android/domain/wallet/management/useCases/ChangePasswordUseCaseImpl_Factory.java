/*
 * Creates ChangePasswordUseCaseImpl objects. Their only dependency, a WalletPrivateRepository, is
 * fetched from the stored provider on each get() call, so each call returns a new use case.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.internal.Factory;

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository;

import javax.inject.Provider;

public final class ChangePasswordUseCaseImpl_Factory implements Factory<ChangePasswordUseCaseImpl> {
  private final Provider<WalletPrivateRepository> repositoryProvider;

  public ChangePasswordUseCaseImpl_Factory(Provider<WalletPrivateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordUseCaseImpl_Factory create(
      Provider<WalletPrivateRepository> repositoryProvider) {
    return new ChangePasswordUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository. get() goes through here too, so any
   * change to how the use case is built belongs in this method.
   */
  public static ChangePasswordUseCaseImpl newInstance(WalletPrivateRepository repository) {
    return new ChangePasswordUseCaseImpl(repository);
  }
}
