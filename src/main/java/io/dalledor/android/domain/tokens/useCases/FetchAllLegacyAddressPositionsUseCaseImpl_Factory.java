/*
 * Dagger factory that builds FetchAllLegacyAddressPositionsUseCaseImpl from an AccountRepository
 * and an AppCoroutineScope. Both dependencies are held as Providers and resolved together on each
 * get(). get() then hands them to newInstance, so the injected path and direct construction share
 * one constructor call.
 */
package io.dalledor.android.domain.tokens.useCases;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.utils.AppCoroutineScope;

import javax.inject.Provider;

public final class FetchAllLegacyAddressPositionsUseCaseImpl_Factory implements Factory<FetchAllLegacyAddressPositionsUseCaseImpl> {
  /**
   * Deferred until get(), like the scope provider below.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  public FetchAllLegacyAddressPositionsUseCaseImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public FetchAllLegacyAddressPositionsUseCaseImpl get() {
    // Resolves the repository before the scope, in the order the constructor takes them; each call
    // yields a new use case.
    return newInstance(accountRepositoryProvider.get(), appCoroutineScopeProvider.get());
  }

  public static FetchAllLegacyAddressPositionsUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider) {
    // Returns a new factory bound to these two providers for each call.
    return new FetchAllLegacyAddressPositionsUseCaseImpl_Factory(accountRepositoryProvider, appCoroutineScopeProvider);
  }

  public static FetchAllLegacyAddressPositionsUseCaseImpl newInstance(
      AccountRepository accountRepository, AppCoroutineScope appCoroutineScope) {
    // Arguments go straight to the constructor, repository first and scope second.
    return new FetchAllLegacyAddressPositionsUseCaseImpl(accountRepository, appCoroutineScope);
  }
}
