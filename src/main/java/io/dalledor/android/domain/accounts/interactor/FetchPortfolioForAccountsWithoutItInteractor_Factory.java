/*
 * Creates FetchPortfolioForAccountsWithoutItInteractor instances from an account repository, a
 * network connectivity provider and app dispatchers. get() resolves the three providers and
 * forwards the results to newInstance(), which invokes the constructor. create() is the static way
 * to build the factory itself. Every get() call constructs a new interactor.
 */
package io.dalledor.android.domain.accounts.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class FetchPortfolioForAccountsWithoutItInteractor_Factory implements Factory<FetchPortfolioForAccountsWithoutItInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Supplies the NetworkConnectivityProvider; the field is called networkProvider, but the
   * matching newInstance parameter is networkConnectivityProvider.
   */
  private final Provider<NetworkConnectivityProvider> networkProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public FetchPortfolioForAccountsWithoutItInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.networkProvider = networkProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public FetchPortfolioForAccountsWithoutItInteractor get() {
    // The providers are resolved in the same order as newInstance's parameters: repository, then
    // connectivity, then dispatchers.
    return newInstance(accountRepositoryProvider.get(), networkProvider.get(), appDispatchersProvider.get());
  }

  public static FetchPortfolioForAccountsWithoutItInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NetworkConnectivityProvider> networkProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new FetchPortfolioForAccountsWithoutItInteractor_Factory(accountRepositoryProvider, networkProvider, appDispatchersProvider);
  }

  public static FetchPortfolioForAccountsWithoutItInteractor newInstance(
      AccountRepository accountRepository, NetworkConnectivityProvider networkConnectivityProvider,
      AppDispatchers appDispatchers) {
    // No null checks happen here; whatever values are passed go straight to the constructor.
    return new FetchPortfolioForAccountsWithoutItInteractor(accountRepository, networkConnectivityProvider, appDispatchers);
  }
}
