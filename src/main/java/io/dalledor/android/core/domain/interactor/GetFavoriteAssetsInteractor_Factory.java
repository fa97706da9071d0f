/*
 * Supplies GetFavoriteAssetsInteractor objects to Dagger from an AccountRepository provider and an
 * ExploreRepository provider. get() reads both and passes them to newInstance, account repository
 * first, which constructs the interactor.
 */
package io.dalledor.android.core.domain.interactor;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.ExploreRepository;

import javax.inject.Provider;

public final class GetFavoriteAssetsInteractor_Factory implements Factory<GetFavoriteAssetsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  public GetFavoriteAssetsInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public GetFavoriteAssetsInteractor get() {
    // Each call asks both providers again, so a new interactor is built every time.
    return newInstance(accountRepositoryProvider.get(), exploreRepositoryProvider.get());
  }

  public static GetFavoriteAssetsInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider) {
    // Only wraps the two providers in a new factory; nothing is requested here.
    return new GetFavoriteAssetsInteractor_Factory(accountRepositoryProvider, exploreRepositoryProvider);
  }

  /**
   * Public and static, so an interactor can be built from ready repositories without providers.
   */
  public static GetFavoriteAssetsInteractor newInstance(AccountRepository accountRepository,
      ExploreRepository exploreRepository) {
    return new GetFavoriteAssetsInteractor(accountRepository, exploreRepository);
  }
}
