/*
 * Creates GetOverviewSelectedChainUseCaseImpl for Dagger. Each get() fetches an AccountRepository
 * from the stored provider and passes it to newInstance.
 */
package io.dalledor.android.domain.wallet.actions.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetOverviewSelectedChainUseCaseImpl_Factory implements Factory<GetOverviewSelectedChainUseCaseImpl> {
  private final Provider<AccountRepository> repositoryProvider;

  public GetOverviewSelectedChainUseCaseImpl_Factory(
      Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOverviewSelectedChainUseCaseImpl get() {
    // Each call yields a new use case instance. Whether the repository is shared between instances
    // depends on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetOverviewSelectedChainUseCaseImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new GetOverviewSelectedChainUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetOverviewSelectedChainUseCaseImpl newInstance(AccountRepository repository) {
    return new GetOverviewSelectedChainUseCaseImpl(repository);
  }
}
