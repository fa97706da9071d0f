package io.dalledor.android.domain.wallet.management.useCases.backup;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;

import javax.inject.Provider;

public final class GetNotBackedUpWalletsInteractor_Factory implements Factory<GetNotBackedUpWalletsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public GetNotBackedUpWalletsInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetNotBackedUpWalletsInteractor get() {
    // The repository is fetched eagerly on every call, and every call constructs a fresh
    // interactor.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GetNotBackedUpWalletsInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new GetNotBackedUpWalletsInteractor_Factory(accountRepositoryProvider);
  }

  public static GetNotBackedUpWalletsInteractor newInstance(AccountRepository accountRepository) {
    // Takes the repository directly, for callers that build the interactor outside a provider.
    return new GetNotBackedUpWalletsInteractor(accountRepository);
  }
}
